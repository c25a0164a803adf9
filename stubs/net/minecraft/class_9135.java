// Stand-in for the host: Minecraft's PacketCodecs.
package net.minecraft;

public final class class_9135 {
	public static final class_9139<class_9129, Boolean> field_48547 = new class_9139<>() {
		public Boolean decode(class_9129 buf) { return buf.bytes.get() != 0; }
		public void encode(class_9129 buf, Boolean value) { buf.bytes.put((byte) (value ? 1 : 0)); }
	};

	/** Seven bits a byte, low bits first; the high bit says more follow. */
	public static final class_9139<class_9129, Integer> field_48550 = new class_9139<>() {
		public Integer decode(class_9129 buf) {
			int value = 0;
			for (int shift = 0; ; shift += 7) {
				byte b = buf.bytes.get();
				value |= (b & 0x7F) << shift;
				if ((b & 0x80) == 0) return value;
			}
		}

		public void encode(class_9129 buf, Integer value) {
			int v = value;
			while ((v & ~0x7F) != 0) {
				buf.bytes.put((byte) (v & 0x7F | 0x80));
				v >>>= 7;
			}
			buf.bytes.put((byte) v);
		}
	};
}

// Stand-in for the host: Minecraft's RegistryByteBuf, bytes written, then read back after a flip.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
	public final ByteBuffer bytes = ByteBuffer.allocate(1024);
}

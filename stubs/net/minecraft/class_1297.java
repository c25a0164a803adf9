// Stand-in for the host: Minecraft's Entity, at a position.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	private final UUID uuid = UUID.randomUUID();
	private final double x, y, z;
	/**
	 * Set directly here; Minecraft derives sneaking from an entity flag.
	 */
	public boolean sneaking;

	public class_1297(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public UUID method_5667() { return uuid; }
	public boolean method_5715() { return sneaking; }

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}

// Stand-in for the host: Minecraft's HostileEntity.
package net.minecraft;

public class class_1588 extends class_1297 {
	public class_1588(double x, double y, double z) {
		super(x, y, z);
	}
}

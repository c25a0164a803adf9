// Stand-in for the host: Minecraft's Block, with its one state.
package net.minecraft;

public class class_2248 {
	final boolean air, solid;
	public final class_2680 state = new class_2680(this);

	class_2248(boolean air, boolean solid) {
		this.air = air;
		this.solid = solid;
	}
}

// Stand-in for the host: Minecraft's BlockState.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
	public boolean method_26215() { return method_26204.air; }
	public boolean method_26234(class_1937 world, class_2338 pos) { return method_26204.solid; }
}

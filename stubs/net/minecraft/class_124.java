// Stand-in for the host: Minecraft's Formatting, the text colours.
package net.minecraft;

public enum class_124 {
	field_1064("dark_purple"), field_1060("green"), field_1054("yellow"), field_1065("gold"), field_1061("red"),
	field_1080("gray"), field_1063("dark_gray"), field_1075("aqua");

	private final String name;

	class_124(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}

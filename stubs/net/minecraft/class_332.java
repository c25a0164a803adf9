// Stand-in for the host: Minecraft's DrawContext, which keeps what was drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		drawn.add(String.format("\"%s\" centred at %d,%d #%06X", text.getString(), centerX, y, color));
	}
}

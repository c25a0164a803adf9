// Stand-in for the host: Minecraft's DrawContext, which keeps what was drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();
	private boolean blurred;

	/** The host blurs at most once per frame and throws on a second blur; one context is one frame here. */
	void blur() {
		if (blurred) throw new IllegalStateException("Can only blur once per frame");
		blurred = true;
		drawn.add("background blurred");
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		drawn.add(String.format("\"%s\" centred at %d,%d #%06X", text.getString(), centerX, y, color));
	}
}

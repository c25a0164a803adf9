// Stand-in for the host: Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	protected final class_2561 field_22785;
	protected int field_22789, field_22790;
	protected final class_327 field_22793 = new class_327();
	public final List<class_4185> children = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	void init(int width, int height) {
		field_22789 = width;
		field_22790 = height;
		children.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	protected <T extends class_4185> T method_37063(T child) {
		children.add(child);
		return child;
	}

	/** Like the host, the background comes first; then each button draws its label centred in it. */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		method_25420(context, mouseX, mouseY, delta);
		for (class_4185 b : children) {
			context.method_27534(field_22793, b.message, b.x + b.width / 2, b.y + (b.height - 8) / 2, 0xFFFFFF);
		}
	}

	/** The background blurs the world behind the screen. */
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
		context.blur();
	}

	public boolean method_25421() {
		return true;
	}

	public void method_25419() {
		class_310.method_1551().method_1507(null);
	}
}

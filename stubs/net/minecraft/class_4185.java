// Stand-in for the host: Minecraft's ButtonWidget and its Builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
	public class_2561 message;
	private final Consumer<class_4185> onPress;
	/**
	 * Zero unless the builder sets them; Minecraft's builder defaults to 150 by 20.
	 */
	int x, y, width, height;

	private class_4185(class_2561 message, Consumer<class_4185> onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public static class_7840 method_46430(class_2561 message, Consumer<class_4185> onPress) {
		return new class_7840(new class_4185(message, onPress));
	}

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public void press() {
		onPress.accept(this);
	}

	public static class class_7840 {
		private final class_4185 button;

		private class_7840(class_4185 button) {
			this.button = button;
		}

		public class_7840 method_46434(int x, int y, int width, int height) {
			button.x = x;
			button.y = y;
			button.width = width;
			button.height = height;
			return this;
		}

		public class_4185 method_46431() {
			return button;
		}
	}
}

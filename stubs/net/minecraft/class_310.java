// Stand-in for the host: Minecraft's MinecraftClient, with its player and current screen.
package net.minecraft;

import java.util.concurrent.Executor;

public class class_310 implements Executor {
	private static final class_310 INSTANCE = new class_310();
	public class_3222 field_1724;
	public class_437 screen;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public void method_1507(class_437 screen) {
		this.screen = screen;
		if (screen != null) screen.init(320, 240);
	}

	@Override
	public void execute(Runnable task) {
		task.run();
	}
}

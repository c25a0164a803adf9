// Stand-in for the host: the server, which runs queued tasks on its own side.
package net.minecraft.server;

import java.util.concurrent.Executor;

public class MinecraftServer implements Executor {
	@Override
	public void execute(Runnable task) {
		task.run();
	}
}

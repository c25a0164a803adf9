// Stand-in for the host: starts the mod as Fabric Loader does, from fabric.mod.json.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class ModLauncher {
	private static boolean started;

	/** Creates each main, then each client entrypoint, and calls it; only the first call does anything. */
	public static synchronized void start() throws Exception {
		if (started) return;
		started = true;
		try (var in = new InputStreamReader(ModLauncher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			JsonObject entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
			for (JsonElement e : entrypoints.getAsJsonArray("main")) {
				((ModInitializer) create(e)).onInitialize();
			}
			for (JsonElement e : entrypoints.getAsJsonArray("client")) {
				((ClientModInitializer) create(e)).onInitializeClient();
			}
		}
	}

	private static Object create(JsonElement name) throws Exception {
		return Class.forName(name.getAsString()).getConstructor().newInstance();
	}
}

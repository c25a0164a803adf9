/*
 * Sets up the mod on both sides: it registers the two dial payloads, stores each player's danger
 * toggles when the client sends them back, registers the dial item and adds it to an item group.
 * The toggle map is the shared state. The item reads it through getToggles when it measures danger
 * or opens the config screen, and the receiver below writes it through setToggles.
 */
package obtarel;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import obtarel.item.MidnightDangerDialItem;
import obtarel.net.DangerDialOpenConfigPayload;
import obtarel.net.DangerDialSetConfigPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MidnightDangerDial implements ModInitializer {

	// Server-side per-player toggles
    public record DangerToggles(boolean hostiles, boolean lava, boolean falls) {}
    /**
     * Returned for any player with no stored entry, so every danger category counts until that
     * player saves a config.
     */
    private static final DangerToggles DEFAULT_TOGGLES = new DangerToggles(true, true, true);
    /**
     * Keyed by player UUID. Each save replaces the player's record whole, so a reader always gets
     * the three flags from one save together.
     */
    private static final ConcurrentHashMap<UUID, DangerToggles> PLAYER_TOGGLES = new ConcurrentHashMap<>();

    public static DangerToggles getToggles(UUID playerId) {
        return PLAYER_TOGGLES.getOrDefault(playerId, DEFAULT_TOGGLES);
    }
    public static void setToggles(UUID playerId, boolean hostiles, boolean lava, boolean falls) {
        PLAYER_TOGGLES.put(playerId, new DangerToggles(hostiles, lava, falls));
    }



	public static final String MOD_ID ="midnight-danger-dial-vwxsqqhz";

	// This logger is used to write text to the console and the log file.
	// The mod id is used as the logger's name, so it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

 	public static class_1792 MidnightDangerDial_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Midnight Danger Dial Mod!");

		// Payloads for client/server
		PayloadTypeRegistry.playS2C().register(DangerDialOpenConfigPayload.ID, DangerDialOpenConfigPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(DangerDialSetConfigPayload.ID, DangerDialSetConfigPayload.CODEC);
		// The client answers the config screen with this payload. Only its three flags are stored;
		// the hand ordinal it also carries is not read here.
		ServerPlayNetworking.registerGlobalReceiver(DangerDialSetConfigPayload.ID, (payload, ctx) -> {
    		// The body is handed to the server's execute, so the player lookup and the map write
    		// run on the server thread rather than on the networking thread.
    		ctx.server().execute(() -> {
                class_3222 player = ctx.player(); // may be null in some environments
                if (player == null) return;
                setToggles(player.method_5667(), payload.hostiles(), payload.lava(), payload.falls());
    		});
		});

		// Register items via RegistryKey
		class_2960 MidnightDangerDial_ID = class_2960.method_60655(MOD_ID, "obtarel");
		class_5321<class_1792> MidnightDangerDial_KEY = class_5321.method_29179(class_7924.field_41197, MidnightDangerDial_ID);
		MidnightDangerDial_ITEM = registerItem(MidnightDangerDial_KEY, MidnightDangerDialItem::new, new class_1792.class_1793().method_63686(MidnightDangerDial_KEY).method_7889(1));

		// Add items to item groups
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> content.method_45421(MidnightDangerDial_ITEM));
	}

	/**
	 * Applies the registry key to the settings, builds the item with the given factory (here the
	 * item's constructor), then registers it under the key in class_7923.field_41178 and returns
	 * the registered instance.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		settings = settings.method_63686(key);

		T item = factory.apply(settings);

		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}

/*
 * Drives the dial through the host classes: the launcher runs the entrypoints, the dial is fetched
 * from the item registry, and each test builds its own world and player and checks what the dial
 * writes to chat and the action bar or what the config screen draws. The client is one shared
 * instance, so tests that open the screen set its player first and then press Done or close the
 * screen. Toggles are stored per player UUID and each test makes a new player, so one test's edits
 * don't reach another.
 */
package obtarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import obtarel.item.MidnightDangerDialItem;
import obtarel.net.DangerDialOpenConfigPayload;
import obtarel.net.DangerDialSetConfigPayload;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.ModLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1588;
import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MidnightDangerDialTest {
	/**
	 * Set once in start and shared by every test.
	 */
	private static class_1792 dial;

	@BeforeAll
	static void start() throws Exception {
		// start runs the entrypoints only on its first call, so calling it here again is harmless.
		ModLauncher.start();
		dial = class_7923.field_41178.get(class_2960.method_60655("midnight-danger-dial-vwxsqqhz", "obtarel"));
	}

	/** A server world with stone under the player, a pit of the given depth below that, and lava blocks beside. */
	private static class_1937 world(boolean isClient, int pit, int lava) {
		class_1937 world = new class_1937(isClient);
		// The players stand at y 0, so this stone is directly under their feet.
		world.blocks.put(new class_2338(0, -1, 0), class_2246.field_10340);
		// The lower stone sits at -2 - pit, leaving pit air blocks below the top stone; pit 6 puts
		// it at -8, with air from -2 down to -7, and pit 0 puts it directly under the top stone.
		world.blocks.put(new class_2338(0, -2 - pit, 0), class_2246.field_10340);
		// Lava runs along x from 2 at y 0, so lava 3 fills x 2, 3 and 4.
		for (int i = 0; i < lava; i++) world.blocks.put(new class_2338(2 + i, 0, 0), class_2246.field_10164);
		return world;
	}

	/** The player uses the dial and the chat line is returned, colour first. */
	private static String reading(class_1937 world, class_3222 player) {
		// Chat is cleared first so the result belongs to this use; null means the use wrote no
		// chat line, as on a client world or a sneaking use.
		player.chat.clear();
		dial.method_7836(world, player, class_1268.field_5808);
		return player.chat.isEmpty() ? null : player.chat.get(0).toString();
	}

	private static class_4185 button(String label) {
		// orElseThrow with no argument throws NoSuchElementException, so a label that isn't on the
		// screen fails the test here.
		return class_310.method_1551().screen.children.stream().filter(b -> b.message.getString().equals(label)).findFirst().orElseThrow();
	}

	@Test
	void startRegistersTheDialInTheToolsGroup() {
		assertInstanceOf(MidnightDangerDialItem.class, dial);
		assertEquals(1, dial.maxCount);
		// List.of with one element also checks that the dial is added to the Tools group only
		// once.
		assertEquals(List.of(dial), ItemGroupEvents.entries(class_7706.field_41060));
	}

	@Test
	void readingCountsHostilesInRangeAndLavaOnTheServerOnly() {
		class_1937 world = world(false, 0, 1);
		world.entities.add(new class_1588(5, 0, 5));
		world.entities.add(new class_1588(-10, 3, 0));
		world.entities.add(new class_1588(20, 0, 0));
		world.entities.add(new class_1297(1, 0, 1));
		class_3222 player = new class_3222(0.5, 0, 0.5);
		// 4 is the base 1, plus the hostiles at 5,0,5 and -10,3,0, plus the one lava block; the
		// hostile 20 blocks away and the plain class_1297 entity add nothing.
		assertEquals("{yellow}\u23f0 Danger Level: 4/12", reading(world, player));
		assertEquals("{dark_purple}The Midnight Danger Dial reads: {yellow}4 o'clock", player.actionBar.get(0).toString());

		class_3222 onClient = new class_3222(0.5, 0, 0.5);
		// A client world yields neither a chat line nor an action bar line.
		assertNull(reading(world(true, 0, 1), onClient));
		assertTrue(onClient.actionBar.isEmpty());
	}

	@Test
	void fallsAddEightForSixAirOneForFourAndTheLevelStopsAtTwelve() {
		class_3222 player = new class_3222(0.5, 0, 0.5);
		// Pit 6 gives 1 + 8 = 9, pit 4 gives 1 + 1 = 2, pit 3 adds nothing, and pit 6 with five
		// lava gives 1 + 8 + 5 = 14, capped at 12.
		assertEquals("{gold}\u23f0 Danger Level: 9/12", reading(world(false, 6, 0), player));
		assertEquals("{green}\u23f0 Danger Level: 2/12", reading(world(false, 4, 0), player));
		assertEquals("{green}\u23f0 Danger Level: 1/12", reading(world(false, 3, 0), player));
		assertEquals("{red}\u23f0 Danger Level: 12/12", reading(world(false, 6, 5), player));
	}

	@Test
	void colourBandsChangeAfterThreeSixAndNine() {
		class_3222 player = new class_3222(0.5, 0, 0.5);
		String[] colours = {"green", "yellow", "yellow", "gold", "gold", "red"};
		int[] levels = {3, 4, 6, 7, 9, 10};
		for (int i = 0; i < levels.length; i++) {
			// levels[i] - 1 lava blocks plus the base 1 give levels[i]; the pairs straddle each
			// band edge: 3 green, 4 and 6 yellow, 7 and 9 gold, 10 red.
			assertEquals("{" + colours[i] + "}\u23f0 Danger Level: " + levels[i] + "/12", reading(world(false, 0, levels[i] - 1), player));
		}
	}

	@Test
	void sneakUseOpensTheStoredTogglesAndDoneStoresTheEdits() {
		class_310 client = class_310.method_1551();
		class_3222 player = new class_3222(0.5, 0, 0.5);
		client.field_1724 = player;
		// Non-default toggles stored before the screen opens, so the labels must come from storage
		// and not from defaults.
		MidnightDangerDial.setToggles(player.method_5667(), true, true, false);
		player.sneaking = true;
		// A sneaking use writes no chat line; it opens the screen instead.
		assertNull(reading(world(false, 0, 2), player));
		assertInstanceOf(MidnightDangerDialClient.DialConfigScreen.class, client.screen);
		assertEquals("Dangerous Falls: OFF", button("Dangerous Falls: OFF").message.getString());

		// The press flips the label to OFF but stores nothing until Done.
		button("Lava: ON").press();
		class_332 context = new class_332();
		client.screen.method_25394(context, 0, 0, 0);
		// Drawing order is the blurred background, then the buttons in the order they were added,
		// then the title, each centred at x 160 on the 320-wide screen.
		assertEquals(List.of("background blurred", "\"Hostiles: ON\" centred at 160,96 #FFFFFF", "\"Lava: OFF\" centred at 160,120 #FFFFFF",
				"\"Dangerous Falls: OFF\" centred at 160,144 #FFFFFF", "\"Done\" centred at 160,174 #FFFFFF",
				"\"Midnight Danger Dial Config\" centred at 160,60 #FFFFFF"), context.drawn);
		// The config screen doesn't pause the game.
		assertFalse(client.screen.method_25421());

		button("Done").press();
		assertNull(client.screen);
		// Done closes the screen and the stored toggles now match the edits: hostiles on, lava
		// off, falls off.
		assertEquals(new MidnightDangerDial.DangerToggles(true, false, false), MidnightDangerDial.getToggles(player.method_5667()));
		player.sneaking = false;
		// With lava and falls off, a six-deep pit and two lava blocks leave only the base level 1.
		assertEquals("{green}\u23f0 Danger Level: 1/12", reading(world(false, 6, 2), player));
	}

	@Test
	void closingWithoutDoneDropsTheEdits() {
		class_310 client = class_310.method_1551();
		class_3222 player = new class_3222(0.5, 0, 0.5);
		client.field_1724 = player;
		player.sneaking = true;
		// No pit and no lava; this use only opens the screen.
		reading(world(false, 0, 0), player);
		button("Hostiles: ON").press();
		// Closing this way keeps the stored toggles at the defaults, all on, even though Hostiles
		// was pressed.
		client.screen.method_25419();
		assertNull(client.screen);
		assertEquals(new MidnightDangerDial.DangerToggles(true, true, true), MidnightDangerDial.getToggles(player.method_5667()));
	}

	@Test
	void payloadsComeBackEqualThroughTheirCodecs() {
		var open = new DangerDialOpenConfigPayload(true, false, true, 300);
		var set = new DangerDialSetConfigPayload(false, true, false, 1);
		// Each payload goes through the codec registered for its direction, so equality shows
		// every field survives encoding, including 300 and 1; a payload registered only for the
		// other direction would throw.
		assertEquals(open, PayloadTypeRegistry.playS2C().transfer(open));
		assertEquals(set, PayloadTypeRegistry.playC2S().transfer(set));
	}

	@Test
	void tooltipListsRangeAndTheAdvancedOneAddsTheScale() {
		List<String> basic = new ArrayList<>(), advanced = new ArrayList<>();
		// Stack, context and display component are all null, which shows the tooltip reads none of
		// them.
		dial.method_67187(null, null, null, t -> basic.add(t.getString()), class_1836.BASIC);
		dial.method_67187(null, null, null, t -> advanced.add(t.getString()), class_1836.ADVANCED);
		assertTrue(basic.contains("Range: 15 blocks horizontal") && basic.contains("       10 blocks vertical"));
		assertEquals(basic, advanced.subList(0, basic.size()));
		// The advanced tooltip is the basic one followed by a blank line and the scale line.
		assertEquals(List.of("", "Danger Scale: 1 (safe) to 12 (extreme)"), advanced.subList(basic.size(), advanced.size()));
		// The glint is on even for a null stack, so the dial's override doesn't read the stack.
		assertTrue(dial.method_7886(null));
	}
}

// The host's part, played against the stand-in in stubs/: starts the mod from fabric.mod.json
// and walks through what it offers in a stand-in world.
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.ModLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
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

public class DialExample {
	/**
	 * Starts the mod, prints the dial's registration, glint and each tooltip kind, then plays
	 * three uses in a small world: a plain reading, a sneaking use that opens and edits the config
	 * screen, and a reading made with the edited toggles.
	 */
	public static void main(String[] args) throws Exception {
		ModLauncher.start();
		// A wrong namespace or path makes the registry give null, and the next line then throws on
		// dial.maxCount.
		class_2960 id = class_2960.method_60655("midnight-danger-dial-vwxsqqhz", "obtarel");
		class_1792 dial = class_7923.field_41178.get(id);
		System.out.println("Registered " + id + ", stack size " + dial.maxCount + ", in the Tools group: " + ItemGroupEvents.entries(class_7706.field_41060).contains(dial));
		class_1799 stack = new class_1799(dial);
		System.out.println("Enchanted glint: " + dial.method_7886(stack));
		for (class_1836 type : class_1836.values()) {
			System.out.println("\n" + type + " tooltip:");
			dial.method_67187(stack, null, null, line -> System.out.println("  " + line), type);
		}

		// The player stands on stone over a pit of four air blocks, with two lava blocks and
		// three hostile mobs near, and one more hostile mob out of range.
		class_1937 world = new class_1937(false);
		// At y 64 the player's block is 64, so the stone at 63 is under its feet and the stone at
		// 58 closes off air at 59, 60, 61 and 62.
		class_3222 player = new class_3222(0.5, 64, 0.5);
		// The stack goes in the main hand, the same hand each use below passes.
		player.hands[class_1268.field_5808.ordinal()] = stack;
		world.blocks.put(new class_2338(0, 63, 0), class_2246.field_10340);
		world.blocks.put(new class_2338(0, 58, 0), class_2246.field_10340);
		world.blocks.put(new class_2338(4, 64, 2), class_2246.field_10164);
		world.blocks.put(new class_2338(-6, 60, 9), class_2246.field_10164);
		world.entities.add(new class_1588(3, 64, 3));
		world.entities.add(new class_1588(-8, 66, 5));
		world.entities.add(new class_1588(10, 62, -12));
		world.entities.add(new class_1588(40, 64, 0));
		class_310 client = class_310.method_1551();
		// The client's player must be set before the sneaking use, because messages the client
		// sends back are delivered for this player.
		client.field_1724 = player;

		System.out.println("\nThe player uses the dial:");
		use(dial, world, player);

		System.out.println("\nThe player sneaks and uses the dial; the screen draws:");
		player.sneaking = true;
		use(dial, world, player);
		class_332 context = new class_332();
		// A fresh context is needed for each draw: a context allows one blur, so drawing twice
		// into the same one would throw.
		client.screen.method_25394(context, 0, 0, 0);
		context.drawn.forEach(line -> System.out.println("  " + line));
		System.out.println("  pauses the game: " + client.screen.method_25421());

		System.out.println("\nThe player presses \"Lava: ON\", then Done:");
		press(client, "Lava: ON");
		press(client, "Done");
		System.out.println("  screen open after Done: " + (client.screen != null));

		System.out.println("\nThe player uses the dial again:");
		// Sneaking is cleared so this use reads again, now with the toggles stored by Done.
		player.sneaking = false;
		use(dial, world, player);
	}

	/**
	 * Uses the dial in the main hand and prints what it wrote to the action bar and chat, then
	 * empties both lists so the next call prints only its own messages.
	 */
	private static void use(class_1792 dial, class_1937 world, class_1657 player) {
		dial.method_7836(world, player, class_1268.field_5808);
		player.actionBar.forEach(m -> System.out.println("  action bar: " + m));
		player.chat.forEach(m -> System.out.println("  chat: " + m));
		player.actionBar.clear();
		player.chat.clear();
	}

	/**
	 * Finds the first button on the open screen whose plain label equals the given one and presses
	 * it, then reads the label again to show how the press relabelled it; with no match it prints
	 * nothing, and with no screen open it throws.
	 */
	private static void press(class_310 client, String label) {
		for (class_4185 button : client.screen.children) {
			if (button.message.getString().equals(label)) {
				button.press();
				System.out.println("  pressed \"" + label + "\", now \"" + button.message.getString() + "\"");
				return;
			}
		}
	}
}

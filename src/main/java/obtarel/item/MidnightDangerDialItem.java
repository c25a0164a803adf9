/*
 * Implements the dial item. Normal use on the server measures nearby danger and shows it as a
 * clock reading and as a level out of 12. Sneaking use sends the player's stored toggles to their
 * client so the config screen can open. The level starts at 1 and adds one for each class_1588
 * entity in a box around the player, one for each lava block in a scan of the same size, and a
 * bonus for a deep air column under the feet. Each part is gated by the player's toggle, and the
 * total is clamped to 1..12.
 */
package obtarel.item;

import java.util.List;
import java.util.function.Consumer;

import obtarel.MidnightDangerDial;
import obtarel.net.DangerDialOpenConfigPayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class MidnightDangerDialItem extends class_1792 { 
    // Danger detection constants
    private static final int HORIZONTAL_RANGE = 15;
    private static final int VERTICAL_RANGE = 10;
    private static final int LOW_LIGHT_THRESHOLD = 7;
    private static final int MIN_DANGER_LEVEL = 1; // Safe
    private static final int MAX_DANGER_LEVEL = 12; // Most dangerous

    // Keys for per-player toggles
    private static final String KEY_HOSTILES = "countHostiles";
    private static final String KEY_LAVA = "countLava";
    private static final String KEY_FALLS = "countFalls";

    /**
     * Looks up the player's stored toggles (the defaults when none are stored) and returns the
     * field named by key. An unknown key returns defaultVal, which known keys ignore.
     */
    private static boolean readToggle(class_1657 player, String key, boolean defaultVal) {
        // Player toggles
        MidnightDangerDial.DangerToggles t = MidnightDangerDial.getToggles(player.method_5667());
        return switch (key) {
            case KEY_HOSTILES -> t.hostiles();
            case KEY_LAVA -> t.lava();
            case KEY_FALLS -> t.falls();
            default -> defaultVal;
        };
    }

    public MidnightDangerDialItem(class_1792.class_1793 settings) { 
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        if (user.method_5715()) {
            // Sneak + right click: send a server-side "open config" signal via custom payload
            if (!world.field_9236 && user instanceof class_3222 sp) {
                boolean hostiles = readToggle(user, KEY_HOSTILES, true);
				boolean lava = readToggle(user, KEY_LAVA, true);
				boolean falls = readToggle(user, KEY_FALLS, true);
                // The hand ordinal goes to the client so the screen can send it back.
                DangerDialOpenConfigPayload payload = new DangerDialOpenConfigPayload(hostiles, lava, falls, hand.ordinal());
                ServerPlayNetworking.send(sp, payload);
            }
            return class_1269.field_5812;
        }

        // Measurement runs only on the server, where the receiver writes the toggle map.
        if (!world.field_9236) {
            int dangerLevel = calculateDangerLevel(world, user, itemStack);
            String timeString = formatAsClockTime(dangerLevel);
            
            // The clock text and the detailed line below both take the level's color band from
            // getDangerColor.
            user.method_7353(
                class_2561.method_43470("The Midnight Danger Dial reads: ")
                    .method_27692(class_124.field_1064)
                    .method_10852(class_2561.method_43470(timeString).method_27692(getDangerColor(dangerLevel))), 
                true
            );
            
            user.method_7353(
                class_2561.method_43470("\u23f0 Danger Level: " + dangerLevel + "/" + MAX_DANGER_LEVEL)
                    .method_27692(getDangerColor(dangerLevel)),
                false
            );
        }
        
        return class_1269.field_5812;
    }
    
    private int calculateDangerLevel(class_1937 world, class_1657 player, class_1799 stack) {
        // Starting at MIN_DANGER_LEVEL means an empty area reads 1, not 0.
        int dangerCount = MIN_DANGER_LEVEL;
        class_2338 playerPos = player.method_24515();

        boolean countHostiles = readToggle(player, KEY_HOSTILES, true);
        boolean countLava = readToggle(player, KEY_LAVA, true);
        boolean countFalls = readToggle(player, KEY_FALLS, true);

        // Count hostile mobs
        if (countHostiles) {
            dangerCount += countHostileMobs(world, player);
        }

        // Count lava blocks in range
        for (int x = -HORIZONTAL_RANGE; x <= HORIZONTAL_RANGE; x++) {
            for (int y = -VERTICAL_RANGE; y <= VERTICAL_RANGE; y++) {
                for (int z = -HORIZONTAL_RANGE; z <= HORIZONTAL_RANGE; z++) {
                    class_2338 checkPos = playerPos.method_10069(x, y, z);
                    // Is lava?
                    if (countLava && world.method_8320(checkPos).method_26204() == class_2246.field_10164) {
                        dangerCount++;
                    } 
                }
            }
        }

        // Check for dangerous falls
        if (countFalls) {
            // A full six-block pit adds 8. Example: 1 base + 2 hostiles + 3 lava + 8 fall = 14,
            // which the final clamp cuts to 12.
            dangerCount += countDangerousFallUnderPlayer(world, player);
        }

        // Ensure danger level stays within bounds
        return Math.max(MIN_DANGER_LEVEL, Math.min(dangerCount, MAX_DANGER_LEVEL));
    }

    /**
     * The box spans 30 x 20 x 30 blocks around the player's exact coordinates, not the block
     * position the lava scan uses. Only entities of type class_1588 are counted.
     */
    private int countHostileMobs(class_1937 world, class_1657 player) {
        class_238 searchBox = new class_238(
            player.method_23317() - HORIZONTAL_RANGE, player.method_23318() - VERTICAL_RANGE, player.method_23321() - HORIZONTAL_RANGE,
            player.method_23317() + HORIZONTAL_RANGE, player.method_23318() + VERTICAL_RANGE, player.method_23321() + HORIZONTAL_RANGE
        );
        
        List<class_1297> entities = world.method_8335(player, searchBox);
        int hostileCount = 0;
        
        for (class_1297 entity : entities) {
            if (entity instanceof class_1588) {
                hostileCount++;
            }
        }
        
        return hostileCount;
    }
    
    private boolean isValidSpawnSurface(class_1937 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        class_2338 above = pos.method_10084();
        
        // Check if we have solid ground and air space above
        return world.method_8320(below).method_26234(world, below) &&
               world.method_8320(pos).method_26215() &&
               world.method_8320(above).method_26215();
    }
    
   /**
    * Starts two blocks below the player's block position and walks down while the block is air,
    * stopping at the first non-air block or after six. Six air blocks return 8, four or five
    * return 1, and zero to three return 0. For example, three air blocks and then stone gives 0.
    */
   private int countDangerousFallUnderPlayer(class_1937 world, class_1657 player) {
        class_2338 base = player.method_24515();
        class_2338 cursor = base.method_10087(2);
        int pit = 0;
        for (int i = 0; i < 6; i++) {
            if (world.method_8320(cursor).method_26215()) {
                pit++;
                cursor = cursor.method_10074();
            } else {
                break;
            }
        }
        if (pit == 6) return 8; 
        if (pit >= 4) return 1; 
        return 0;
    }
   

    
    /**
     * Uses the level itself as the hour, so level 7 reads "7 o'clock".
     */
    private String formatAsClockTime(int dangerLevel) {
        // Simple: show as "o'clock"
        return dangerLevel + " o'clock";
    }

    /**
     * Four color bands by level: 1-3, 4-6, 7-9 and 10-12.
     */
    private class_124 getDangerColor(int dangerLevel) {
        if (dangerLevel <= 3) return class_124.field_1060;
        if (dangerLevel <= 6) return class_124.field_1054;
        if (dangerLevel <= 9) return class_124.field_1065;
        return class_124.field_1061;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
    
    @Override 
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("A mystical clock that measures danger").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("Use to detect nearby threats").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43470("Sneak + Right-click to configure").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("Detects:").method_27692(class_124.field_1054));
        textConsumer.accept(class_2561.method_43470("\u2022 Hostile mobs").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43470("\u2022 Lava").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43470("\u2022 Dangerous falls").method_27692(class_124.field_1063));
        textConsumer.accept(class_2561.method_43470(""));
        textConsumer.accept(class_2561.method_43470("Range: " + HORIZONTAL_RANGE + " blocks horizontal").method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43470("       " + VERTICAL_RANGE + " blocks vertical").method_27692(class_124.field_1075));

        
        // The extra scale line is built from the same min and max constants that clamp the level.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            textConsumer.accept(class_2561.method_43470("Danger Scale: " + MIN_DANGER_LEVEL + " (safe) to " + MAX_DANGER_LEVEL + " (extreme)").method_27692(class_124.field_1064));
        }
    }
}

/*
 * Client half of the config flow. When the server sends the open-config payload, it opens a screen
 * seeded with the player's current three toggles and the hand that was used. The screen keeps its
 * own copies of the flags and flips them as buttons are pressed. On Done it sends them back in the
 * set-config payload and closes.
 */
package obtarel;

import obtarel.net.DangerDialOpenConfigPayload;
import obtarel.net.DangerDialSetConfigPayload;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class MidnightDangerDialClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Open configuration screen when server asks
		ClientPlayNetworking.registerGlobalReceiver(DangerDialOpenConfigPayload.ID, (payload, ctx) -> {
    		// Runs on the client thread. The request is dropped while field_1724 is null.
    		ctx.client().execute(() -> {
                class_310 client = class_310.method_1551();
                if (client.field_1724 == null) return;

                // Only an ordinal equal to field_5808's maps to that hand; any other value,
                // including an out-of-range one, falls back to field_5810.
                class_1268 hand = payload.handOrdinal() == class_1268.field_5808.ordinal() ? class_1268.field_5808 : class_1268.field_5810;
                client.method_1507(new DialConfigScreen(payload.hostiles(), payload.lava(), payload.falls(), hand));

    		});
		});
	}


	@Environment(EnvType.CLIENT)
    public static class DialConfigScreen extends class_437 {
        /**
         * Working copies edited by the buttons; nothing reaches the server until Done is pressed.
         */
        private boolean hostiles, lava, falls;
        /**
         * Kept only so it can be echoed back in the set-config payload.
         */
        private final class_1268 hand;

        protected DialConfigScreen(boolean hostiles, boolean lava, boolean falls, class_1268 hand) {
            super(class_2561.method_43470("Midnight Danger Dial Config"));
            this.hostiles = hostiles;
            this.lava = lava;
            this.falls = falls;
            this.hand = hand;
        }

        @Override
        protected void method_25426() {
            // The layout is centered, with 200-wide toggle rows 24 apart and Done 30 below the
            // last row. For a 240-high screen cy is 120, so the rows sit at 90, 114 and 138 and
            // Done sits at 168.
            int cx = this.field_22789 / 2;
            int cy = this.field_22790 / 2;
            int y = cy - 30;

            class_4185 bHostiles = class_4185.method_46430(class_2561.method_43470(hostiles ? "Hostiles: ON" : "Hostiles: OFF"), b -> {
                // Each toggle flips its field and relabels its own button, so the label always
                // matches the value Done will send.
                hostiles = !hostiles; b.method_25355(class_2561.method_43470(hostiles ? "Hostiles: ON" : "Hostiles: OFF"));
            }).method_46434(cx - 100, y, 200, 20).method_46431();
            this.method_37063(bHostiles);
            y += 24;

            class_4185 bLava = class_4185.method_46430(class_2561.method_43470(lava ? "Lava: ON" : "Lava: OFF"), b -> {
                lava = !lava; b.method_25355(class_2561.method_43470(lava ? "Lava: ON" : "Lava: OFF"));
            }).method_46434(cx - 100, y, 200, 20).method_46431();
            this.method_37063(bLava);
            y += 24;

            class_4185 bFalls = class_4185.method_46430(class_2561.method_43470(falls ? "Dangerous Falls: ON" : "Dangerous Falls: OFF"), b -> {
                falls = !falls; b.method_25355(class_2561.method_43470(falls ? "Dangerous Falls: ON" : "Dangerous Falls: OFF"));
            }).method_46434(cx - 100, y, 200, 20).method_46431();
            this.method_37063(bFalls);
            y += 30;

            this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), (b)-> {
                // Send to server
                ClientPlayNetworking.send(new DangerDialSetConfigPayload(hostiles, lava, falls, hand.ordinal()));
                // The payload is sent once per press and the screen then closes, so the edited
                // flags live on only in that payload.
                this.method_25419();
            }).method_46434(cx - 40, y, 80, 20).method_46431());
        }

        @Override
        public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
            // The super render draws the background first, so the widgets and the title drawn after
            // it appear on top.
            super.method_25394(ctx, mouseX, mouseY, delta);
            // The title is centered 60 above the middle, which is 30 above the first button row.
            ctx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, this.field_22790 / 2 - 60, 0xFFFFFF);
        }

        @Override
        public boolean method_25421() { return false; }

        @Override
        public void method_25419() {
            // Closes by replacing the current screen with none.
            class_310.method_1551().method_1507(null);
        }
    }

}

// Stand-in for the host: Minecraft's PlayerEntity, which keeps what it was told.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1297 {
	public final class_1799[] hands = new class_1799[class_1268.values().length];
	public final List<class_2561> actionBar = new ArrayList<>(), chat = new ArrayList<>();

	public class_1657(double x, double y, double z) {
		super(x, y, z);
	}

	public class_1799 method_5998(class_1268 hand) {
		return hands[hand.ordinal()];
	}

	public void method_7353(class_2561 message, boolean overlay) {
		(overlay ? actionBar : chat).add(message);
	}
}

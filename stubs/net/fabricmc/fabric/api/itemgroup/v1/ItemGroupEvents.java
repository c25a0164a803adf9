// Stand-in for the host: Fabric API's item group events.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
	public interface ModifyEntries {
		void modifyEntries(class_1761.class_7704 entries);
	}

	private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

	public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> group) {
		return EVENTS.computeIfAbsent(group, g -> new Event<>());
	}

	/** The host fills a group by running its listeners. */
	public static List<class_1792> entries(class_5321<class_1761> group) {
		// Fabric API's ItemGroupEvents has no such method; this stub runs every listener into a
		// fresh list on each call.
		List<class_1792> items = new ArrayList<>();
		modifyEntriesEvent(group).listeners.forEach(l -> l.modifyEntries(items::add));
		return items;
	}
}

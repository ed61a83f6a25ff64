// Stand-in for Minecraft (not the game's code): advancements by name, filled at start with a few
// vanilla ones.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	final Map<ResourceLocation, Advancement> advancements = new HashMap<ResourceLocation, Advancement>();

	public AdvancementManager() {
		for (String name : new String[] { "story/root", "story/mine_stone", "story/smelt_iron", "story/mine_diamond", "nether/root" })
			advancements.put(new ResourceLocation(name), new Advancement());
	}

	/** The advancement of that name, or null. */
	public Advancement func_192778_a(ResourceLocation name) {
		return advancements.get(name);
	}
}

// Stand-in for Minecraft (not the game's code): potion effects by name.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;

public class Potion {
	static final Map<ResourceLocation, Potion> POTIONS = new HashMap<ResourceLocation, Potion>();
	static {
		for (String name : new String[] { "speed", "slowness", "haste", "strength", "regeneration", "night_vision", "invisibility", "poison", "luck" }) {
			ResourceLocation key = new ResourceLocation(name);
			// The translation key here is "effect." plus the path; in Minecraft several differ,
			// such as speed's "effect.moveSpeed".
			POTIONS.put(key, new Potion("effect." + name));
			I18n.LANGUAGE.put("effect." + name, RegistryNamespaced.displayName(key));
		}
	}

	final String name;

	Potion(String name) {
		this.name = name;
	}

	/** The potion of that name, or null. */
	public static Potion func_180142_b(String name) {
		return POTIONS.get(new ResourceLocation(name));
	}

	public String func_76393_a() {
		return name;
	}
}

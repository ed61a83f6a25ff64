// Stand-in for Minecraft and Forge (not the game's code): entity classes by name.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class EntityList {
	static final Map<ResourceLocation, Class<? extends Entity>> ENTITIES = new LinkedHashMap<ResourceLocation, Class<? extends Entity>>();
	static {
		ENTITIES.put(new ResourceLocation("item"), EntityItem.class);
		ENTITIES.put(new ResourceLocation("pig"), EntityPig.class);
	}

	/** The class of that name, or null. */
	public static Class<? extends Entity> getClass(ResourceLocation name) {
		return ENTITIES.get(name);
	}

	/** The name of that class, or null. */
	public static ResourceLocation func_191306_a(Class<? extends Entity> entity) {
		for (Map.Entry<ResourceLocation, Class<? extends Entity>> entry : ENTITIES.entrySet())
			if (entry.getValue() == entity)
				return entry.getKey();
		return null;
	}

	public static String func_191302_a(ResourceLocation name) {
		return name == null ? null : RegistryNamespaced.displayName(name);
	}
}

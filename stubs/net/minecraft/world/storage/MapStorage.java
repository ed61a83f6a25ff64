// Stand-in for Minecraft (not the game's code): a world's saved data by name. What is saved is
// kept as NBT in the map given, and read back when a world made with that map asks for it.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class MapStorage {
	final Map<String, WorldSavedData> loaded = new HashMap<String, WorldSavedData>();
	final Map<String, NBTTagCompound> saved;

	public MapStorage(Map<String, NBTTagCompound> saved) {
		this.saved = saved;
	}

	/** The data of that name, read from what was saved, or null. */
	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
		if (!loaded.containsKey(name) && saved.containsKey(name)) {
			try {
				WorldSavedData data = type.getConstructor(String.class).newInstance(name);
				data.func_76184_a(saved.get(name).func_74737_b());
				loaded.put(name, data);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		return loaded.get(name);
	}

	public void func_75745_a(String name, WorldSavedData data) {
		loaded.put(name, data);
	}

	/** Saves each data that changed. */
	public void func_75744_a() {
		for (WorldSavedData data : loaded.values()) {
			if (data.func_76188_b())
				saved.put(data.field_76190_i, data.func_189551_b(new NBTTagCompound()));
			data.dirty = false;
		}
	}
}

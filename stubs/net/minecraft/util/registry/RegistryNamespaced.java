// Stand-in for Minecraft (not the game's code): objects by name, in registration order. An unknown
// name gives the registry's default value (null, or air for blocks).
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class RegistryNamespaced<K, V> implements Iterable<V> {
	final Map<K, V> map = new LinkedHashMap<K, V>();
	final Map<V, K> keys = new LinkedHashMap<V, K>();
	V defaultValue;

	public V func_82594_a(K key) {
		V value = map.get(key);
		return value == null ? defaultValue : value;
	}

	public boolean containsKey(K key) {
		return map.containsKey(key);
	}

	public K getNameForObject(V value) {
		return keys.get(value);
	}

	public void register(K key, V value) {
		map.put(key, value);
		keys.put(value, key);
	}

	public void setDefault(K key) {
		defaultValue = map.get(key);
	}

	@Override
	public Iterator<V> iterator() {
		return map.values().iterator();
	}

	/** Display name from a registry name: "iron_ore" gives "Iron Ore". */
	public static String displayName(ResourceLocation name) {
		StringBuilder result = new StringBuilder();
		for (String word : name.getResourcePath().split("_"))
			result.append(result.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		return result.toString();
	}
}

// Stand-in for Minecraft (not the game's code): named tags. Getters give 0, false, "" or a new
// empty compound for a missing key.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keys keep insertion order here, so key iteration and toString follow it; Minecraft's
	 * compound holds its tags in a hash map with no set order.
	 */
	final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> entry : tags.entrySet())
			copy.tags.put(entry.getKey(), entry.getValue().copy());
		return copy;
	}

	@Override
	public NBTBase copy() {
		return func_74737_b();
	}

	public Set<String> func_150296_c() {
		return tags.keySet();
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	public void func_82580_o(String key) {
		tags.remove(key);
	}

	public void func_74782_a(String key, NBTBase tag) {
		tags.put(key, tag);
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, new NBTPrimitive((byte) (value ? 1 : 0)));
	}

	public boolean func_74767_n(String key) {
		return func_74762_e(key) != 0;
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, new NBTPrimitive(value));
	}

	public int func_74762_e(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).value.intValue() : 0;
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, new NBTTagString(value));
	}

	public String func_74779_i(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagString ? ((NBTTagString) tag).value : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("{");
		for (Map.Entry<String, NBTBase> entry : tags.entrySet())
			text.append(text.length() > 1 ? "," : "").append(entry.getKey()).append(':').append(entry.getValue());
		return text.append('}').toString();
	}
}

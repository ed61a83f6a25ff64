// Stand-in for Forge (not its code): stacks by ore name, filled at start with some vanilla ones.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	static final Map<String, List<ItemStack>> ORES = new HashMap<String, List<ItemStack>>();
	static {
		String[][] ores = { { "logWood", "log" }, { "plankWood", "planks" }, { "stone", "stone" }, { "cobblestone", "cobblestone" }, { "sand", "sand" }, { "gravel", "gravel" }, { "dirt", "dirt" },
				{ "oreIron", "iron_ore" }, { "oreGold", "gold_ore" }, { "oreCoal", "coal_ore" }, { "oreDiamond", "diamond_ore" }, { "ingotIron", "iron_ingot" }, { "ingotGold", "gold_ingot" },
				{ "gemDiamond", "diamond" }, { "stickWood", "stick" }, { "chest", "chest" } };
		for (String[] ore : ores)
			registerOre(ore[0], new ItemStack(Item.func_111206_d(ore[1]), 1, ore[0].equals("logWood") || ore[0].equals("plankWood") ? WILDCARD_VALUE : 0));
	}

	public static void registerOre(String name, ItemStack stack) {
		ORES.computeIfAbsent(name, key -> new ArrayList<ItemStack>()).add(stack);
	}

	/** The stacks of that ore name, empty for an unknown one. */
	public static List<ItemStack> getOres(String name) {
		return Collections.unmodifiableList(ORES.getOrDefault(name, new ArrayList<ItemStack>()));
	}
}

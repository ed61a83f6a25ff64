// Stand-in for Minecraft and Forge (not the game's code): items by name, filled at start with an
// item for each block but air, some plain items and tools that carry their tool class, harvest
// level and durability.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Item {
	public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<ResourceLocation, Item>();
	static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
	static {
		register("air", new Item(0));
		for (Block block : Block.field_149771_c)
			if (block != Block.func_149684_b("air"))
				register(Block.field_149771_c.getNameForObject(block).getResourcePath(), new ItemBlock(block));
		for (String name : new String[] { "stick", "coal", "iron_ingot", "gold_ingot", "diamond", "flint", "apple", "bone", "string", "feather", "wheat_seeds", "clay_ball" })
			register(name, new Item(0));
		String[] materials = { "wooden", "stone", "iron", "diamond", "golden" };
		int[] durability = { 59, 131, 250, 1561, 32 };
		int[] levels = { 0, 1, 2, 3, 0 };
		for (int i = 0; i < materials.length; i++)
			for (String tool : new String[] { "pickaxe", "shovel", "axe" })
				register(materials[i] + "_" + tool, new Item(durability[i]).setHarvestLevel(tool, levels[i]));
		register("shears", new Item(238));
	}

	final Map<String, Integer> toolClasses = new HashMap<String, Integer>();
	final int maxDamage;
	boolean hasSubtypes;

	public Item(int maxDamage) {
		this.maxDamage = maxDamage;
	}

	static void register(String name, Item item) {
		field_150901_e.register(new ResourceLocation(name), item);
		if (item instanceof ItemBlock)
			BLOCK_TO_ITEM.put(((ItemBlock) item).getBlock(), item);
	}

	/** The item of that name, or null. */
	public static Item func_111206_d(String name) {
		return field_150901_e.func_82594_a(new ResourceLocation(name));
	}

	/** The item that places the block, or air. */
	public static Item func_150898_a(Block block) {
		Item item = BLOCK_TO_ITEM.get(block);
		return item == null ? func_111206_d("air") : item;
	}

	public Item setHarvestLevel(String toolClass, int level) {
		toolClasses.put(toolClass, level);
		return this;
	}

	/** The harvest level for that tool class, or -1 when the item is not such a tool. */
	public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState state) {
		return toolClasses.getOrDefault(toolClass, -1);
	}

	/** The meta of a stack with that damage: the damage itself for items with subtypes, else 0. */
	public int func_77647_b(int damage) {
		return hasSubtypes ? damage : 0;
	}

	public int getItemStackLimit() {
		return maxDamage > 0 ? 1 : 64;
	}

	public String getDisplayName() {
		return RegistryNamespaced.displayName(field_150901_e.getNameForObject(this));
	}
}

package scavenge.impl.misc;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemHelper {
	public static final ItemHelper instance = new ItemHelper();

	/**
	 * Adds a stack of each registered item of the tool class whose harvest level is at least level
	 * (-1: any level).
	 */
	public void addToolClasses(String tool, int level, List<ItemStack> list) {
		for (Item item : Item.field_150901_e) {
			ItemStack stack = new ItemStack(item);
			int harvestLevel = item.getHarvestLevel(stack, tool, null, null);
			if (harvestLevel >= 0 && harvestLevel >= level)
				list.add(stack);
		}
	}
}

// Stand-in for Minecraft (not the game's code).
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_190931_a = Item.func_111206_d("air");
}

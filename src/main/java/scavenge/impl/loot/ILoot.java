package scavenge.impl.loot;

import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;

/**
 * One drop of a resource, rolled on each roll of a right click.
 */
public interface ILoot {
	Random RANDOM = new Random();

	/**
	 * Makes the stack for the next roll.
	 */
	void prepare();

	/**
	 * The rolls in which this drop can come, at most.
	 */
	int getMaxRolls();

	/**
	 * The chance in percent; for a weighted drop, its weight.
	 */
	int getChance();

	/**
	 * The stacks made by the last {@link #prepare()}.
	 */
	List<ItemStack> getDrops();

	/**
	 * Every stack this drop can give, to show in JEI.
	 */
	List<ItemStack> getJEIDrops();

	boolean usesWeight();
}

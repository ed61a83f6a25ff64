/*
 * Gathers one drop's stack, chance or weight, roll limit and loot functions, and turns them into a
 * Loot when create is called. Each prepare on that Loot starts again from the base stack and
 * passes it through the functions in order, so no function's change carries over to the next roll.
 */
package scavenge.impl.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

import scavenge.api.ILootProperty;

/**
 * Collects one drop from its JSON, then creates it.
 */
public class LootBuilder {
	ItemStack stack;
	// The percent, or for a weighted drop its weight.
	int chance;
	boolean usesWeight;
	/**
	 * Unlimited unless setMaxRolls is called.
	 */
	int maxRolls = Integer.MAX_VALUE;
	List<ILootProperty> properties = new ArrayList<ILootProperty>();

	public LootBuilder(ItemStack stack) {
		this.stack = stack;
	}

	public void setPercent(int chance) {
		this.chance = chance;
	}

	public void setWeight(int weight) {
		chance = weight;
		usesWeight = true;
	}

	public void setMaxRolls(int maxRolls) {
		this.maxRolls = maxRolls;
	}

	public void addProperty(ILootProperty property) {
		properties.add(property);
	}

	public ILoot create() {
		return new Loot(this);
	}

	static class Loot implements ILoot {
		ItemStack stack;
		int chance;
		boolean usesWeight;
		int maxRolls;
		List<ILootProperty> properties;
		ItemStack current;

		Loot(LootBuilder builder) {
			stack = builder.stack;
			chance = builder.chance;
			usesWeight = builder.usesWeight;
			maxRolls = builder.maxRolls;
			// The list is copied, so properties added to the builder after create do not reach
			// this drop.
			properties = new ArrayList<ILootProperty>(builder.properties);
			// Preparing here means getDrops and getJEIDrops already have a stack before the first
			// roll.
			prepare();
		}

		@Override
		public void prepare() {
			current = stack.func_77946_l();
			// Each function receives the stack returned by the one before it, so the order in
			// which properties were added matters.
			for (ILootProperty property : properties)
				current = property.applyProperty(current);
		}

		@Override
		public int getMaxRolls() {
			return maxRolls;
		}

		@Override
		public int getChance() {
			return chance;
		}

		@Override
		public List<ItemStack> getDrops() {
			return Collections.singletonList(current);
		}

		@Override
		public List<ItemStack> getJEIDrops() {
			return getDrops();
		}

		@Override
		public boolean usesWeight() {
			return usesWeight;
		}
	}
}

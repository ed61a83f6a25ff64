package scavenge.impl.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * The weighted drops of a resource as one drop: each roll picks one of them, in proportion to its
 * weight.
 */
public class WeightLoot implements ILoot {
	List<ILoot> entries;
	int totalWeight;
	ILoot current;

	public WeightLoot(List<ILoot> entries) {
		this.entries = entries;
		for (ILoot loot : entries)
			totalWeight += loot.getChance();
	}

	@Override
	public void prepare() {
		current = null;
		// With no weight at all nothing is picked.
		if (totalWeight <= 0)
			return;
		int pick = RANDOM.nextInt(totalWeight);
		for (ILoot loot : entries) {
			pick -= loot.getChance();
			if (pick < 0) {
				current = loot;
				loot.prepare();
				return;
			}
		}
	}

	@Override
	public int getMaxRolls() {
		return Integer.MAX_VALUE;
	}

	@Override
	public int getChance() {
		return 100;
	}

	@Override
	public List<ItemStack> getDrops() {
		return current == null ? Collections.<ItemStack>emptyList() : current.getDrops();
	}

	@Override
	public List<ItemStack> getJEIDrops() {
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (ILoot loot : entries) {
			loot.prepare();
			drops.addAll(loot.getJEIDrops());
		}
		return drops;
	}

	@Override
	public boolean usesWeight() {
		return true;
	}
}

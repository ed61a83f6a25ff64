// Stand-in for Minecraft (not the game's code): a player's statistic values, 0 until set.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

public class StatisticsManager {
	final Map<StatBase, Integer> values = new HashMap<StatBase, Integer>();

	public int func_77444_a(StatBase stat) {
		return values.getOrDefault(stat, 0);
	}

	public void setValue(StatBase stat, int value) {
		values.put(stat, value);
	}
}

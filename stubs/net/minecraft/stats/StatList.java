// Stand-in for Minecraft (not the game's code): statistics by name.
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.text.TextComponentString;

public class StatList {
	static final Map<String, StatBase> STATS = new HashMap<String, StatBase>();
	static {
		String[][] stats = { { "stat.jump", "Jumps" }, { "stat.deaths", "Number of Deaths" }, { "stat.playOneMinute", "Time Played" }, { "stat.walkOneCm", "Distance Walked" }, { "stat.mobKills", "Mob Kills" } };
		for (String[] stat : stats)
			STATS.put(stat[0], new StatBase(stat[0], new TextComponentString(stat[1])));
	}

	/** The statistic of that name, or null. */
	public static StatBase func_151177_a(String name) {
		return STATS.get(name);
	}
}

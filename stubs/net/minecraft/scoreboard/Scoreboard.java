// Stand-in for Minecraft (not the game's code): objectives, and scores by name and objective.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	final Map<String, ScoreObjective> objectives = new HashMap<String, ScoreObjective>();
	final Map<String, Score> scores = new HashMap<String, Score>();

	public ScoreObjective addObjective(String name) {
		return objectives.computeIfAbsent(name, ScoreObjective::new);
	}

	/** The objective of that name, or null. */
	public ScoreObjective func_96518_b(String name) {
		return objectives.get(name);
	}

	public Score func_96529_a(String name, ScoreObjective objective) {
		return scores.computeIfAbsent(name + "\n" + (objective == null ? null : objective.name), key -> new Score());
	}
}

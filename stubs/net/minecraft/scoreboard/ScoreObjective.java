// Stand-in for Minecraft (not the game's code): a scoreboard objective.
package net.minecraft.scoreboard;

public class ScoreObjective {
	public final String name;

	public ScoreObjective(String name) {
		this.name = name;
	}
}

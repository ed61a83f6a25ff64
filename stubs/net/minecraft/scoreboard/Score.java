// Stand-in for Minecraft (not the game's code): the points of one name on one objective.
package net.minecraft.scoreboard;

public class Score {
	int points;

	public int func_96652_c() {
		return points;
	}

	public void func_96647_c(int points) {
		this.points = points;
	}
}

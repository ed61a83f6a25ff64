// Stand-in for Minecraft (not the game's code): whether a player has done an advancement.
package net.minecraft.advancements;

public class AdvancementProgress {
	final boolean done;

	AdvancementProgress(boolean done) {
		this.done = done;
	}

	public boolean func_192105_a() {
		return done;
	}
}

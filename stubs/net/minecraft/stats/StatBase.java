// Stand-in for Minecraft (not the game's code): a statistic.
package net.minecraft.stats;

import net.minecraft.util.text.ITextComponent;

public class StatBase {
	final ITextComponent name;

	public StatBase(String id, ITextComponent name) {
		this.name = name;
	}

	public ITextComponent func_150951_e() {
		return name;
	}
}

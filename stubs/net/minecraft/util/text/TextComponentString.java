// Stand-in for Minecraft (not the game's code): a plain chat text.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent {
	final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	@Override
	public String func_150254_d() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}

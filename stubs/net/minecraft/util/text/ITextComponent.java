// Stand-in for Minecraft (not the game's code): a chat text.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150254_d();
}

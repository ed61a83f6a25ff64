// Stand-in for Minecraft (not the game's code): who runs a command and is sent its messages.
package net.minecraft.command;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSender {
	void func_145747_a(ITextComponent message);
}

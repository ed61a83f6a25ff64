// Stand-in for Minecraft (not the game's code): the server, with its advancements and commands;
// as the console it keeps what it is sent.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class MinecraftServer implements ICommandSender {
	final AdvancementManager advancements = new AdvancementManager();
	public final Map<String, ICommand> commands = new LinkedHashMap<String, ICommand>();
	public final List<String> messages = new ArrayList<String>();

	public AdvancementManager func_191949_aK() {
		return advancements;
	}

	@Override
	public void func_145747_a(ITextComponent message) {
		messages.add(message.func_150254_d());
	}

	/** Runs "/name args" for the sender. */
	public void runCommand(ICommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		ICommand command = commands.get(words[0]);
		try {
			if (command == null)
				throw new CommandException("Unknown command: " + words[0]);
			command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
		} catch (CommandException e) {
			sender.func_145747_a(new TextComponentString(e.getMessage()));
		}
	}

	/** The completions of the last word of "/name args". */
	public List<String> complete(ICommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ", -1);
		ICommand command = commands.get(words[0]);
		if (command == null || words.length < 2)
			return new ArrayList<String>();
		return command.func_184883_a(this, sender, Arrays.copyOfRange(words, 1, words.length), null);
	}
}

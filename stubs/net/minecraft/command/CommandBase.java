// Stand-in for Minecraft (not the game's code).
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandBase implements ICommand {
	/** The possibilities that start with the last argument, ignoring case. */
	public static List<String> func_71530_a(String[] args, String... possibilities) {
		String last = args[args.length - 1];
		List<String> result = new ArrayList<String>();
		for (String possibility : possibilities)
			if (possibility.regionMatches(true, 0, last, 0, last.length()))
				result.add(possibility);
		return result;
	}
}

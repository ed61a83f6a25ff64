/*
 * Server command with three sub-arguments matched ignoring case: reload and reloadconfig clear
 * ScavengeHandler.INSTANCE, rerun the loading in Scavenge and then report errors, while
 * printErrors only reports the map from Scavenge.getErrors(). Every report goes to the sender as
 * TextComponentString lines.
 */
package scavenge.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.FMLLog;

import scavenge.Scavenge;
import scavenge.impl.misc.ScavengeHandler;

public class ScavengeCommand extends CommandBase {

	@Override
	public String func_71517_b() {
		return "scavenge";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/scavenge reloads the data";
	}


	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Arguments after the first are ignored; an unknown or missing first argument only gets
		// the usage text.
		if (args.length >= 1) {
			if (args[0].equalsIgnoreCase("reloadconfig")) {
				reloadConfig(sender);
			} else if (args[0].equalsIgnoreCase("reload")) {
				reload(sender);
			} else if (args[0].equalsIgnoreCase("printErrors")) {
				printErrors(sender);
			} else {
				sender.func_145747_a(new TextComponentString("Invalid Arguments: Please use reload or printErrors"));
			}
		} else {
			sender.func_145747_a(new TextComponentString("Invalid Arguments: Please use reload or printErrors"));

		}

	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
		// Completion is offered for the first argument only; later positions get an empty list.
		if (args.length == 1)
			return func_71530_a(args, new String[] { "reload", "reloadconfig", "printErrors" });
		return new ArrayList<String>();
	}

	private void printErrors(ICommandSender sender) {
		// Keys are file names and values their messages; each message goes to the FML log as well
		// as to the sender.
		Map<String, List<String>> errors = Scavenge.getErrors();
		if (errors.isEmpty())
			sender.func_145747_a(new TextComponentString("No Compiling Errors Found"));
		else {
			sender.func_145747_a(new TextComponentString("Printing Errors..."));
			for (Map.Entry<String, List<String>> entry : errors.entrySet()) {
				sender.func_145747_a(new TextComponentString("Errors for File: " + entry.getKey()));
				for (String data : entry.getValue()) {
					FMLLog.getLogger().info(data);
					sender.func_145747_a(new TextComponentString(data));
				}
			}

			sender.func_145747_a(new TextComponentString("Printed"));
		}
	}

	private void reloadConfig(ICommandSender sender) {
		sender.func_145747_a(new TextComponentString("Reloading Config & Data..."));
		// Clearing comes before the reload since loading adds resources to the handler with
		// addResource, and the errors printed afterwards are those Scavenge holds after this
		// reload.
		ScavengeHandler.INSTANCE.clear();
		Scavenge.reloadConfigs(true);
		sender.func_145747_a(new TextComponentString("Data Reloaded"));
		printErrors(sender);
	}

	private void reload(ICommandSender sender) {
		// Differs from reloadConfig only by calling Scavenge.reload() instead of
		// reloadConfigs(true).
		sender.func_145747_a(new TextComponentString("Reloading Data..."));
		ScavengeHandler.INSTANCE.clear();
		Scavenge.reload();
		sender.func_145747_a(new TextComponentString("Data Reloaded"));
		printErrors(sender);
	}

}

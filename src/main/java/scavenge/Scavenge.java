/*
 * Registers each property id with the class that handles it, prepares the config folder and hooks
 * the right-click handler into the event bus, then loads the drop files once initialization is
 * done. preInit must run first: it sets the config folder that reloadConfigs, reload and load all
 * read. reload first empties the error map and the NBT storage. It then loads the folder's .nbt
 * files and after them its .json files. Each file's messages are stored under its name for
 * getErrors to report.
 */
package scavenge;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import scavenge.api.LootRegistry;
import scavenge.api.NBTStorage;
import scavenge.impl.Loader;
import scavenge.impl.NBTLoader;
import scavenge.impl.ScavengeCommand;
import scavenge.impl.misc.ScavengeHandler;
import scavenge.impl.misc.StructureHandler;
import scavenge.impl.props.block.PropConsumeBlock;
import scavenge.impl.props.block.PropConsumeItem;
import scavenge.impl.props.block.PropDamageItem;
import scavenge.impl.props.block.PropPerBlockLimit;
import scavenge.impl.props.block.PropPerChunkLimit;
import scavenge.impl.props.block.PropPerPlayerLimit;
import scavenge.impl.props.block.PropSneak;
import scavenge.impl.props.block.condition.*;
import scavenge.impl.props.block.effect.*;

@Mod(modid = Scavenge.MODID, name = "Scavenge", version = "1.0")
public class Scavenge {
	/**
	 * Used both as the mod id and as the name of the subfolder of the config directory.
	 */
	public static final String MODID = "scavenge";
	/**
	 * Null until preInit, so calling reloadConfigs or reload before it would throw a
	 * NullPointerException.
	 */
	static File config;
	/**
	 * Insertion order follows load order, so errors list .nbt files before .json files, each group
	 * alphabetical. Only files that produced at least one message get an entry.
	 */
	static Map<String, List<String>> errors = new LinkedHashMap<String, List<String>>();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// For example <config dir>/scavenge.
		config = new File(event.getModConfigurationDirectory(), MODID);
		LootRegistry registry = LootRegistry.INSTANCE;
		// These ids are the "type" values a pool's properties use, e.g.
		// {'type':'set_require_achievement'}.
		registry.registerBlockProperty("set_require_achievement", PropHasAchievement.class);
		registry.registerBlockProperty("set_require_connecting_block", PropHasBlockAround.class);
		registry.registerBlockProperty("tile_has_items", PropHasItemsInInventory.class);
		registry.registerBlockProperty("set_require_score", PropHasScore.class);
		registry.registerBlockProperty("set_require_stat", PropHasStat.class);
		registry.registerBlockProperty("set_require_spawn", PropIsAtSpawn.class);
		registry.registerBlockProperty("is_inside_structure", PropIsInsideStructure.class);
		registry.registerBlockProperty("set_always_true", PropNullCondition.class);
		registry.registerBlockProperty("set_require_entity", PropRequireEntityNearby.class);
		registry.registerBlockProperty("require_empty_hand", PropRequireHand.class);
		registry.registerBlockProperty("require_item", PropRequireItem.class);
		registry.registerBlockProperty("require_item_list", PropRequireItemList.class);
		registry.registerBlockProperty("set_require_potion", PropRequirePotionEffect.class);
		registry.registerBlockProperty("set_required_time", PropRequireTime.class);
		registry.registerBlockProperty("require_tool", PropRequireTool.class);
		registry.registerBlockProperty("set_require_weather", PropRequireWeather.class);
		registry.registerBlockProperty("set_require_world_time", PropRequreTotalTime.class);
		registry.registerBlockProperty("remove_XP_level", PropRemoveXPLevel.class);
		registry.registerBlockProperty("set_block_replacement", PropReplaceBlock.class);
		registry.registerBlockProperty("set_tile_tag", PropSetCustomTag.class);
		registry.registerBlockProperty("set_random_rolls", PropSetRandomRools.class);
		registry.registerBlockProperty("set_rolls", PropSetRolls.class);
		registry.registerBlockProperty("spawn_explosion", PropSpawnExplosion.class);
		registry.registerBlockProperty("set_unbreakable", PropUnbreakable.class);
		registry.registerBlockProperty("uses_luck", PropUsesLuck.class);
		// The older properties whose ids nothing newer holds.
		registry.registerBlockProperty("consume_block", PropConsumeBlock.class);
		registry.registerBlockProperty("consume_item", PropConsumeItem.class);
		registry.registerBlockProperty("damage_item", PropDamageItem.class);
		registry.registerBlockProperty("per_block_limit", PropPerBlockLimit.class);
		registry.registerBlockProperty("per_chunk_limit", PropPerChunkLimit.class);
		registry.registerBlockProperty("per_player_limit", PropPerPlayerLimit.class);
		registry.registerBlockProperty("requires_sneaking", PropSneak.class);
		StructureHandler.INSTANCE.init();
		// After this, the handler's subscribed methods receive right clicks and block breaks.
		MinecraftForge.EVENT_BUS.register(ScavengeHandler.INSTANCE);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// Runs after preInit, so every property class is registered before any file that names one
		// is read.
		reloadConfigs(true);
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(new ScavengeCommand());
	}

	/**
	 * Sets the config folder up, and reloads the data if asked.
	 */
	public static void reloadConfigs(boolean reloadData) {
		// The result of mkdirs is ignored; if the folder still does not exist, reload finds no
		// files and loads nothing.
		if (!config.exists())
			config.mkdirs();
		if (reloadData)
			reload();
	}

	/**
	 * Loads every *.nbt file of the config folder, then every *.json file, keeping each file's
	 * errors under its name.
	 */
	public static void reload() {
		// Both are cleared first, so nothing from an earlier load survives a reload.
		errors.clear();
		NBTStorage.INSTANCE.clearNBTStorage();
		File[] files = config.listFiles();
		// listFiles gives null when the path is not a readable directory; the error map then stays
		// empty.
		if (files == null)
			return;
		Arrays.sort(files);
		// Two passes keep every .nbt file ahead of every .json file whatever the names, e.g. z.nbt
		// loads before a.json.
		for (File file : files) {
			if (file.getName().endsWith(".nbt"))
				load(file, false);
		}
		for (File file : files) {
			if (file.getName().endsWith(".json"))
				load(file, true);
		}
	}

	private static void load(File file, boolean json) {
		List<String> list = new ArrayList<String>();
		try {
			if (json)
				new Loader().loadLoot(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), list);
			else
				new NBTLoader().loadNBT(file, list);
		} catch (Exception e) {
			e.printStackTrace();
			list.add(e.getMessage() != null ? e.getMessage() : e.toString());
		}
		if (!list.isEmpty())
			errors.put(file.getName(), list);
	}

	public static Map<String, List<String>> getErrors() {
		return errors;
	}
}

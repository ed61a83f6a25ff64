// Stand-in for the game (not its code): the host's part. It starts each @Mod class found on the
// class path the way the game does (pre-init with the game folder's config folder, post-init,
// the server and its overworld, server start), lets the player right-click or break blocks by
// posting Forge's events, and, run as a program, is a plain server console on standard input.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class Host {
	public final File gameDir;
	public final List<Object> mods = new ArrayList<Object>();
	public final MinecraftServer server = new MinecraftServer();
	/** The saved data of the overworld, kept across its unloading. */
	final Map<String, NBTTagCompound> saved = new HashMap<String, NBTTagCompound>();
	public WorldServer world;
	public EntityPlayerMP player;

	Host(File gameDir) {
		this.gameDir = gameDir;
	}

	/** Starts the mods on the game folder, with the server, its overworld and a player in it. */
	public static Host start(File gameDir) throws ReflectiveOperationException {
		Host host = new Host(gameDir);
		for (Class<?> mod : annotated(Mod.class))
			host.mods.add(mod.newInstance());
		host.send(new FMLPreInitializationEvent(new File(gameDir, "config")));
		host.send(new FMLPostInitializationEvent());
		FMLCommonHandler.instance().server = host.server;
		host.loadWorld();
		host.send(new FMLServerStartingEvent(host.server));
		return host;
	}

	/** Hands the event to each mod's @Mod.EventHandler method that takes it. */
	void send(Object event) throws ReflectiveOperationException {
		for (Object mod : mods)
			for (Method method : mod.getClass().getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(mod, event);
	}

	/** Loads the overworld from its saved data, and puts the player at its spawn. */
	public void loadWorld() {
		world = new WorldServer(new MapStorage(saved));
		player = new EntityPlayerMP(world, "Player");
		player.setPosition(0.5, 64, 0.5);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
	}

	/** Saves the overworld's data and unloads it. */
	public void unloadWorld() {
		world.getPerWorldStorage().func_75744_a();
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
	}

	/** The player right-clicks the block; true when the click was cancelled. */
	public boolean rightClick(BlockPos pos) {
		return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, pos));
	}

	/** The player breaks the block, unless the event is cancelled; true when it broke. */
	public boolean breakBlock(BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, player)))
			return false;
		world.func_175698_g(pos);
		return true;
	}

	/** The classes on the class path's folders that carry the annotation. */
	static List<Class<?>> annotated(Class<? extends Annotation> annotation) throws ReflectiveOperationException {
		List<Class<?>> result = new ArrayList<Class<?>>();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			for (URL url : Collections.list(loader.getResources(""))) {
				if (!url.getProtocol().equals("file"))
					continue;
				Path root = Paths.get(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files::iterator) {
						String name = root.relativize(file).toString();
						if (!name.endsWith(".class"))
							continue;
						Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, loader);
						if (type.isAnnotationPresent(annotation))
							result.add(type);
					}
				}
			}
		} catch (Exception e) {
			throw new ReflectiveOperationException(e);
		}
		return result;
	}

	/** Runs one console line; what it answers goes to the list. */
	void console(String line, List<String> out) throws Exception {
		String[] words = line.split(" +");
		switch (words[0]) {
		case "":
			break;
		case "setblock":
			Block block = Block.func_149684_b(words[4]);
			if (block == null)
				out.add("Unknown block: " + words[4]);
			else
				world.func_175656_a(pos(words), block.func_176203_a(words.length > 5 ? Integer.parseInt(words[5]) : 0));
			break;
		case "hold":
			Item item = Item.func_111206_d(words[1]);
			if (item == null)
				out.add("Unknown item: " + words[1]);
			else
				player.field_71071_by.mainInventory[player.field_71071_by.field_70461_c] = new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1, words.length > 3 ? Integer.parseInt(words[3]) : 0);
			break;
		case "sneak":
			player.func_70095_a(words[1].equals("on"));
			break;
		case "time":
			world.worldTime = Long.parseLong(words[1]);
			break;
		case "weather":
			if (!words[1].matches("clear|rain|thunder")) {
				out.add("Unknown weather: " + words[1]);
				break;
			}
			world.raining = !words[1].equals("clear");
			world.thundering = words[1].equals("thunder");
			break;
		case "use":
			rightClick(pos(words));
			break;
		case "break":
			out.add(breakBlock(pos(words)) ? "Broken" : "Breaking cancelled");
			break;
		case "inventory":
			for (ItemStack stack : player.field_71071_by.mainInventory)
				if (!stack.func_190926_b())
					out.add("inventory: " + stack);
			for (Entity entity : world.entities)
				if (entity instanceof EntityItem)
					out.add("dropped: " + ((EntityItem) entity).stack);
			break;
		case "jei":
			out.add(JeiHost.pages(true, true).trim());
			break;
		default:
			if (line.startsWith("/"))
				server.runCommand(server, line);
			else
				out.add("Unknown verb: " + words[0]);
		}
	}

	static BlockPos pos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	/**
	 * The console: starts the mods on the game folder named by the argument, then runs the lines
	 * of standard input. What the server and the player are sent, and each explosion, print as
	 * they come.
	 */
	public static void main(String[] args) throws Exception {
		Host host = start(new File(args.length > 0 ? args[0] : "."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		int console = 0, chat = 0, explosions = 0;
		for (String line; (line = in.readLine()) != null;) {
			if (System.console() == null)
				System.out.println("> " + line);
			List<String> out = new ArrayList<String>();
			try {
				host.console(line.trim(), out);
			} catch (RuntimeException e) {
				out.add("Could not run: " + line.trim() + " (" + e + ")");
			}
			for (; console < host.server.messages.size(); console++)
				System.out.println(host.server.messages.get(console));
			for (; chat < host.player.messages.size(); chat++)
				System.out.println("[chat] " + host.player.messages.get(chat));
			for (; explosions < host.world.explosions.size(); explosions++)
				System.out.println("[" + host.world.explosions.get(explosions) + "]");
			for (String text : out)
				System.out.println(text);
		}
	}
}

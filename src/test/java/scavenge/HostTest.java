package scavenge;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import host.Host;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import scavenge.impl.misc.ScavengeHandler;

/**
 * Starts the mod through the host on a game folder of its own; JSON may use ' for ".
 */
public abstract class HostTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected Host host;
	protected static final BlockPos POS = new BlockPos(0, 64, 0);

	/** A pool named "p" on the block, with the rest of its JSON. */
	protected static String pool(String block, String rest) {
		return "{'name':'p','type':{'type':'block','name':'" + block + "'}," + rest + "}";
	}

	/** Starts with one pool file of these pools. */
	protected Host start(String... pools) throws Exception {
		return startFiles("pools.json", "{'drop_pools':[" + String.join(",", pools) + "]}");
	}

	/** Starts with config/scavenge holding these files, given as name, text, name, text... */
	protected Host startFiles(String... files) throws Exception {
		File config = new File(folder.getRoot(), "config/scavenge");
		config.mkdirs();
		for (int i = 0; i < files.length; i += 2)
			write(files[i], files[i + 1]);
		// The game starts the mod once; the tests start it again in one JVM.
		ScavengeHandler.INSTANCE.clear();
		return host = Host.start(folder.getRoot());
	}

	protected void write(String name, String text) throws Exception {
		Files.write(new File(folder.getRoot(), "config/scavenge/" + name).toPath(), text.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
	}

	protected void place(String block, int meta) {
		host.world.func_175656_a(POS, Block.func_149684_b(block).func_176203_a(meta));
	}

	protected void set(int x, int y, int z, String block) {
		host.world.func_175656_a(new BlockPos(x, y, z), Block.func_149684_b(block).func_176203_a(0));
	}

	protected void hold(String item, int count, int meta) {
		host.player.field_71071_by.mainInventory[0] = new ItemStack(Item.func_111206_d(item), count, meta);
	}

	/** Right-clicks POS that many times; true when the last click was cancelled. */
	protected boolean click(int times) {
		boolean cancelled = false;
		for (int i = 0; i < times; i++)
			cancelled = host.rightClick(POS);
		return cancelled;
	}

	/** How many of the item the player got, in the inventory or dropped. */
	protected int count(String item) {
		Item type = Item.func_111206_d(item);
		int count = 0;
		for (ItemStack stack : host.player.field_71071_by.mainInventory)
			count += stack.func_77973_b() == type ? stack.func_190916_E() : 0;
		for (Entity entity : host.world.entities)
			if (entity instanceof EntityItem && ((EntityItem) entity).stack.func_77973_b() == type)
				count += ((EntityItem) entity).stack.func_190916_E();
		return count;
	}
}

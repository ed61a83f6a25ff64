/*
 * Tests loading pool files and NBT definition files, and the scavenge command. Pools are matched
 * to blocks by meta, meta list, block list or ore name. Each bad entry records an error under its
 * file's name while the valid pools still load. The command reloads the files, prints the recorded
 * errors and completes its first argument.
 */
package scavenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

import scavenge.api.NBTStorage;

public class LoaderTest extends HostTest {
	static final String FLINT = "'drops':{'type':'item','name':'flint'}";

	/** Runs the command as the server console and returns what it was sent. */
	String run(String command) {
		host.server.messages.clear();
		host.server.runCommand(host.server, command);
		return String.join("\n", host.server.messages);
	}

	@Test
	public void resourceTypesMatchTheirBlocks() throws Exception {
		start("{'name':'a','type':{'type':'block','name':'wool','meta':2}," + FLINT + "}",
				"{'name':'b','type':{'type':'block','name':'planks','metas':[1,3]},'blocks_rightclick':false,'drops':{'type':'item','name':'coal'}}",
				"{'name':'c','type':{'type':'block_list','blocks':[{'name':'dirt'},{'name':'sand','metas':[1]},{'name':'nothing'}]},'drops':{'type':'block','name':'stone'}}",
				"{'name':'d','type':{'type':'ore','name':'logWood'},'drops':{'type':'item','name':'stick'}}");
		// Each case is a block, a meta and the expected drop, empty for none. For example planks
		// meta 3 is in b's metas [1,3] and gives coal, while meta 2 gives nothing; sand matches
		// only meta 1 in c's list, and dirt, listed without metas, matches meta 0.
		String[][] cases = { { "wool", "2", "flint" }, { "wool", "1", "" }, { "planks", "3", "coal" }, { "planks", "2", "" }, { "dirt", "0", "stone" }, { "sand", "1", "stone" },
				{ "sand", "0", "" }, { "log", "2", "stick" } };
		for (String[] c : cases) {
			place(c[0], Integer.parseInt(c[1]));
			// Resets slot 0 so the check below sees only this click's drop.
			host.player.field_71071_by.mainInventory[0] = net.minecraft.item.ItemStack.field_190927_a;
			boolean cancelled = click(1);
			assertEquals(c[0] + ":" + c[1], c[2], host.player.field_71071_by.mainInventory[0].func_190926_b() ? "" : host.player.field_71071_by.mainInventory[0].func_77973_b().getDisplayName().toLowerCase());
			// A click should be cancelled only when something dropped and the pool is not b, whose
			// blocks_rightclick is false, so its coal drops without cancelling.
			assertEquals(c[0] + ":" + c[1], !c[2].isEmpty() && !c[2].equals("coal"), cancelled);
		}
	}

	@Test
	public void eachBadEntryReportsItsErrorAndTheRestLoad() throws Exception {
		startFiles("bad.json", "{'drop_pools':[{'name':'x','type':{'type':'block','name':'nothing'}," + FLINT + "}," + pool("dirt", "'properties':[{'type':'nope'},{'type':'set_require_connecting_block','name':'nothing'},{'type':'set_block_replacement','name':'air'},{'type':'set_require_entity','name':'nothing'}]," + FLINT)
				+ "," + pool("sand", "'drops':[{'type':'item','name':'nothing'},{'type':'item','name':'coal','functions':{'function':'nope'}}]") + "," + pool("gravel", "'drops':[]")
				+ ",7]}", "notjson.json", "this is not json", "nopools.json", "{}", "single.json", "{'drop_pools':" + pool("stone", FLINT) + "}");
		// One entry per failure in file order: the x pool's bad block, the dirt pool's four bad
		// properties, the sand pool's bad item and unknown function, and the gravel pool's empty
		// drops.
		assertEquals(Arrays.asList("x: Couldn't create a resource since id Block isn't valid", "Resource Property nope doesn't exist", "nothing is a null Block", "air is a null Block", "nothing is a null Entity",
				"Couldn't create Lootable Item!",
				"LootProperty nope doesn't exist", "Builder is missing Drops. So not continued"), Scavenge.getErrors().get("bad.json"));
		assertEquals(1, Scavenge.getErrors().get("notjson.json").size());
		assertEquals(1, Scavenge.getErrors().get("nopools.json").size());
		// single.json, whose drop_pools is a lone object instead of an array, adds no entry.
		assertEquals(3, Scavenge.getErrors().size());
		for (String block : new String[] { "dirt", "sand", "stone" }) {
			place(block, 0);
			click(1);
		}
		// Flint comes from dirt and stone and coal from sand, so the dirt and sand pools still
		// load despite their bad parts.
		assertEquals(2, count("flint"));
		assertEquals(1, count("coal"));
	}

	@Test
	public void nbtDefinitionsLoadAndBadLinesAreReported() throws Exception {
		startFiles("defs.nbt", "// comment\na={b:1b,s:2s,l:3L,f:1.5f,d:2.5,i:[1,2],t:'x y',n:{m:true}}\nno equals\nbad key={}\na={}\nc={b:}\nd={i:[1,2b]}\n");
		// The stored compound prints in normalized form: the double gains a d suffix, the string
		// gets double quotes and true becomes 1b.
		assertEquals("{b:1b,s:2s,l:3L,f:1.5f,d:2.5d,i:[1,2],t:\"x y\",n:{m:1b}}", NBTStorage.INSTANCE.getNBT("a").toString());
		assertEquals(Arrays.asList("Line: 2 is not valid. It is missing a = for registry", "Line: 3 NBTKeys are not allowed to have Spaces!",
				"Line: 4 uses a duplicated NBT Key so it will not be loaded!"), Scavenge.getErrors().get("defs.nbt").subList(0, 3));
		// The last two errors come from c, whose b has no value, and d, whose list mixes an int
		// and a byte; neither is stored.
		assertEquals(5, Scavenge.getErrors().get("defs.nbt").size());
		assertFalse(NBTStorage.INSTANCE.hasNBT("c") || NBTStorage.INSTANCE.hasNBT("d"));
	}

	@Test
	public void scavengeCommandReloadsPrintsErrorsAndCompletes() throws Exception {
		start(pool("stone", FLINT));
		place("stone", 0);
		assertEquals("No Compiling Errors Found", run("/scavenge printErrors"));
		write("pools.json", "{'drop_pools':[" + pool("stone", "'drops':{'type':'item','name':'coal'}") + "]}");
		write("broken.json", "{'drop_pools':[" + pool("stone", "'drops':{'type':'item','name':'nothing'}") + "]}");
		assertEquals("Reloading Data...\nData Reloaded\nPrinting Errors...\nErrors for File: broken.json\nCouldn't create Lootable Item!\nBuilder is missing Drops. So not continued\nPrinted",
				run("/scavenge reload"));
		// After the reload the click gives coal and no flint, so the stone pool now comes from the
		// rewritten pools.json.
		click(1);
		assertEquals(0, count("flint"));
		assertEquals(1, count("coal"));
		assertTrue(new File(folder.getRoot(), "config/scavenge/broken.json").delete());
		// With broken.json deleted, reloadconfig reports no errors; only the start of the reply is
		// checked.
		assertTrue(run("/scavenge reloadconfig").startsWith("Reloading Config & Data...\nData Reloaded\nNo Compiling Errors Found"));
		assertEquals("Invalid Arguments: Please use reload or printErrors", run("/scavenge"));
		assertEquals("Invalid Arguments: Please use reload or printErrors", run("/scavenge other"));
		// Completion matches the first argument by prefix regardless of case and offers nothing
		// for a second argument.
		assertEquals(Arrays.asList("reload", "reloadconfig"), host.server.complete(host.server, "/scavenge RE"));
		assertEquals(Arrays.asList(), host.server.complete(host.server, "/scavenge reload r"));
	}
}

/*
 * Each test builds pools with effect properties, places the block at POS, right-clicks it and
 * checks the world, the player or the drops that result.
 */
package scavenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;

public class EffectTest extends HostTest {
	static final String FLINT = "'drops':{'type':'item','name':'flint'}";

	/**
	 * The block state's string form, e.g. "minecraft:wool:3".
	 */
	String block() {
		return host.world.func_180495_p(POS).toString();
	}

	@Test
	public void removeXPLevelKeepsTheProgressInTheLevel() throws Exception {
		// Level 5 minus two levels gives level 3, and the progress points within the level are
		// kept.
		start(pool("stone", "'properties':{'type':'remove_XP_level','amount':2}," + FLINT));
		host.player.field_71068_ca = 5;
		host.player.field_71106_cc = 0.5F;
		place("stone", 0);
		click(1);
		assertEquals(3, host.player.field_71068_ca);
		assertEquals(27 + 8, host.player.field_71067_cb);
		assertEquals(8 / 13F, host.player.field_71106_cc, 1e-6);
		// From level 1, removing two levels stops at level 0 with no experience left.
		host.player.field_71068_ca = 1;
		host.player.field_71106_cc = 0;
		click(1);
		assertEquals(0, host.player.field_71068_ca);
		assertEquals(0, host.player.field_71067_cb);
	}

	@Test
	public void blockReplacementsChangeTheBlockAndSendTheMessagesOfThoseThatApplied() throws Exception {
		// The gravel replacement has chance 0 and never applies. The block left is wool with meta
		// 3 from the last replacement, the messages of the replacements that applied come first,
		// and the success message comes last.
		start(pool("stone", "'properties':[{'type':'set_block_replacement','name':'cobblestone'},{'type':'set_block_replacement','name':'gravel','chance':0},"
				+ "{'type':'set_block_replacement','name':'wool','meta':3}]," + FLINT
				+ ",'messages':[{'id':'set_block_replacement','message':'one'},{'id':'set_block_replacement_1','message':'two'},{'id':'success','message':'done'}]"));
		place("stone", 0);
		click(1);
		assertEquals("minecraft:wool:3", block());
		assertEquals(Arrays.asList("one", "two", "done"), host.player.messages);
		assertEquals(1, count("flint"));
	}

	@Test
	public void tileTagRandomRollsAndExplosion() throws Exception {
		// With min 5 above max 4 the pool drops four flint. The explosion sits at the block's
		// corner and reports smoke as true, although the JSON does not set smoke.
		start(pool("chest", "'properties':[{'type':'set_tile_tag','tag':'used','value':true},{'type':'set_random_rolls','min':5,'max':4},{'type':'spawn_explosion','power':2,'flame':true}]," + FLINT));
		place("chest", 0);
		click(1);
		assertTrue(((TileEntityChest) host.world.func_175625_s(POS)).getTileData().func_74767_n("used"));
		assertEquals(4, count("flint"));
		assertEquals("[explosion at 0.0 64.0 0.0 power 2.0 flame true smoke true]", host.world.explosions.toString());
	}

	@Test
	public void unbreakableUntilConsumeBlockOrPerBlockLimitTakesIt() throws Exception {
		// stone stays unbreakable until the second use hits the per-block limit and removes it;
		// dirt is consumed on the first use. A block placed again at the same spot can then be
		// broken. The sand lock survives unloading and reloading the world.
		start(pool("stone", "'properties':[{'type':'set_unbreakable'},{'type':'per_block_limit','amount':2}]," + FLINT),
				pool("dirt", "'properties':[{'type':'set_unbreakable'},{'type':'consume_block','chance':100}]," + FLINT), pool("sand", "'properties':{'type':'set_unbreakable'}," + FLINT));
		place("stone", 0);
		click(1);
		assertFalse(host.breakBlock(POS));
		click(1);
		assertEquals("minecraft:air", block());
		place("stone", 0);
		assertTrue(host.breakBlock(POS));
		place("dirt", 0);
		click(1);
		assertEquals("minecraft:air", block());
		place("dirt", 0);
		assertTrue(host.breakBlock(POS));
		place("sand", 0);
		click(1);
		host.unloadWorld();
		host.loadWorld();
		place("sand", 0);
		assertFalse(host.breakBlock(POS));
	}

	@Test
	public void consumeItemAndDamageItemActOnTheHeldStackButNotTogether() throws Exception {
		// On the dirt pool the pickaxe takes 5 damage while staying at one item, so damage_item
		// applies here and consume_item does not.
		start(pool("stone", "'properties':{'type':'consume_item','amount':2}," + FLINT), pool("dirt", "'properties':[{'type':'damage_item','damage':5},{'type':'consume_item','amount':1}]," + FLINT));
		hold("stick", 3, 0);
		place("stone", 0);
		click(1);
		assertEquals("1x Stick", host.player.func_184614_ca().toString());
		hold("iron_pickaxe", 1, 0);
		place("dirt", 0);
		click(1);
		assertEquals("1x Iron Pickaxe (meta 5)", host.player.func_184614_ca().toString());
	}

	@Test
	public void perChunkAndPerPlayerLimitsCountTheirOwnUses() throws Exception {
		start(pool("stone", "'properties':{'type':'per_chunk_limit','amount':1}," + FLINT), pool("dirt", "'properties':{'type':'per_player_limit','amount':1},'drops':{'type':'item','name':'coal'}"));
		// POS and (15,64,15) share chunk 0,0 and (16,64,0) is in chunk 1,0, so a limit of 1 per
		// chunk yields two flint.
		for (BlockPos pos : new BlockPos[] { POS, new BlockPos(15, 64, 15), new BlockPos(16, 64, 0) }) {
			set(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), "stone");
			host.rightClick(pos);
		}
		assertEquals(2, count("flint"));
		// Two clicks by one player give one coal under a per-player limit of 1.
		place("dirt", 0);
		click(2);
		assertEquals(1, count("coal"));
		// count now reads the new player's inventory, and that player gets a use of its own.
		host.player = new EntityPlayerMP(host.world, "Other");
		click(1);
		assertEquals(1, count("coal"));
	}
}

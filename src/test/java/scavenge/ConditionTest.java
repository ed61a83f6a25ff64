/*
 * Checks each condition property through passesOnlyAfter. The helper makes a stone or chest pool
 * that drops flint, runs a setup that should fail, and clicks, expecting no flint. It then runs a
 * setup that should pass and clicks, expecting one flint. The pass setup runs on top of the fail
 * setup without undoing it. Further tests cover structure boxes after the world unloads, and which
 * message a failing condition sends.
 */
package scavenge;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.entity.passive.EntityPig;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGeneratorOverworld;
import net.minecraft.world.gen.structure.MapGenStructure;

public class ConditionTest extends HostTest {
	/**
	 * For conditions that already fail in the starting state.
	 */
	static final Runnable NOTHING = () -> {
	};

	/** A pool on the block with the condition gives nothing after fail runs, and its drop after pass runs. */
	void passesOnlyAfter(String block, String condition, Runnable fail, Runnable pass) throws Exception {
		// The condition text doubles as the assertion message, so a failure names the case.
		start(pool(block, "'properties':[" + condition + "],'drops':{'type':'item','name':'flint'}"));
		place(block, 0);
		fail.run();
		// The count is cumulative, so expecting 1 after the second click proves the first click
		// gave nothing.
		click(1);
		assertEquals(condition, 0, count("flint"));
		pass.run();
		click(1);
		assertEquals(condition, 1, count("flint"));
	}

	@Test
	public void playerConditions() throws Exception {
		passesOnlyAfter("stone", "{'type':'set_require_achievement','name':'story/mine_stone'}", NOTHING,
				() -> host.player.func_192039_O().done.add(host.server.func_191949_aK().func_192778_a(new ResourceLocation("story/mine_stone"))));
		passesOnlyAfter("stone", "{'type':'set_require_score','score':'points','points':5}", NOTHING, () -> {
			Scoreboard board = host.world.func_96441_U();
			board.func_96529_a("Player", board.addObjective("points")).func_96647_c(5);
		});
		// With 'inverted' and an amount of 3, a stat of 3 fails and 2 passes.
		passesOnlyAfter("stone", "{'type':'set_require_stat','name':'stat.jump','amount':3,'inverted':true}", () -> host.player.func_147099_x().setValue(StatList.func_151177_a("stat.jump"), 3),
				() -> host.player.func_147099_x().setValue(StatList.func_151177_a("stat.jump"), 2));
		passesOnlyAfter("stone", "{'type':'set_require_potion','name':'speed'}", NOTHING, () -> host.player.activePotions.add(Potion.func_180142_b("speed")));
		passesOnlyAfter("stone", "{'type':'require_empty_hand'}", () -> hold("stick", 1, 0), () -> hold("air", 0, 0));
		// The meta must match: two sticks of meta 0 fail, two of meta 1 pass.
		passesOnlyAfter("stone", "{'type':'require_item','name':'stick','amount':2,'meta':1}", () -> hold("stick", 2, 0), () -> hold("stick", 2, 1));
		// Three coal passes without any iron ingot, so here meeting the coal entry alone is
		// enough; two coal fall short of its amount of 3.
		passesOnlyAfter("stone", "{'type':'require_item_list','items':[{'type':'ore','name':'ingotIron'},{'type':'item','name':'coal','amount':3}]}", () -> hold("coal", 2, 0),
				() -> hold("coal", 3, 0));
		// Level 2 rejects a stone pickaxe and accepts an iron one.
		passesOnlyAfter("stone", "{'type':'require_tool','tool':'pickaxe','level':2}", () -> hold("stone_pickaxe", 1, 0), () -> hold("iron_pickaxe", 1, 0));
		passesOnlyAfter("stone", "{'type':'requires_sneaking'}", NOTHING, () -> host.player.func_70095_a(true));
	}

	@Test
	public void worldConditions() throws Exception {
		// Only the listed directions count: dirt at x=-1 (west) fails, dirt at x=1 (east) passes.
		passesOnlyAfter("stone", "{'type':'set_require_connecting_block','name':'dirt','check_directions':['up','east']}", () -> set(-1, 64, 0, "dirt"),
				() -> set(1, 64, 0, "dirt"));
		// One coal in slot 0 fails; after two more coal are added in slot 5, the condition passes.
		passesOnlyAfter("chest", "{'type':'tile_has_items','items':[{'name':'coal','amount':2}]}", () -> chest().items[0] = new ItemStack(Item.func_111206_d("coal"), 1, 0),
				() -> chest().items[5] = new ItemStack(Item.func_111206_d("coal"), 2, 0));
		passesOnlyAfter("stone", "{'type':'set_require_spawn','inverted':true}", NOTHING, () -> host.world.spawn = new BlockPos(1000, 64, 0));
		// Pigs five blocks away on either side fail with range 3; one three blocks away passes.
		passesOnlyAfter("stone", "{'type':'set_require_entity','name':'pig','range':3}", () -> {
			addPig(5);
			addPig(-5);
		}, () -> addPig(-3));
		// With min_time above max_time, world time 5999 fails and 18000 passes.
		passesOnlyAfter("stone", "{'type':'set_required_time','min_time':18000,'max_time':6000}", () -> host.world.worldTime = 5999, () -> host.world.worldTime = 18000);
		// World time 38000 passes a 13000 to 23000 window, so the raw value is not what is
		// compared.
		passesOnlyAfter("stone", "{'type':'set_required_time','min_time':13000,'max_time':23000}", NOTHING, () -> host.world.worldTime = 38000);
		passesOnlyAfter("stone", "{'type':'set_require_weather','weather':'thunder'}", () -> host.world.raining = true, () -> host.world.thundering = true);
		// With 'directly', rain fails while glass at y=70 covers the block and passes once the
		// glass becomes air.
		passesOnlyAfter("stone", "{'type':'set_require_weather','weather':'rain','directly':true}", () -> {
			host.world.raining = true;
			set(0, 70, 0, "glass");
		}, () -> set(0, 70, 0, "air"));
		passesOnlyAfter("stone", "{'type':'set_require_weather','weather':'snowing','directly':true}", () -> {
			host.world.raining = true;
			host.world.biome = new Biome(true);
			set(0, 65, 0, "glass");
		}, () -> set(0, 65, 0, "air"));
		// Without 'directly', rain alone is not snowing; a biome built with true makes it pass.
		passesOnlyAfter("stone", "{'type':'set_require_weather','weather':'snowing'}", () -> host.world.raining = true, () -> host.world.biome = new Biome(true));
		// Total time 200 fails and 100 passes for the 100 to 200 range.
		passesOnlyAfter("stone", "{'type':'set_require_world_time','minTime':100,'maxTime':200}", () -> host.world.totalTime = 200, () -> host.world.totalTime = 100);
		// properties may be a single object instead of an array.
		start(pool("stone", "'properties':{'type':'set_always_true'},'drops':{'type':'item','name':'flint'}"));
		place("stone", 0);
		click(1);
		assertEquals(1, count("flint"));
	}

	TileEntityChest chest() {
		return (TileEntityChest) host.world.func_175625_s(POS);
	}

	void addPig(int x) {
		EntityPig pig = new EntityPig(host.world);
		pig.setPosition(x + 0.5, 64, 0.5);
		host.world.entities.add(pig);
	}

	@Test
	public void insideStructureOnlyInAGeneratedBoxOfALoadedWorld() throws Exception {
		// The first box starts at x=1 and misses POS; the second ends exactly at (0,64,0) and
		// passes, so that corner counts as inside.
		passesOnlyAfter("stone", "{'type':'is_inside_structure','name':'Village'}", () -> village().generate(new BlockPos(1, 60, 0), new BlockPos(9, 70, 9)),
				() -> village().generate(new BlockPos(-5, 60, -5), new BlockPos(0, 64, 0)));
		// After unloading, the click adds no flint, so the structure check fails without a loaded
		// world.
		host.unloadWorld();
		click(1);
		assertEquals(1, count("flint"));
	}

	MapGenStructure village() {
		return ((ChunkGeneratorOverworld) host.world.func_72863_F().field_186029_c).villageGenerator;
	}

	@Test
	public void aFailingConditionSendsItsMessageWithItsParametersOrTheGlobalOne() throws Exception {
		// Dirt at (0,65,0) satisfies the first condition, so its message 'first' is never sent.
		// The second condition is the second of its type and uses the id with suffix _1; it fails,
		// so its message is formatted with its parameters. Pool g falls back to its 'global'
		// message, and pool n has no messages, so it sends nothing.
		start(pool("stone", "'properties':[{'type':'set_require_connecting_block','name':'dirt','check_directions':['up']},{'type':'set_require_connecting_block','name':'sand','check_directions':['down']}],"
				+ "'drops':{'type':'item','name':'flint'},'messages':[{'id':'set_require_connecting_block','message':'first'},{'id':'set_require_connecting_block_1','message':'You %2$s %1$s on %3$s'}]"),
				"{'name':'g','type':{'type':'block','name':'dirt'},'properties':{'type':'require_empty_hand'},'drops':{'type':'item','name':'flint'},'messages':{'id':'global','message':'Nope'}}",
				"{'name':'n','type':{'type':'block','name':'sand'},'properties':{'type':'require_empty_hand'},'drops':{'type':'item','name':'flint'}}");
		set(0, 65, 0, "dirt");
		place("stone", 0);
		click(1);
		hold("stick", 1, 0);
		place("dirt", 0);
		click(1);
		place("sand", 0);
		click(1);
		// Exactly these two messages, in click order.
		assertEquals(Arrays.asList("You require Sand on down", "Nope"), host.player.messages);
	}
}

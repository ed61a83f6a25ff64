/*
 * Tests how drops roll once a pool is loaded: chance and max_rolls per drop, weights that pick one
 * drop per roll, luck raising a chance, and drops that do not fit going to the ground. It also
 * covers loot functions registered by another mod, with unknown or failing ones recorded as
 * errors.
 */
package scavenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.google.gson.JsonObject;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import scavenge.api.ILootProperty;
import scavenge.api.LootRegistry;

public class LootTest extends HostTest {

	/** A loot function as another mod would register it: sets the count and tags the stack. */
	public static class SetCount implements ILootProperty {
		final int count;

		/**
		 * A missing count throws here, and the message becomes the file's load error, as the last
		 * test expects.
		 */
		public SetCount(JsonObject obj) {
			if (!obj.has("count"))
				throw new IllegalArgumentException("set_count needs a count");
			count = obj.get("count").getAsInt();
		}

		@Override
		public ItemStack applyProperty(ItemStack stack) {
			stack.func_190920_e(count);
			// The fresh empty tag is why the stack prints with {} after it.
			stack.func_77982_d(new NBTTagCompound());
			return stack;
		}
	}

	static String drop(String item, String properties) {
		return "{'type':'item','name':'" + item + "','properties':" + properties + "}";
	}

	@Test
	public void chanceZeroNeverDropsAndHundredAlwaysOnTheFirstClick() throws Exception {
		start(pool("stone", "'properties':{'type':'set_rolls','amount':100},'drops':[" + drop("flint", "{'type':'chance','chance':0}") + ","
				+ drop("coal", "{'type':'chance','chance':100}") + "]"));
		place("stone", 0);
		click(10);
		assertEquals(0, count("flint"));
		// 100 rolls on each of 10 clicks give 1000 coal, so chance 100 succeeds on every roll.
		assertEquals(1000, count("coal"));
	}

	@Test
	public void maxRollsCapsTheRollsOfADrop() throws Exception {
		start(pool("stone", "'properties':{'type':'set_rolls','amount':5},'drops':" + drop("flint", "{'type':'chance','chance':100,'max_rolls':2}")));
		place("stone", 0);
		click(1);
		// Five rolls with max_rolls 2 give exactly 2 flint.
		assertEquals(2, count("flint"));
	}

	@Test
	public void weightedDropsGiveOneEachRollByWeight() throws Exception {
		start(pool("stone", "'properties':{'type':'set_rolls','amount':100},'drops':[" + drop("flint", "{'type':'set_weight','weight':0}") + ","
				+ drop("coal", "{'type':'SET_WEIGHT','weight':1}") + "," + drop("stick", "{'type':'set_weight','weight':3}") + "]"));
		place("stone", 0);
		click(1);
		assertEquals(0, count("flint"));
		assertEquals(100, count("coal") + count("stick"));
		// Weights 0, 1 and 3 make stick win about 75 of 100 rolls; the bounds 55 to 95 leave room
		// for chance.
		assertTrue(count("stick") > 55 && count("stick") < 95);
	}

	@Test
	public void lucksRaiseTheChance() throws Exception {
		start(pool("stone", "'properties':[{'type':'set_rolls','amount':100},{'type':'uses_luck','amount':25}],'drops':" + drop("flint", "{'type':'chance','chance':0}")));
		host.player.luck = 3;
		place("stone", 0);
		click(1);
		// Chance 0 with luck 3 and amount 25 still drops flint on all 100 rolls, so luck alone
		// lifts the chance that far.
		assertEquals(100, count("flint"));
	}

	@Test
	public void dropsThatDoNotFitLieOnTheGround() throws Exception {
		start(pool("stone", "'drops':{'type':'item','name':'flint'}"));
		// Filling all 36 main slots with a tool leaves no room for the flint.
		for (int i = 0; i < 36; i++)
			host.player.field_71071_by.mainInventory[i] = new ItemStack(net.minecraft.item.Item.func_111206_d("iron_pickaxe"));
		place("stone", 0);
		click(1);
		assertEquals("1x Flint", ((EntityItem) host.world.entities.get(0)).stack.toString());
	}

	@Test
	public void lootFunctionsChangeTheDropAndUnknownOnesAreErrors() throws Exception {
		// Registered before start so the pool file can use set_count.
		LootRegistry.INSTANCE.registerDropLootProperty("set_count", SetCount.class);
		start(pool("stone", "'drops':[{'type':'item','name':'flint','functions':[{'function':'set_count','count':3},{'function':'unknown'}]},"
				+ "{'type':'item','name':'coal','functions':{'function':'set_count'}}]"));
		place("stone", 0);
		click(2);
		// Two clicks of 3 flint each stack to 6; the unknown function is reported, but the flint
		// still drops with set_count applied.
		assertEquals("6x Flint {}", host.player.field_71071_by.mainInventory[0].toString());
		assertEquals(Arrays.asList("LootProperty unknown doesn't exist", "set_count needs a count"), Scavenge.getErrors().get("pools.json"));
	}
}

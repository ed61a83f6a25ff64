/*
 * Checks the JEI pages for two drop pools, one page each in load order, with their outputs, the
 * tool, block and drop slots, and each slot's tooltip lines. The first render holds Ctrl and
 * Shift, so the block slot lists its conditions and effects. The second holds neither, so that
 * slot shows the two key hints instead.
 */
package scavenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import host.JeiHost;

public class JeiTest extends HostTest {

	@Test
	public void aPagePerResourceWithToolsBlocksLootAndTooltips() throws Exception {
		// Chance drops each get their own slot, while the two weighted ingots share slot 4 as one
		// Random Item list; the sand replacement comes first in both the outputs and the slots.
		start(pool("gravel", "'properties':[{'type':'require_tool','tool':'shovel','level':1,'show_JEI':true},{'type':'set_block_replacement','name':'sand','chance':25},"
				+ "{'type':'set_required_time','min_time':13000,'max_time':23000,'show_JEI':true},{'type':'set_require_weather','weather':'clear','show_JEI':true},{'type':'spawn_explosion','power':1,'show_JEI':true}],"
				+ "'drops':[{'type':'item','name':'flint','properties':{'type':'chance','chance':30}},{'type':'item','name':'iron_ingot','properties':{'type':'set_weight','weight':1}},"
				+ "{'type':'item','name':'gold_ingot','properties':{'type':'set_weight','weight':3}}]"),
				"{'name':'q','type':{'type':'block','name':'stone','meta':0},'properties':{'type':'require_item','name':'stick','show_JEI':true},'drops':{'type':'item','name':'coal'}}");
		// Page 2 has no replacement, so its first output list is empty and its slot 2 is left out
		// as empty.
		assertEquals("Scavenge\nPage 1\n  outputs: [[1x Sand], [1x Flint], [1x Iron Ingot, 1x Gold Ingot]]\n  slot 0: [1x Stone Shovel, 1x Iron Shovel, 1x Diamond Shovel]\n    Item To RightClick with\n  slot 1: [1x Gravel (meta 32767)]\n    Conditions:\n"
				+ "    Requires to be used between 13000/23000 ticks in the time of day\n    It has to Clear\n    \n    Effects: \n    Spawns an Explosion\n    Block to RightClick\n  slot 2: [1x Sand]\n"
				+ "    25.0% Chance\n  slot 3: [1x Flint]\n    30% Chance\n  slot 4: [1x Iron Ingot, 1x Gold Ingot]\n    Random Item\nPage 2\n  outputs: [[], [1x Coal]]\n  slot 0: [1x Stick (meta 32767)]\n"
				+ "    Item To RightClick with\n  slot 1: [1x Stone]\n    Conditions:\n    \n    Effects: \n    Block to RightClick\n  slot 3: [1x Coal]\n    100% Chance\n",
				JeiHost.pages(true, true));
		String page = JeiHost.pages(false, false);
		assertTrue(page, page.contains("  slot 1: [1x Gravel (meta 32767)]\n    Press Ctrl to see the Conditions\n    Press Shift to see the Effects\n    Block to RightClick\n"));
	}
}

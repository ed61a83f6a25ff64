/*
 * Checks the basic path: right-clicking a gravel block with a flint pool is cancelled and puts one
 * flint in the first inventory slot.
 */
package scavenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends HostTest {

	@Test
	public void rightClickingAPoolsBlockPutsItsDropInTheInventory() throws Exception {
		start(pool("gravel", "'drops':{'type':'item','name':'flint'}"));
		place("gravel", 0);
		assertTrue(click(1));
		assertEquals("1x Flint", host.player.field_71071_by.mainInventory[0].toString());
	}
}

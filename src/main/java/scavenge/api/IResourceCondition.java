package scavenge.api;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * This is a condition the player should have to break the block.<br>
 * This check is done before any other action is been perfromed. It also blocks
 * any normal block behavior
 */
public interface IResourceCondition extends IResourceProperty {

	/**
	 * Checks the Condition. If it should be broken return true
	 * 
	 * @param state
	 *            BlockState
	 * @param world
	 *            the World
	 * @param pos
	 *            the BlockPos
	 * @param player
	 *            the breaking player
	 * @param resourceID
	 *            the id of the resource
	 * @param client
	 *            is client
	 * @return if it should be broken or not.
	 */
	boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID,
			boolean client);

	/**
	 * Gets called when the canInteract Method returns false. It returns also
	 * extra information like the named Object for example
	 * 
	 * @return a augmented String to create a locallized String
	 */
	String[] getErrorParameters();

}

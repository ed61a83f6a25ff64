package scavenge.api;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Called before the loot is been actually generated. <br>
 * It can modifiy all {@link net.minecraft.entity.ai.attributes.IAttribute}s in
 * {@link AttributeMap}. All attributes are:<br>
 * <ul>
 * <li>{@link IResourceProperty#rolls}: Rolls of the Loot</li>
 * <li>{@link IResourceProperty#luckEffect}: The chance that it gets rolled</li>
 * <li>{@link IResourceProperty#drop}: If the Block should be dropped and not any
 * loot and if Loot should be ignored</li>
 * </ul>
 */
public interface IResourceEffect extends IResourceProperty {

	/**
	 * Used to apply effects to the Default Scavenge Object
	 * 
	 * @param state
	 *            BlockState
	 * @param world
	 *            the World
	 * @param pos
	 *            the BlockPos
	 * @param player
	 *            the breaking player
	 * @param entries
	 *            LootData
	 * @param resourceID
	 *            the id of the resource
	 * @return if it should continue
	 */
	boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap entries,
			String resourceID);

	/**
	 * Returns true if this effect wants all other blocks in the list to be
	 * vanilla loot.<br>
	 * They can still be modifed if they are a {@link ILootProperty}!
	 * 
	 * @return if this effect ignored all other blocks
	 */
	boolean shouldCauseLootToBeIgnored();
}

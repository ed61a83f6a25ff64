package scavenge.api;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Resource block properties are helpers that make it easy to create new loot pools out of existing custom resource blocks
 *
 */
public interface IResourceBlockProperty extends IResourceCondition, IResourceEffect {
    
    /**
     * Rolls attribute for the next loot pool: default 1, held to the range 0..100. PropSetRolls
     * and PropSetRandomRools write it through the map given to applyEffects.
     */
    public static final IAttribute rolls = (new RangedAttribute(null, "loot.chance", 1, 0.0D, 100)); //Amount of rolls
    /**
     * Luck effect attribute: default 1, held to 0..Short.MAX_VALUE (32767); PropUsesLuck adds its
     * modifiers here.
     */
    public static final IAttribute luckEffect = (new RangedAttribute(null, "loot.weight", 1, 0.0D, Short.MAX_VALUE)); //Effect on pool luck

    /**
     * ID for this property.
     */
    String getID();

    /**
     * Check if the current property can combine with this property.
     */
    boolean canCombine(IResourceBlockProperty pro);

    /**
     * Should the property be able to interact with the block
     */
    boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID);
    
    /**
     * Applies this property's effects. Returns false: the id keys the property's failure message,
     * so no success message goes out under it.
     */
    boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceID);

    @Override
    default boolean canCombine(IResourceProperty other) {
        return !(other instanceof IResourceBlockProperty) || canCombine((IResourceBlockProperty) other);
    }

    @Override
    default boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID, boolean client) {
        return canInteract(state, world, pos, player, resourceID);
    }

    @Override
    default String[] getErrorParameters() {
        return new String[0];
    }

    @Override
    default boolean shouldCauseLootToBeIgnored() {
        return false;
    }
}

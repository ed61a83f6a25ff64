/*
 * Counts uses per resource id and block position in DataStorage. applyEffects raises the count
 * until the use that reaches the limit, then calls world.func_175698_g at the position and drops
 * both the count and the unbreaking mark. canInteract never refuses, so the limit works through
 * that reset rather than by blocking. Only one of the block, chunk and player limits may be
 * combined.
 */
package scavenge.impl.props.block;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceBlockProperty;
import scavenge.impl.misc.DataStorage;

/**
 * Can be used x amount of times.
 *
 */
public class PropPerBlockLimit implements IResourceBlockProperty {

    int limit;

    public PropPerBlockLimit(JsonObject obj) {
        limit = obj.get("amount").getAsInt();
    }

    @Override
    public String getID() {
        return "per_block_limit";
    }

    @Override
    public boolean canCombine(IResourceBlockProperty pro) {
        if ((pro instanceof PropPerPlayerLimit) || (pro instanceof PropPerBlockLimit) || (pro instanceof PropPerChunkLimit)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID) {
        return true;
    }

    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceID) {
        DataStorage storage = DataStorage.getStorage(world);

        int value = storage.getValueFromBlock(resourceID, pos);

        // With limit 3 the stored count goes 0 to 1 to 2, and on the third use 2 + 1 >= 3 fires. A
        // limit of 1 or less fires on the first use.
        if (value + 1 >= limit) {
            world.func_175698_g(pos);
            // Dropping the count means the next use at this position starts again from the stored
            // default rather than the old total.
            storage.removeBlockValue(resourceID, pos);
            storage.removeUnbreaking(pos);
        }else{
            storage.increaseValueInBlock(resourceID, pos, 1);
        }
        return false;
    }
}

/*
 * On each use, records the resource id against the block position with DataStorage.setUnbreakable.
 * It never blocks interaction and only refuses a second PropUnbreakable. PropConsumeBlock and
 * PropPerBlockLimit call removeUnbreaking for the position when they act on the block, so the mark
 * does not outlive those effects.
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

public class PropUnbreakable implements IResourceBlockProperty {

    public PropUnbreakable(JsonObject obj) {}

    @Override
    public String getID() {
        return "set_unbreakable";
    }

    @Override
    public boolean canCombine(IResourceBlockProperty pro) {
        if (pro instanceof PropUnbreakable) {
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
        // Runs on every use, not only the first, so repeated uses pass the same id and position
        // again.
        DataStorage.getStorage(world).setUnbreakable(resourceID, pos);
        return false;
    }
}

/*
 * Caps uses of a resource id through a chunk count kept in DataStorage. canInteract compares the
 * count for resourceID and pos against the limit, and applyEffects adds one to it. The count only
 * rises if applyEffects runs after a passing check, and nothing here lowers it. It cannot be
 * combined with the block or player limits.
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
public class PropPerChunkLimit implements IResourceBlockProperty {

    int limit;

    public PropPerChunkLimit(JsonObject obj) {
        limit = obj.get("amount").getAsInt();
    }

    @Override
    public String getID() {
        return "per_chunk_limit";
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
        DataStorage storage = DataStorage.getStorage(world);
        // With limit 2, counts 0 and 1 pass and the third use, at count 2, is refused. A limit of
        // 0 or less refuses every use while the stored count is not negative.
        return storage.getValueFromChunk(resourceID, pos) < limit;
    }

    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceID) {
        DataStorage.getStorage(world).increaseValueInChunk(resourceID, pos, 1);
        return false;
    }
}

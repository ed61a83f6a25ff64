/*
 * Caps how many times one player may use a resource id, keeping the count in the player's
 * getEntityData() compound under the resourceID key. canInteract refuses once that value reaches
 * the limit, and applyEffects writes it back plus one. Because the key is the resource id alone,
 * every block sharing that id draws on the same count.
 */
package scavenge.impl.props.block;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceBlockProperty;

/**
 * Can be used x amount of times.
 *
 */
public class PropPerPlayerLimit implements IResourceBlockProperty {

    int limit;

    public PropPerPlayerLimit(JsonObject obj) {
        limit = obj.get("amount").getAsInt();
    }

    @Override
    public String getID() {
        return "per_player_limit";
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
        // Limit 3 allows stored values 0, 1 and 2; at 3 the player is refused.
        if (player.getEntityData().func_74762_e(resourceID) >= limit) {
            return false;
        }
        return true;
    }

    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceID) {
        NBTTagCompound nbt = player.getEntityData();
        // Read and write use the same key, so each call raises the stored value by exactly one.
        nbt.func_74768_a(resourceID, nbt.func_74762_e(resourceID) + 1);
        return false;
    }
}

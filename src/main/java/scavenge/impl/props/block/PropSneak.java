/*
 * Allows interaction only while player.func_70093_af() returns true. It takes no JSON options,
 * applyEffects changes nothing, and only a second PropSneak refuses to combine with it.
 */
package scavenge.impl.props.block;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceBlockProperty;

public class PropSneak implements IResourceBlockProperty {

    public PropSneak(JsonObject obj) {}

    @Override
    public String getID() {
        return "requires_sneaking";
    }

    @Override
    public boolean canCombine(IResourceBlockProperty pro) {
        if (pro instanceof PropSneak) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID) {
        // The check runs at each interaction, so the player's state at that moment decides.
        return player.func_70093_af();
    }

    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceID) { return false; }
}

/*
 * Allows interaction only when HelperStack.isStackNull reports the stack from
 * player.func_184614_ca() as null. It reads nothing from JSON, and applyEffects changes nothing.
 * It is mutually exclusive with PropRequireTool and PropRequireItem, whose canCombine checks also
 * list this class, and with a second copy of itself.
 */
package scavenge.impl.props.block;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceBlockProperty;
import scavenge.impl.misc.HelperStack;

/**
 * Require empty player hand
 *
 */
public class PropRequireHand implements IResourceBlockProperty {

    /**
     * The JSON object is ignored, since this property has no options.
     */
    public PropRequireHand(JsonObject obj) {}

    @Override
    public String getID() {
        return "require_empty_hand";
    }

    @Override
    public boolean canCombine(IResourceBlockProperty pro) {
        if ((pro instanceof PropRequireHand) || (pro instanceof PropRequireTool) || (pro instanceof PropRequireItem)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID) {
        return HelperStack.isStackNull(player.func_184614_ca());
    }

    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceID) { return false; }
}

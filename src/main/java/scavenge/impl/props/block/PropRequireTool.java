/*
 * Requires the stack from player.func_184614_ca() to reach a harvest level for a named tool class,
 * asking the item through Forge's getHarvestLevel with the block state. An empty hand always
 * fails, and applyEffects changes nothing. Only one of the empty-hand, item and tool requirements
 * may be combined.
 */
package scavenge.impl.props.block;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceBlockProperty;
import scavenge.impl.misc.HelperStack;

/**
 * Require tool of a specific harvest level
 * 
 *
 */
public class PropRequireTool implements IResourceBlockProperty {

    String type;
    int level;

    public PropRequireTool(JsonObject obj) {
        type = obj.get("tool").getAsString();
        // "tool" is required; "level" defaults to 0.
        level = obj.has("level") ? obj.get("level").getAsInt() : 0;
    }

    @Override
    public String getID() {
        return "require_tool";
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

        ItemStack stack = player.func_184614_ca();
        if (HelperStack.isStackNull(stack)) {
            return false;
        }

        Item item = stack.func_77973_b();
        // Forge's default getHarvestLevel returns -1 for an item that isn't of this tool class, so
        // even level 0 refuses it. With level 2, items reporting 2 or 3 pass.
        return (item.getHarvestLevel(stack, type, player, state) >= level);
    }

    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceID) { return false; }
}

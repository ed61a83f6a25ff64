/*
 * Holds a required amount and an optional percent chance from JSON. When the chance roll passes in
 * applyEffects, it calls the player's field_71071_by.func_70298_a with the index field_70461_c and
 * that amount. It never blocks interaction and refuses to combine with another PropConsumeItem or
 * a PropDamageItem, which refuses it in turn.
 */
package scavenge.impl.props.block;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceBlockProperty;
import scavenge.impl.loot.ILoot;

/**
 * Reduces quantity of item in player hand
 *
 */
public class PropConsumeItem implements IResourceBlockProperty {

    int amount;
    int chance;

    public PropConsumeItem(JsonObject obj) {
        amount = obj.get("amount").getAsInt();
        // A missing chance defaults to 100, which beats every roll of 0 to 99, so the effect fires
        // on each use.
        chance = obj.has("chance") ? obj.get("chance").getAsInt() : 100;
    }

    @Override
    public String getID() {
        return "consume_item";
    }

    @Override
    public boolean canCombine(IResourceBlockProperty pro) {
        if ((pro instanceof PropConsumeItem) || (pro instanceof PropDamageItem)) {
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
        // Same roll as the other chance properties: chance 25 fires on rolls 0 to 24.
        if (chance > ILoot.RANDOM.nextInt(100)) {
            player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, amount);
        }
        return false;
    }
}

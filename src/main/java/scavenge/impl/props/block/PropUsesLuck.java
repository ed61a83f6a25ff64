/*
 * Builds up to two AttributeModifier objects from JSON and, in applyEffects, passes them to the
 * luckEffect attribute of the AttributeMap, the ranged attribute declared on
 * IResourceBlockProperty. A missing key leaves its field null, and that modifier is skipped; with
 * neither key, applyEffects does nothing. It never blocks interaction and only refuses a second
 * PropUsesLuck.
 */
package scavenge.impl.props.block;

import com.google.gson.JsonObject;

import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceBlockProperty;

public class PropUsesLuck implements IResourceBlockProperty {

    AttributeModifier multiplier;
    AttributeModifier value;

    public PropUsesLuck(JsonObject obj) {
        // In Minecraft's attribute math, operation 2 multiplies the total by 1 + amount, so 0.5
        // gives 1.5 times, while operation 0 on the next line adds the amount. Each modifier gets
        // a random UUID once per property instance.
        multiplier = obj.has("multiplier") ? new AttributeModifier(UUID.randomUUID(), "multiplier", obj.get("multiplier").getAsDouble(), 2) : null;
        value = obj.has("amount") ? new AttributeModifier(UUID.randomUUID(), "amount", obj.get("amount").getAsDouble(), 0) : null;
    }

    @Override
    public String getID() {
        return "uses_luck";
    }

    @Override
    public boolean canCombine(IResourceBlockProperty pro) {
        if (pro instanceof PropUsesLuck) {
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
        IAttributeInstance instance = map.func_111151_a(luckEffect);
        if (multiplier != null) {
            // The same modifier object goes to func_111124_b before func_111121_a, so repeated
            // uses on one map always pair these calls with the same UUID.
            instance.func_111124_b(multiplier);
            instance.func_111121_a(multiplier);
        }
        if (value != null) {
            instance.func_111124_b(value);
            instance.func_111121_a(value);
        }
        return false;
    }
}

/*
 * Attaches up to two configured modifiers to the luckEffect attribute on the map: a scaling one
 * from multiplier and an additive one from amount. Loot is left in place. Either key may be
 * missing, and with neither key applyEffects only fetches the attribute instance.
 */
package scavenge.impl.props.block.effect;

import com.google.gson.JsonObject;

import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IResourceEffect;
import scavenge.api.IResourceProperty;

public class PropUsesLuck implements IResourceEffect
{
    AttributeModifier multiplier, value;
    
    public PropUsesLuck(JsonObject obj)
    {
        // Operation 2 multiplies the attribute's running total and operation 0 adds to it. Each
        // modifier gets a fresh random UUID when the config loads, so separate instances hold
        // distinct modifiers.
        this.multiplier = obj.has("multiplier") ? new AttributeModifier(UUID.randomUUID(), "multiplier", obj.get("multiplier").getAsDouble(), 2) : null;
        this.value = obj.has("amount") ? new AttributeModifier(UUID.randomUUID(), "amount", obj.get("amount").getAsDouble(), 0) : null;
    }
    
    @Override
    public String getID()
    {
        return "uses_luck";
    }
    
    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        // A second PropUsesLuck is refused, so two luck configs are not stacked on one map through
        // combining.
        return !(pro instanceof PropUsesLuck);
    }
    
    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceName)
    {
        IAttributeInstance instance = map.func_111151_a(IResourceProperty.luckEffect);
        if(multiplier != null)
        {
            // Removing before adding means a map processed more than once never holds this
            // modifier twice.
            instance.func_111124_b(multiplier);
            instance.func_111121_a(multiplier);
        }
        if(value != null)
        {
            instance.func_111124_b(value);
            instance.func_111121_a(value);
        }
        return false;
    }
    
    @Override
    public boolean shouldCauseLootToBeIgnored()
    {
        return false;
    }
    
}

/*
 * Swaps the block at the position for a configured block state with a percentage chance, and asks
 * for loot to be skipped. The constructor resolves the name and meta once, so a bad name fails
 * while the config loads, not when a block is broken.
 */
package scavenge.impl.props.block.effect;

import com.google.gson.JsonObject;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.IJEIResource;
import scavenge.api.IResourceEffect;
import scavenge.api.IResourceProperty;
import scavenge.impl.loot.ILoot;

public class PropReplaceBlock implements IResourceEffect, IJEIResource
{
    IBlockState replacement;
    double chance;
    
    public PropReplaceBlock(JsonObject obj)
    {
        Block block = Block.func_149684_b(obj.get("name").getAsString());
        // An unknown name or Blocks.field_150350_a is an error.
        if(block != null && block != Blocks.field_150350_a)
        {
            // meta defaults to 0 and chance defaults to 100 when the keys are absent.
            this.replacement = block.func_176203_a(obj.has("meta") ? obj.get("meta").getAsInt() : 0);
            this.chance = obj.has("chance") ? obj.get("chance").getAsDouble() : 100.0D;
        }
        else
        {
            throw new RuntimeException(obj.get("name").getAsString() + " is a null Block");
        }
    }
    
    @Override
    public String getID()
    {
        return "set_block_replacement";
    }
    
    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        return true;
    }
    
    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceName)
    {
        // nextDouble() lies in [0, 1), so the scaled draw lies in [0, 100). Chance 100 always
        // passes, chance 25 passes about one time in four, and chance 0 passes only on a draw of
        // exactly 0. The true return marks that the block was replaced.
        if(this.chance >= ILoot.RANDOM.nextDouble() * 100.0D)
        {
            world.func_175656_a(pos, this.replacement);
            return true;
        }
        return false;
    }
    
    @Override
    public boolean shouldCauseLootToBeIgnored()
    {
        return true;
    }
    
    @Override
    public void addJEIData(IJEIResource.IJEIHolder holder)
    {
        // This class does not extend BaseResourceProperty, so there is no shouldShowJEIInfo check
        // and the transformation is always reported, with the meta recovered from the stored
        // state.
        holder.transformsBlock(replacement.func_177230_c(), replacement.func_177230_c().func_176201_c(replacement), chance);
    }
}

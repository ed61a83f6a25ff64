/*
 * Creates an explosion at the position with a configured power and asks for loot to be skipped. A
 * clicked-block tooltip appears only when the base property allows JEI info.
 */
package scavenge.impl.props.block.effect;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceEffect;
import scavenge.api.IResourceProperty;

public class PropSpawnExplosion extends BaseResourceProperty implements IResourceEffect
{
    float size;
    boolean flame;
    boolean smoking;
    
    public PropSpawnExplosion(JsonObject obj)
    {
        super(obj);
        // power is required, flame defaults to false and smoke defaults to true.
        size = obj.get("power").getAsFloat();
        flame = obj.has("flame") ? obj.get("flame").getAsBoolean() : false;
        smoking = obj.has("smoke") ? obj.get("smoke").getAsBoolean() : true;
    }
    
    @Override
    public String getID()
    {
        return "spawn_explosion";
    }
    
    @Override
    public boolean canCombine(IResourceProperty pro)
    {
        return true;
    }
    
    @Override
    public void addJEIData(IJEIResource.IJEIHolder holder)
    {
        if(shouldShowJEIInfo())
        {
            holder.addTooltip("Spawns an Explosion", IJEIResource.ToolTipType.ClickedBlock, false);
        }
    }
    
    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceName)
    {
        // No entity is passed as the source, and the integer x, y, z of pos are used with no
        // half-block offset, so the blast centres on the block's lower corner, not its middle.
        world.func_72885_a(null, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), size, flame, smoking);
        return false;
    }
    
    @Override
    public boolean shouldCauseLootToBeIgnored()
    {
        return true;
    }
    
}

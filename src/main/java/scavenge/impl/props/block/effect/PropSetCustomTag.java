/*
 * Writes a configured boolean under a configured key into the custom data of the tile entity at
 * the position, and asks for loot to be skipped. The constructor requires both tag and value. The
 * tooltip is shown only when the base property allows JEI info.
 */
package scavenge.impl.props.block.effect;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceEffect;
import scavenge.api.IResourceProperty;

public class PropSetCustomTag extends BaseResourceProperty implements IResourceEffect
{
    String tag;
    boolean value;
    
    public PropSetCustomTag(JsonObject obj)
    {
        super(obj);
        tag = obj.get("tag").getAsString();
        value = obj.get("value").getAsBoolean();
    }
    
    @Override
    public String getID()
    {
        return "set_tile_tag";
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
            // The value is printed as the literal word true or false.
            holder.addTooltip("Adds Tile Tag: " + tag + " to: " + (value ? "true" : "false"), IJEIResource.ToolTipType.ClickedBlock, false);
        }
    }
    
    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceName)
    {
        TileEntity tile = world.func_175625_s(pos);
        // A block without a tile entity is left untouched. Both branches return false, so the
        // caller sees the same result whether or not a tag was written.
        if(tile != null)
        {
            tile.getTileData().func_74757_a(tag, value);
        }
        else
        {
            return false;
        }
        return false;
    }
    
    @Override
    public boolean shouldCauseLootToBeIgnored()
    {
        return true;
    }
}

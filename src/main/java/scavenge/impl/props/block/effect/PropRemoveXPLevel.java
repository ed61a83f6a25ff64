/*
 * Takes a configured number of levels from the player who triggers the effect and keeps their
 * progress toward the next level. The loss appears as a clicked-block tooltip when the base
 * property allows JEI info. applyEffects lowers the level, rebuilds field_71067_cb from it through
 * getXPForLvl, then feeds the saved partial progress back through func_71023_q.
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

public class PropRemoveXPLevel extends BaseResourceProperty implements IResourceEffect
{
    int amount;
    
    public PropRemoveXPLevel(JsonObject obj)
    {
        super(obj);
        // amount is required, so a config without it fails here. Zero removes nothing, and a
        // negative amount raises the level, since level - (-n) is level + n.
        amount = obj.get("amount").getAsInt();
    }
    
    @Override
    public String getID()
    {
        return "remove_XP_level";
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
            holder.addTooltip("Removes " + amount + "XP Levels", IJEIResource.ToolTipType.ClickedBlock, false);
        }
    }
    
    @Override
    public boolean applyEffects(IBlockState state, World world, BlockPos pos, EntityPlayer player, AttributeMap map, String resourceName)
    {
        // This must be read before field_71106_cc is zeroed below. The product is handed back by
        // func_71023_q, so progress inside the current level survives.
        int extraXP = (int) (player.func_71050_bK() * player.field_71106_cc);
        // Removing more levels than the player has leaves level 0.
        player.field_71068_ca = Math.max(0, player.field_71068_ca - amount);
        // The total is reset to exactly what the new level is worth, so any progress past the old
        // level boundary is carried only by extraXP.
        player.field_71067_cb = getXPForLvl(player.field_71068_ca);
        player.field_71106_cc = 0.0F;
        player.func_71023_q(extraXP);
        return false;
    }
    
    @Override
    public boolean shouldCauseLootToBeIgnored()
    {
        return false;
    }
    
    /**
     * Gives the total for a level from three quadratic pieces joined at levels 15 and 30. Level 10
     * gives 100 + 60 = 160, level 20 gives 1000 - 810 + 360 = 550, and level 31 gives 4324.5 -
     * 5037.5 + 2220 = 1507. A negative level returns Integer.MAX_VALUE, but applyEffects clamps to
     * 0 first and so never reaches that branch.
     */
    private int getXPForLvl(int level)
    {
        if(level < 0)
            return Integer.MAX_VALUE;
        if(level <= 15)
        {
            return level * level + 6 * level;
        }
        else if(level <= 30)
        {
            return (int) ((2.5D * level * level) - (40.5D * level) + 360.0D);
        }
        else
        {
            return (int) ((4.5D * level * level) - (162.5D * level) + 2220.0D);
        }
    }
}

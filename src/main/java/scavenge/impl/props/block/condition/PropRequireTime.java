/*
 * Tests the world's time of day against a fixed tick window read from "min_time" and "max_time",
 * with "inclusive" defaulting to true. The constructor orders the two bounds so minTime is never
 * above maxTime, which lets canInteract use a plain range test. Only one such rule may be combined
 * into a set.
 */
package scavenge.impl.props.block.condition;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceCondition;
import scavenge.api.IResourceProperty;

/**
 * Passes when the time of day, func_72820_D modulo 24000, lies within the bounds, or outside them
 * when inclusive is false.
 */
public class PropRequireTime extends BaseResourceProperty implements IResourceCondition {
	int minTime,maxTime;
	boolean inclusive;
	
	
	public PropRequireTime(JsonObject obj) {
		super(obj);
		this.minTime=obj.get("min_time").getAsInt();
		this.maxTime=obj.get("max_time").getAsInt();
		this.inclusive=obj.has("inclusive")?obj.get("inclusive").getAsBoolean():true;
		// Because of this swap, min 13000 with max 1000 behaves like 1000 to 13000. A window
		// across midnight needs inclusive false: excluding 1000..13000 passes 0..999 and
		// 13001..23999.
		int min=Math.min(minTime, maxTime);
		int max=Math.max(minTime, maxTime);
		this.minTime=min;
		this.maxTime=max;
	}
	
	@Override
	public boolean canInteract(IBlockState state,World world, BlockPos pos, EntityPlayer player, String resourceID,
			boolean client) {
		long time=world.func_72820_D() % 24000;
		if(this.inclusive) {
			// Both bounds count as inside: with 1000..13000, a time of 13000 passes and 13001
			// fails.
			return ((time >= this.minTime) && (time <= this.maxTime));
		}
		return ((time < this.minTime) || (time > this.maxTime));
	}
	
	@Override
	public boolean canCombine(IResourceProperty pro) {
		if(pro instanceof PropRequireTime)
			return false;
		return true;
	}

	@Override
	public String getID() {
		return "set_required_time";
	}

	@Override
	public String[] getErrorParameters() {
		return new String[0];
	}

	@Override
	public void addJEIData(IJEIResource.IJEIHolder holder) {
		if(this.shouldShowJEIInfo()) {
			if(inclusive) {
				holder.addTooltip("Requires to be used between "+minTime+"/"+maxTime+" ticks in the time of day", IJEIResource.ToolTipType.ClickedBlock, true);
			}else {
				holder.addTooltip("Requires to be used outside "+minTime+"/"+maxTime+" ticks in the time of day", IJEIResource.ToolTipType.ClickedBlock, true);
			}
			
		}
		
	}

}

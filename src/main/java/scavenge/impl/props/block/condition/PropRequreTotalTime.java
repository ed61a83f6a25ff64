/*
 * Tests the world's total time from func_82737_E against either one limit ("time") or a half-open
 * window ("minTime" to "maxTime"), with "inverted" flipping the result. The constructor picks the
 * mode, preferring "time" when both forms are given and throwing when neither is. canInteract and
 * addJEIData branch on the same inRange and inverted flags, and the tooltip converts ticks to
 * whole minutes.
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

public class PropRequreTotalTime extends BaseResourceProperty implements IResourceCondition {
	/**
	 * In single-limit mode only maxTime is set; minTime stays 0 and is not used.
	 */
	long minTime,maxTime;
	boolean inRange,inverted;
	
	public PropRequreTotalTime(JsonObject obj) {
		super(obj);
		if(obj.has("time")) {
			this.maxTime=obj.get("time").getAsLong();
			this.inRange=false;
		}else if(obj.has("minTime") && obj.has("maxTime")) {
			this.minTime=obj.get("minTime").getAsLong();
			this.maxTime=obj.get("maxTime").getAsLong();
			this.inRange=true;
		}else {
			throw new RuntimeException("time or min & max Time is required!");
		}
		this.inverted=obj.has("inverted")?obj.get("inverted").getAsBoolean():false;
	}

	@Override
	public String getID() {
		return "set_require_world_time";
	}

	@Override
	public boolean canCombine(IResourceProperty pro) {
		return true;
	}

	@Override
	public void addJEIData(IJEIResource.IJEIHolder holder) {
		if(this.shouldShowJEIInfo()) {
			if(this.inRange) {
				if(this.inverted) {
					// Dividing by 20 and then by 60 turns ticks into whole minutes with
					// truncation: 72000 shows as 60, while 1199 shows as 0.
					holder.addTooltip("Player has to do the action outside min: "+(this.minTime/20/60)+" max: "+(this.maxTime/20/60)+" minutes of the World Existens", IJEIResource.ToolTipType.ClickedBlock, true);
				}else {
					holder.addTooltip("Player has to do the action within min: "+(this.minTime/20/60)+" max: "+(this.maxTime/20/60)+" minutes of the World Existens", IJEIResource.ToolTipType.ClickedBlock, true);
				}
			}else{
				if(this.inverted) {
					holder.addTooltip("Player has to do the action after the World reaches "+(this.maxTime/20/60)+" minutes of Existens", IJEIResource.ToolTipType.ClickedBlock, true);
				}else {
					holder.addTooltip("Player has to do the action before the World reaches "+(this.maxTime/20/60)+" minutes of Existens", IJEIResource.ToolTipType.ClickedBlock, true);
				}
			}
		}
	}

	@Override
	public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID,
			boolean client) {
		if(this.inRange) {
			if(this.inverted) {
				// The window is half-open: minTime counts as inside and maxTime as outside, so the
				// inverted branch passes exactly the ticks the normal branch rejects.
				return ((world.func_82737_E() < minTime) || (world.func_82737_E() >= maxTime));
			}
			return ((world.func_82737_E() >= minTime) && (world.func_82737_E()<maxTime));
		}else {
			if(this.inverted) {
				return world.func_82737_E() >= this.maxTime;
			}
			// A single limit passes strictly before maxTime, or from maxTime on when inverted.
			return world.func_82737_E() < this.maxTime;
		}
	}

	@Override
	public String[] getErrorParameters() {
		return new String[0];
	}

}

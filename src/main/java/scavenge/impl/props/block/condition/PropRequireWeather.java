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
 * Compares the weather code worked out for the block with the configured one. With required false,
 * any other code passes.
 */
public class PropRequireWeather extends BaseResourceProperty implements IResourceCondition {
	int requestedState;
	boolean requirePos;
	boolean required;
	
	public PropRequireWeather(JsonObject obj) {
		super(obj);
		// "type" names the property itself, so the weather is read from "weather". Unknown or
		// misspelled weathers fall back to 0. With "directly" off the state is world-wide; with it
		// on, the position just above the block decides.
		this.requestedState = this.makeState(obj.get("weather").getAsString());
		this.requirePos=obj.has("directly")?obj.get("directly").getAsBoolean():false;
		this.required = obj.has("required")?obj.get("required").getAsBoolean():true;
		
	}
	
	// 0 = clear, 1 = rain, 2 = thunder, 3 = snow
	private int makeState(String type) {
		if(type.equalsIgnoreCase("rain")) {
			return 1;
		}else if(type.equalsIgnoreCase("thunder")) {
			return 2;
		}else if(type.equalsIgnoreCase("snowing")) {
			return 3;
		}else return 0;
	}
	
	private String makeTextState(int type) {
		if(type == 2) {
			return "ThunderStrom";
		}else if(type == 3) {
			return "Snowing";
		}else if(type == 0) {
			return "Clear";
		}else
			return "Raining";
	}

	@Override
	public String getID() {
		return "set_require_weather";
	}

	@Override
	public String[] getErrorParameters() {
		return new String[0];
	}

	@Override
	public boolean canCombine(IResourceProperty pro) {
		// Only one weather condition can be set per resource.
		if(pro instanceof PropRequireWeather) {
			return false;
		}
		return true;
	}
	
	@Override
	public void addJEIData(IJEIResource.IJEIHolder holder) {
		if(shouldShowJEIInfo()) {
			if(required) {
				if(requirePos) {
					holder.addTooltip("Block has to stay in the weather Condition: "+makeTextState(this.requestedState), IJEIResource.ToolTipType.ClickedBlock, true);
				}else {
					holder.addTooltip("It has to "+makeTextState(this.requestedState), IJEIResource.ToolTipType.ClickedBlock, true);
				}
			}else {
				if(requirePos) {
					holder.addTooltip("Is not allowed to stay in the weather Condition: "+makeTextState(this.requestedState), IJEIResource.ToolTipType.ClickedBlock, true);
				}else {
					holder.addTooltip("It is not allowed to "+makeTextState(this.requestedState), IJEIResource.ToolTipType.ClickedBlock, true);
				}
			}
		}
	}

	@Override
	public boolean canInteract(IBlockState state, World world, BlockPos pos, EntityPlayer player, String resourceID,
			boolean client) {
		if(required) {
			return requestedState == this.getState(world, pos);
		}
		return requestedState != this.getState(world, pos);
	}
	
	private int getState(World world,BlockPos pos) {
		// Order matters: the snow branch is tested first, so rain in a biome where func_76746_c
		// holds reports 3, not 1. Thunder is tested before plain rain, so it reports 2.
		if(world.func_72896_J() && world.func_180494_b(pos).func_76746_c()) {
			// With requirePos, the position above the block is tested, since a solid block stands
			// in its own way; one that fails reports 0. A "directly" rule for rain then fails at
			// that block even while it rains elsewhere.
			return requirePos?(this.isSnowingAt(world, pos.func_177984_a())?3:0):3;
		}
		else if(world.func_72911_I()) {
			return requirePos?(world.func_175727_C(pos.func_177984_a())?2:0):2;
		}
		else if(world.func_72896_J()) {
			return requirePos?(world.func_175727_C(pos.func_177984_a())?1:0):1;
		}
		else {
			return 0;
		}
	}
	
	/**
	 * Reports snow only when all three checks pass: func_175678_i, the height from func_175725_q
	 * not above pos, and func_175708_f.
	 */
	private boolean isSnowingAt(World world,BlockPos pos) {
		if (!world.func_175678_i(pos)){
			return false;
		}
		else {
			if (world.func_175725_q(pos).func_177956_o() > pos.func_177956_o()){
				return false;
			}
			else{
				return world.func_175708_f(pos, false);
			}
		}
	}

}

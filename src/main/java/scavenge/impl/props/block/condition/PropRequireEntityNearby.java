/*
 * Gates a block interaction on whether entities of one configured class are near the clicked
 * position, or on their absence when "required" is false. The constructor resolves the class from
 * "name" and reads "range" and "required". canInteract queries the world with a box built around
 * pos. getErrorParameters and addJEIData turn the same fields into message arguments and a
 * tooltip.
 */
package scavenge.impl.props.block.condition;

import com.google.gson.JsonObject;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import scavenge.api.BaseResourceProperty;
import scavenge.api.IJEIResource;
import scavenge.api.IResourceCondition;
import scavenge.api.IResourceProperty;

public class PropRequireEntityNearby extends BaseResourceProperty implements IResourceCondition {
	Class<? extends Entity> entity;
	int range;
	boolean required;
	
	public PropRequireEntityNearby(JsonObject obj) {
		super(obj);
		// An unknown name makes EntityList.getClass yield null, which is turned into an exception
		// when the rule loads rather than a failure on every click.
		this.entity = EntityList.getClass(new ResourceLocation(obj.get("name").getAsString()));
		if(this.entity==null)
			throw new RuntimeException(obj.get("name").getAsString()+" is a null Entity");
		// Defaults are range 5 and required true, so a JSON object with only "name" demands the
		// entity within 5.
		this.range = obj.has("range")?obj.get("range").getAsInt():5;
		this.required = obj.has("required")?obj.get("required").getAsBoolean():true;
	}
	
	@Override
	public String getID() {
		return "set_require_entity";
	}

	@Override
	public boolean canCombine(IResourceProperty pro) {
		return true;
	}

	@Override
	public boolean canInteract(IBlockState state,World world, BlockPos pos, EntityPlayer player, String resourceID,
			boolean client) {
		if(required) {
			// The box starts at the single block pos and goes through func_72314_b with range on
			// all three axes; one match in it is enough to pass.
			return world.func_72872_a(entity, new AxisAlignedBB(pos).func_72314_b(range, range, range)).size()>0;
		}
		// Same box as above, but this branch passes only when nothing of the class is found.
		return world.func_72872_a(entity, new AxisAlignedBB(pos).func_72314_b(range, range, range)).isEmpty();
	}

	@Override
	public String[] getErrorParameters() {
		// The entity text comes first and the mode word second; message users rely on that order.
		return new String[]{EntityList.func_191302_a(EntityList.func_191306_a(entity)),required?"required":"not have"};
	}

	@Override
	public void addJEIData(IJEIResource.IJEIHolder holder) {
		if(shouldShowJEIInfo()) {
			if(required) {
				holder.addTooltip("Requires "+ EntityList.func_191302_a(EntityList.func_191306_a(entity)) +" within "+range+" Blocks",IJEIResource.ToolTipType.ClickedBlock,true);
			}else {
				holder.addTooltip(EntityList.func_191302_a(EntityList.func_191306_a(entity)) +" is not allowed within "+range+" Blocks",IJEIResource.ToolTipType.ClickedBlock,true);
			}
		}
	}

}

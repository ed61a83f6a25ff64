package scavenge.api;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

/**
 * The Object which can be added to a Resource.<br>
 * <b>DO NOT implement this directly. Use {@link IResourceCondition},
 * {@link IResourceEffect} or {@link IJEIResource} instead!</b><br>
 */
public interface IResourceProperty {

	/**
	 * Return the ID of this property.<br>
	 * Please use lower_case_script for the id!
	 * 
	 * @return the ID of this property
	 */
	String getID();

	/**
	 * Returns true if the given property can be combined with this one
	 * 
	 * @param other
	 *            the other property
	 * @return true if the given property can be combined with this one
	 */
	boolean canCombine(IResourceProperty other);

	/**
	 * How often can the Item you define be returned, at most.
	 */
	IAttribute rolls = new RangedAttribute(null, "loot.chance", 1.0D, 0.0D, 100.0D);

	/**
	 * Only useful for LootProperties. Should be used sparingly and correctly. <br>
	 * Note: This should only be set when this item definetly shouldn't be
	 * included in the other loot.<br>
	 */
	IAttribute drop = new RangedAttribute(null, "loot.drop", 0.0D, 0.0D, 1.0D);

	/**
	 * Weight of the loot.<br>
	 * (By Default = 1D).<br>
	 */
	IAttribute luckEffect = new RangedAttribute(null, "loot.weight", 1.0D, 0.0D, Short.MAX_VALUE);

}

// Stand-in for Minecraft (not the game's code): a living entity and its potion effects.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.potion.Potion;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	public final Set<Potion> activePotions = new HashSet<Potion>();

	public EntityLivingBase(World world) {
		super(world);
	}

	public boolean func_70644_a(Potion potion) {
		return activePotions.contains(potion);
	}
}

// Stand-in for Minecraft (not the game's code): a player with inventory, experience, luck, and
// the chat messages it is sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	/** Experience level, total experience, and progress to the next level (0 to 1). */
	public int field_71068_ca;
	public int field_71067_cb;
	public float field_71106_cc;
	public float luck;
	public final List<String> messages = new ArrayList<String>();
	final String name;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	public ItemStack func_184614_ca() {
		return field_71071_by.getCurrentItem();
	}

	public float func_184817_da() {
		return luck;
	}

	@Override
	public void func_145747_a(ITextComponent message) {
		messages.add(message.func_150254_d());
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		func_145747_a(message);
	}

	/** Drops the stack at the player's feet. */
	public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b())
			return null;
		EntityItem item = new EntityItem(field_70170_p, posX, posY, posZ, stack);
		field_70170_p.entities.add(item);
		return item;
	}

	/** Experience that fills the bar of the current level. */
	public int func_71050_bK() {
		return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2;
	}

	/** Adds experience points, going up a level each time the bar fills. */
	public void func_71023_q(int amount) {
		field_71067_cb += amount;
		float points = field_71106_cc * func_71050_bK() + amount;
		while (func_71050_bK() > 0 && points >= func_71050_bK()) {
			points -= func_71050_bK();
			field_71068_ca++;
		}
		field_71106_cc = func_71050_bK() > 0 ? points / func_71050_bK() : 0;
	}
}

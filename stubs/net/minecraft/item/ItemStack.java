// Stand-in for Minecraft (not the game's code): an item with count, meta (its damage) and an NBT
// tag. A stack of air, or of no more than 0 items, is empty.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(Item.func_111206_d("air"), 0, 0);
	final Item item;
	int count;
	int damage;
	NBTTagCompound tag;

	public ItemStack(Block block) {
		this(Item.func_150898_a(block));
	}

	public ItemStack(Block block, int count, int meta) {
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.damage = meta;
	}

	public Item func_77973_b() {
		return item;
	}

	public boolean func_190926_b() {
		return item == null || item == Item.func_111206_d("air") || count <= 0;
	}

	public int func_190916_E() {
		return count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public int func_77960_j() {
		return damage;
	}

	public int func_77952_i() {
		return damage;
	}

	public int func_77958_k() {
		return item.maxDamage;
	}

	/** Adds damage to a damageable item; past its durability one item of the stack breaks. */
	public void func_77972_a(int amount, EntityLivingBase entity) {
		if (item.maxDamage <= 0)
			return;
		damage += amount;
		if (damage > item.maxDamage) {
			count--;
			damage = 0;
		}
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}

	public String func_82833_r() {
		return item.getDisplayName();
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, count, damage);
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}

	/** Same item, meta and tag. */
	public boolean canStackWith(ItemStack other) {
		return item == other.item && damage == other.damage && String.valueOf(tag).equals(String.valueOf(other.tag));
	}

	@Override
	public String toString() {
		return count + "x " + func_82833_r() + (damage != 0 ? " (meta " + damage + ")" : "") + (tag != null ? " " + tag : "");
	}
}

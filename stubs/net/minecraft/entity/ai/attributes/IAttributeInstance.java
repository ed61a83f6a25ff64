// Stand-in for Minecraft (not the game's code): an attribute's base value and modifiers.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	double func_111126_e();

	void func_111128_a(double baseValue);

	void func_111121_a(AttributeModifier modifier);

	void func_111124_b(AttributeModifier modifier);
}

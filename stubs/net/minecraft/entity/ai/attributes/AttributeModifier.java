// Stand-in for Minecraft (not the game's code): a change to an attribute. Operation 0 adds the
// amount, 1 adds the value times the amount, 2 multiplies by 1 + amount.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	final UUID id;
	final double amount;
	final int operation;

	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.id = id;
		this.amount = amount;
		this.operation = operation;
	}
}

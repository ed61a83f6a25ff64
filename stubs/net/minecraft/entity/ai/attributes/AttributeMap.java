// Stand-in for Minecraft (not the game's code): attribute instances by their attribute's name.
// The value is the base, plus the amounts of operation 0, plus that sum times each amount of
// operation 1, times 1 + each amount of operation 2, held in the attribute's range.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeMap {
	final Map<String, IAttributeInstance> instances = new HashMap<String, IAttributeInstance>();

	public IAttributeInstance func_111150_b(final IAttribute attribute) {
		IAttributeInstance instance = new IAttributeInstance() {
			double base = attribute.func_111110_b();
			final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

			@Override
			public double func_111126_e() {
				double value = base;
				for (AttributeModifier modifier : modifiers.values())
					if (modifier.operation == 0)
						value += modifier.amount;
				double sum = value;
				for (AttributeModifier modifier : modifiers.values())
					if (modifier.operation == 1)
						value += sum * modifier.amount;
				for (AttributeModifier modifier : modifiers.values())
					if (modifier.operation == 2)
						value *= 1 + modifier.amount;
				return attribute.func_111109_a(value);
			}

			@Override
			public void func_111128_a(double baseValue) {
				base = baseValue;
			}

			@Override
			public void func_111121_a(AttributeModifier modifier) {
				modifiers.put(modifier.id, modifier);
			}

			@Override
			public void func_111124_b(AttributeModifier modifier) {
				modifiers.remove(modifier.id);
			}
		};
		instances.put(attribute.func_111108_a(), instance);
		return instance;
	}

	/** The instance of the attribute with that name, or null. */
	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return instances.get(attribute.func_111108_a());
	}
}

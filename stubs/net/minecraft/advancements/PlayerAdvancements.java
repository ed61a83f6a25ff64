// Stand-in for Minecraft (not the game's code): the advancements a player has done.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

public class PlayerAdvancements {
	public final Set<Advancement> done = new HashSet<Advancement>();

	public AdvancementProgress func_192747_a(Advancement advancement) {
		return new AdvancementProgress(done.contains(advancement));
	}
}

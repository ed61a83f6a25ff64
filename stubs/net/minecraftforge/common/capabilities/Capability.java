// Stand-in for Forge (not its code): a kind of handler a tile entity may offer.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}

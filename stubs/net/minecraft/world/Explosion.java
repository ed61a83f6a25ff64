// Stand-in for Minecraft (not the game's code): an explosion, recorded by the world; it breaks
// nothing.
package net.minecraft.world;

public class Explosion {
	final double x, y, z;
	final float power;
	final boolean flame, smoke;

	public Explosion(double x, double y, double z, float power, boolean flame, boolean smoke) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.power = power;
		this.flame = flame;
		this.smoke = smoke;
	}

	@Override
	public String toString() {
		return "explosion at " + x + " " + y + " " + z + " power " + power + " flame " + flame + " smoke " + smoke;
	}
}

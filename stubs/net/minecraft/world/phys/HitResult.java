// Minecraft stand-in.
package net.minecraft.world.phys;

/**
 * A record of coordinates; the game's is an abstract class with a location and a hit type.
 */
public record HitResult(double x, double y, double z) {}

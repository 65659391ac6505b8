// Stand-in for Minecraft: not the real class.
package net.minecraft.world.damagesource;
public record DamageType() {}

// Stand-in for Minecraft: not the real class.
package net.minecraft.core.particles;
public interface ParticleOptions {}

// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.particle;
import net.minecraft.core.particles.*;
public record BlastwaveParticleOptions(float r, float g, float b, float scale) implements ParticleOptions {}

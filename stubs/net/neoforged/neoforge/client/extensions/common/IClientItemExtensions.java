// Stand-in for NeoForge: not the real class.
package net.neoforged.neoforge.client.extensions.common;
public interface IClientItemExtensions {}

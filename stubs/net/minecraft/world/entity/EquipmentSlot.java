// Stand-in for Minecraft: not the real class.
package net.minecraft.world.entity;
public enum EquipmentSlot { MAINHAND, OFFHAND, HEAD }

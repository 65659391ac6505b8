// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.item.weapons;
public record StaffTier(float damage, float speed, AttributeContainer... attributes) {}

// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.spells;
public enum CastSource { SPELLBOOK }

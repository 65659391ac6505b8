// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.api.util;
public record AnimationHolder(String path) {}

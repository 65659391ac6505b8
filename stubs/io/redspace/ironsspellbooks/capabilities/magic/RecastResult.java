// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.capabilities.magic;
public enum RecastResult { TIMEOUT, USED_ALL_RECASTS }

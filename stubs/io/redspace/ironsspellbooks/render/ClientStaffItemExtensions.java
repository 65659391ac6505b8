// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.render;
public class ClientStaffItemExtensions implements net.neoforged.neoforge.client.extensions.common.IClientItemExtensions {}

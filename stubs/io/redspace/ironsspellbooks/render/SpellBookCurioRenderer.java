// Stand-in for Iron's Spells: not the real class.
package io.redspace.ironsspellbooks.render;
public class SpellBookCurioRenderer implements top.theillusivec4.curios.api.client.ICurioRenderer {}

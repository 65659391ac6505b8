// Stand-in for Minecraft: not the real class.
package net.minecraft.resources;
public record ResourceLocation(String getNamespace, String getPath) {
  public static ResourceLocation fromNamespaceAndPath(String ns, String path) { return new ResourceLocation(ns, path); }
  public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
  /**
   * parse skips Minecraft's character check, so bad ids never throw.
   */
  public static ResourceLocation parse(String s) { int i = s.indexOf(':'); return i < 0 ? withDefaultNamespace(s) : new ResourceLocation(s.substring(0, i), s.substring(i + 1)); }
  public String toLanguageKey(String prefix) { return prefix + "." + getNamespace + "." + getPath.replace('/', '.'); }
  public String toString() { return getNamespace + ":" + getPath; }
}

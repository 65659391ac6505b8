// Stand-in for Minecraft: not the real class.
package net.minecraft.tags;
import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
  private static final Map<TagKey<?>, Set<String>> ENTRIES = new HashMap<>();
  private static final Map<TagKey<?>, Set<Object>> BOUND = new HashMap<>();
  public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation id) { return new TagKey<>(registry, id); }
  // host: adds a member that vanilla data would hold
  public void bind(T value) { BOUND.computeIfAbsent(this, k -> new HashSet<>()).add(value); }
  public boolean contains(T value) {
    ResourceLocation id = Registry.of(registry).getKey(value);
    for (String e : ENTRIES.computeIfAbsent(this, TagKey::read))
      if (e.startsWith("#") ? new TagKey<>(registry, ResourceLocation.parse(e.substring(1))).contains(value) : e.equals(String.valueOf(id))) return true;
    return BOUND.getOrDefault(this, Set.of()).contains(value);
  }
  // values of data/NS/tags/REGISTRY/PATH.json in every classpath root: ids and #tag references
  private static Set<String> read(TagKey<?> t) {
    Set<String> s = new HashSet<>();
    try {
      // Files from all roots are unioned, ignoring the replace flag that in Minecraft clears
      // earlier entries.
      for (URL u : Collections.list(TagKey.class.getClassLoader().getResources("data/" + t.location.getNamespace() + "/tags/" + t.registry.location().getPath() + "/" + t.location.getPath() + ".json")))
        try (Reader r = new InputStreamReader(u.openStream())) {
          for (JsonElement v : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values"))
            s.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString());
        }
    } catch (IOException e) { throw new UncheckedIOException(e); }
    return s;
  }
}

// Stand-in for Minecraft: not the real class.
package net.minecraft.network.chat;
import com.google.gson.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.*;
public class MutableComponent implements Component {
  private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
  private static Map<String, String> lang;
  private final String text;
  private final Object[] args;
  private Style style = Style.EMPTY;
  MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }
  /**
   * Ignores the given formats and returns this unchanged, unlike Minecraft, which applies them to
   * the component's style.
   */
  public MutableComponent withStyle(ChatFormatting... f) { return this; }
  public MutableComponent withStyle(Style s) { style = s; return this; }
  public Style getStyle() { return style; }
  public MutableComponent copy() { return new MutableComponent(text, args).withStyle(style); }
  public String getString() {
    Matcher m = ARG.matcher(lang().getOrDefault(text, text));
    StringBuilder b = new StringBuilder();
    for (int next = 0; m.find(); ) {
      Object a = "%";
      if (!m.group(2).equals("%")) {
        int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
        a = i < args.length ? args[i] : "";
      }
      m.appendReplacement(b, Matcher.quoteReplacement(a instanceof Component c ? c.getString() : String.valueOf(a)));
    }
    return m.appendTail(b).toString();
  }
  public String toString() { return getString(); }
  // every assets/*/lang/en_us.json on the classpath, folders and jars
  private static synchronized Map<String, String> lang() {
    if (lang == null) try {
      lang = new HashMap<>();
      for (URL u : Collections.list(MutableComponent.class.getClassLoader().getResources("assets"))) {
        URI uri = u.toURI();
        if (uri.getScheme().equals("jar")) try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException open) {}
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(Path.of(uri))) {
          for (Path d : dirs) {
            Path f = d.resolve("lang/en_us.json");
            if (Files.exists(f)) JsonParser.parseString(Files.readString(f)).getAsJsonObject().entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
          }
        }
      }
    } catch (Exception e) { throw new IllegalStateException(e); }
    return lang;
  }
}

// Stand-in for NeoForge: not the real class.
package net.neoforged.fml;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.*;
// the host's entry: loads the @Mod class as NeoForge would, once per JVM
public class ModLoader {
  private static ModLoader instance;
  private final IEventBus modBus = BusBuilder.builder().build();
  private final Map<Class<?>, Event> events = new HashMap<>();
  public static synchronized ModLoader load(Class<?> mod) {
    if (instance == null) try {
      instance = new ModLoader();
      instance.run(mod);
    } catch (Exception e) { throw new IllegalStateException(e); }
    return instance;
  }
  public <E extends Event> E event(Class<E> type) { return type.cast(events.get(type)); }
  private void run(Class<?> mod) throws Exception {
    Path root = Path.of(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
    if (!Files.isDirectory(root)) root = FileSystems.newFileSystem(root).getPath("/");
    for (Path p : Files.walk(root.resolve(mod.getPackageName().replace('.', '/'))).toList()) {
      String n = root.relativize(p).toString().replace('\\', '/');
      if (!n.endsWith(".class")) continue;
      Class<?> c = Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, mod.getClassLoader());
      EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
      // Registers subscribers for every Dist and ignores value and modid.
      if (s != null) (s.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
    }
    // Passes only the mod bus; NeoForge can also pass a ModContainer and Dist.
    mod.getConstructor(IEventBus.class).newInstance(modBus);
    for (Registry<?> r : List.copyOf(Registry.ALL.values())) post(new RegisterEvent(r));
    post(new EntityAttributeCreationEvent());
    post(new EntityAttributeModificationEvent());
    post(new RegisterSpawnPlacementsEvent());
    post(new FMLClientSetupEvent()).work.forEach(Runnable::run);
    post(new EntityRenderersEvent.RegisterRenderers());
    post(new RegisterClientExtensionsEvent());
  }
  private <E extends Event> E post(E e) { events.put(e.getClass(), e); return modBus.post(e); }
}

// Stand-in for NeoForge: not the real class.
package net.neoforged.fml.event.lifecycle;
import java.util.*;
import net.neoforged.bus.api.*;
public class FMLClientSetupEvent extends Event {
  public final List<Runnable> work = new ArrayList<>(); // run by the loader after the event
  public void enqueueWork(Runnable r) { work.add(r); }
}

// Stand-in for Minecraft: not the real class.
package net.minecraft.network.syncher;
public class EntityDataSerializers {
  public static final EntityDataSerializer<Float> FLOAT = new EntityDataSerializer<>() {};
  public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>() {};
}

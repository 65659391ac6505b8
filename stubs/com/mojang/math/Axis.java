// Stand-in for Mojang's libraries: not the real class.
package com.mojang.math;
import org.joml.Quaternionf;
public interface Axis {
  Axis YP = radians -> new Quaternionf().rotationY(radians);
  Quaternionf rotation(float radians);
  default Quaternionf rotationDegrees(float degrees) { return rotation((float) Math.toRadians(degrees)); }
}

// Stand-in for Mojang's libraries: not the real class.
package com.mojang.blaze3d.vertex;
import java.util.ArrayDeque;
import org.joml.*;
public class PoseStack {
  private final ArrayDeque<Pose> stack = new ArrayDeque<>();
  public PoseStack() { stack.push(new Pose(new Matrix4f(), new Matrix3f())); }
  public void pushPose() { stack.push(new Pose(new Matrix4f(last().pose), new Matrix3f(last().normal))); }
  public void popPose() { stack.pop(); }
  public Pose last() { return stack.peek(); }
  public void mulPose(Quaternionf rotation) { last().pose.rotate(rotation); last().normal.rotate(rotation); }
  public record Pose(Matrix4f pose, Matrix3f normal) {}
}

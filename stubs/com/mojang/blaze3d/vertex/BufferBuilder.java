// Stand-in for Mojang's libraries: not the real class.
package com.mojang.blaze3d.vertex;
import java.util.*;
public class BufferBuilder implements VertexConsumer {
  public static class Vertex { public float x, y, z, u, v, nx, ny, nz; public int r, g, b, a, overlay, light; }
  /**
   * Vertices are kept as objects here; Minecraft's BufferBuilder encodes them into bytes.
   */
  public final List<Vertex> vertices = new ArrayList<>();
  private Vertex last;
  public VertexConsumer addVertex(float x, float y, float z) { last = new Vertex(); last.x = x; last.y = y; last.z = z; vertices.add(last); return this; }
  public VertexConsumer setColor(int r, int g, int b, int a) { last.r = r; last.g = g; last.b = b; last.a = a; return this; }
  public VertexConsumer setUv(float u, float v) { last.u = u; last.v = v; return this; }
  public VertexConsumer setOverlay(int overlay) { last.overlay = overlay; return this; }
  public VertexConsumer setLight(int light) { last.light = light; return this; }
  public VertexConsumer setNormal(float x, float y, float z) { last.nx = x; last.ny = y; last.nz = z; return this; }
}

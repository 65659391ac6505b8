/*
 * Draws the wave entity as a procedural, translucent water mesh with no stored state between
 * frames. Each frame derives a grow-and-fade factor from the entity's age, sweeps the PROFILE
 * cross-section across the entity's width into per-column height and depth grids, then emits one
 * quad for each column-row cell through vertex. The vertex method colours each corner from its
 * row's FOAM and PROFILE height values. Everything is driven by tickCount, partial tick, width and
 * yaw.
 */
package com.zalromex.ashengrimoire.client;

import com.zalromex.ashengrimoire.entity.MaridWave;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.inventory.InventoryMenu;

/**
 * Procedural rendering for {@link MaridWave}: a curling sheet of water built by sweeping a
 * cross-section profile along the wave's width, textured with the water sprite and tinted
 * with per-vertex foam.
 */
public class MaridWaveRenderer extends EntityRenderer<MaridWave> {
    /**
     * Used only to look up the water sprite's UV bounds; the mesh itself is drawn against the
     * whole block atlas.
     */
    private static final ResourceLocation WATER = ResourceLocation.withDefaultNamespace("block/water_still");

    /** (depth offset, height fraction) rows of the wave's cross-section, from the back over the curl. */
    private static final float[][] PROFILE = {
            {-1.60F, 0.00F},
            {-1.20F, 0.30F},
            {-0.75F, 0.62F},
            {-0.30F, 0.86F},
            {0.15F, 0.98F},
            {0.60F, 1.00F},
            {1.00F, 0.90F},
            {1.20F, 0.72F},
            {1.10F, 0.55F},
            {0.85F, 0.48F},
            {0.70F, 0.58F},
            {0.45F, 0.60F},
            {0.30F, 0.45F},
            {0.35F, 0.25F},
            {0.55F, 0.08F},
            {0.75F, 0.00F}};
    /**
     * One entry per PROFILE row, indexed by row k in vertex, so both arrays must keep the same
     * length (16).
     */
    private static final float[] FOAM = {0.0F, 0.05F, 0.1F, 0.2F, 0.45F, 0.75F, 0.9F, 1.0F, 0.95F, 0.9F, 0.6F, 0.3F, 0.15F, 0.1F, 0.2F, 0.45F};
    private static final int CREST = 4; // rows [CREST, length - 3] get the sideways ripple

    public MaridWaveRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The wave casts no shadow.
        this.shadowRadius = 0.0F;
    }

    @Override
    public void render(MaridWave wave, float entityYaw, float partialTick, PoseStack poseStack,
                       MultiBufferSource buffers, int packedLight) {
        float age = wave.tickCount + partialTick;
        // Grows from 0 to 1 over the first 4 ticks, holds at 1, then shrinks to 0 between ages 21
        // and 27. For example, age 2 gives min(0.5, 1) = 0.5 and age 24 gives min(1, 0.5) = 0.5.
        float size = Math.min(Mth.clamp(age / 4.0F, 0.0F, 1.0F), Mth.clamp((27.0F - age) / 6.0F, 0.0F, 1.0F));
        // Nothing is drawn at age 0 or from age 27 on.
        if (size <= 0.0F) return;
        // Height scales from 25% of HEIGHT at the smallest size to 100% at full size.
        float height = MaridWave.HEIGHT * (0.25F + 0.75F * size);
        float width = wave.getWidth();

        TextureAtlasSprite sprite = Minecraft.getInstance().getTextureAtlas(InventoryMenu.BLOCK_ATLAS).apply(WATER);
        VertexConsumer vc = buffers.getBuffer(RenderType.entityTranslucent(InventoryMenu.BLOCK_ATLAS));
        // Block light is floored at 13 so the water stays bright in darkness, while sky light is
        // passed through unchanged.
        int light = LightTexture.pack(Math.max(LightTexture.block(packedLight), 13), LightTexture.sky(packedLight));

        // The yaw rotation is popped again before super.render, so the base rendering is not
        // rotated.
        poseStack.pushPose();
        // Match the entity's yaw.
        poseStack.mulPose(Axis.YP.rotationDegrees(-wave.getYRot()));
        PoseStack.Pose pose = poseStack.last();

        // Column count scales with the width, at least 8.
        int columns = Math.max(8, Math.round(width * 4.0F));

        int points = PROFILE.length;
        // Holds columns + 1 edges so that neighbouring quads share their edge positions and the
        // surface has no gaps.
        float[][] ys = new float[columns + 1][points];
        float[][] zs = new float[columns + 1][points];
        for (int c = 0; c <= columns; c++) {
            // x runs from -width/2 at c = 0 to +width/2 at c = columns.
            float x = -width / 2.0F + width * c / columns;
            // Taper height and depth toward both ends of the wave.
            float edge = (float) Math.sqrt(Math.max(0.0, 1.0 - Math.pow(2.0F * x / width, 4.0)));
            // edge is 1 at the centre and 0 at both ends. At x = width/4, (0.5)^4 = 0.0625 and
            // sqrt(0.9375) ≈ 0.968.
            float h = height * edge;
            // slow swell traveling along the width
            h *= 0.85F + 0.15F * Mth.sin(age * 0.6F + x * 1.3F);
            // Depth shrinks only to 35% at the ends, while height reaches 0, so the tips flatten
            // rather than vanish in depth.
            float depth = 0.35F + 0.65F * edge;
            float ripple = 0.18F * Mth.sin(age * 0.4F + x * 0.9F);
            for (int k = 0; k < points; k++) {
                ys[c][k] = PROFILE[k][1] * h;
                // The ripple moves only rows 4 to 13 forward or back, leaving the back base and
                // the last two foot rows anchored.
                zs[c][k] = PROFILE[k][0] * depth + (k >= CREST && k < points - 2 ? ripple : 0.0F);
            }
        }

        // Each column c is joined to column c + 1, so column grid entries c and c + 1 are read
        // together.
        for (int c = 0; c < columns; c++) {
            float x0 = -width / 2.0F + width * c / columns;
            float x1 = -width / 2.0F + width * (c + 1) / columns;
            // The texture repeats every 4 columns, with c % 4 choosing a quarter of the sprite's
            // width. For example, c = 5 maps to the range 1/4 to 2/4.
            float u0 = Mth.lerp((c % 4) / 4.0F, sprite.getU0(), sprite.getU1());
            float u1 = Mth.lerp(((c % 4) + 1) / 4.0F, sprite.getU0(), sprite.getU1());
            for (int k = 0; k < points - 1; k++) {
                // V spans the whole sprite over the 15 row gaps, so row k maps to k/15.
                float v0 = Mth.lerp(k / (float) (points - 1), sprite.getV0(), sprite.getV1());
                float v1 = Mth.lerp((k + 1) / (float) (points - 1), sprite.getV0(), sprite.getV1());
                float dy = ys[c][k + 1] - ys[c][k];
                float dz = zs[c][k + 1] - zs[c][k];
                // The small constant keeps the division finite when two consecutive profile points
                // coincide.
                float len = Mth.sqrt(dy * dy + dz * dz) + 0.0001F;
                // The segment (dy, dz) is rotated 90° in the y-z plane to give a unit normal with
                // no x component. All four corners of a quad share this normal.
                float ny = dz / len, nz = -dy / len;
                // Slight per-column brightness shimmer.
                float s0 = 0.9F + 0.1F * Mth.sin(x0 * 3.0F + age * 0.8F);
                float s1 = 0.9F + 0.1F * Mth.sin(x1 * 3.0F + age * 0.8F);
                // quad strip: left vertices at this column, right vertices at the next
                vertex(vc, pose, x0, ys[c][k], zs[c][k], u0, v0, k, size * s0, light, ny, nz);
                vertex(vc, pose, x1, ys[c + 1][k], zs[c + 1][k], u1, v0, k, size * s1, light, ny, nz);
                vertex(vc, pose, x1, ys[c + 1][k + 1], zs[c + 1][k + 1], u1, v1, k + 1, size * s1, light, ny, nz);
                vertex(vc, pose, x0, ys[c][k + 1], zs[c][k + 1], u0, v1, k + 1, size * s0, light, ny, nz);
            }

        }

        // Popped before super.render so the base rendering uses the unrotated pose.
        poseStack.popPose();
        super.render(wave, entityYaw, partialTick, poseStack, buffers, packedLight);
    }

    /**
     * Colours one corner from its profile row k, which selects both the foam amount and the row's
     * height fraction.
     */
    private static void vertex(VertexConsumer vc, PoseStack.Pose pose, float x, float y, float z,
                               float u, float v, int k, float shine, int light, float ny, float nz) {
        float foam = FOAM[k];
        float up = PROFILE[k][1];
        // Lower rows are a deeper blue, higher rows lighter; foam blends toward white.
        float shade = Mth.clamp((0.85F + 0.15F * up) * Math.min(1.1F, shine + 0.1F), 0.0F, 1.0F);
        // Each channel lerps from a deep to a light blue by row height, then toward 255 by foam.
        // Row 0 (foam 0, up 0) gives r = 50 × 0.935 ≈ 46.
        int r = (int) (Mth.lerp(foam, Mth.lerp(up, 50F, 110F), 255F) * shade);
        int g = (int) (Mth.lerp(foam, Mth.lerp(up, 120F, 200F), 255F) * shade);
        int b = (int) (Mth.lerp(foam, Mth.lerp(up, 230F, 255F), 255F) * shade);
        // Alpha lies between 200 and 240 and stays at full strength while shine is at least 2/3.
        // Below that it falls linearly, so the wave turns more transparent as it fades.
        int a = (int) (Mth.lerp(foam, 200F, 240F) * Math.min(1f, shine * 1.5f));
        vc.addVertex(pose, x, y, z)
                .setColor(r, g, b, a)
                .setUv(u, v)
                .setOverlay(OverlayTexture.NO_OVERLAY)
                .setLight(light)
                .setNormal(pose, 0.0F, ny, nz);
    }

    @Override
    public ResourceLocation getTextureLocation(MaridWave wave) {
        // Returns the block atlas because the mesh's UVs point into it.
        return InventoryMenu.BLOCK_ATLAS;
    }
}

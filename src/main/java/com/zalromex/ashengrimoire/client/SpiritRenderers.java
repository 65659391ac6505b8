/*
 * Provides GeckoLib renderers for four spirit-like entities. Each renderer pairs a geometry,
 * texture and animation file with its own scale, shadow radius and an auto-glowing layer.
 * Wandering and bound spirits share one geometry and animation, differ in texture and scale, and
 * are drawn translucent. Only the wandering spirit is hidden unless canSeeSpirits reports that the
 * local player can currently perceive spirits.
 */
package com.zalromex.ashengrimoire.client;

import com.zalromex.ashengrimoire.AshenGrimoire;
import com.zalromex.ashengrimoire.entity.BoundSpirit;
import com.zalromex.ashengrimoire.entity.FallenDjinni;
import com.zalromex.ashengrimoire.entity.ShubSpawn;
import com.zalromex.ashengrimoire.entity.WanderingSpirit;
import com.klikli_dev.occultism.registry.OccultismEffects;
import com.klikli_dev.occultism.registry.OccultismItems;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class SpiritRenderers {
    /**
     * Shared by the wandering and bound spirit models.
     */
    private static final ResourceLocation SPIRIT_GEO = AshenGrimoire.id("geo/entity/wandering_spirit.geo.json");
    private static final ResourceLocation SPIRIT_ANIM = AshenGrimoire.id("animations/entity/wandering_spirit.animation.json");
    private static final ResourceLocation DJINNI_GEO = AshenGrimoire.id("geo/entity/fallen_djinni.geo.json");
    private static final ResourceLocation DJINNI_ANIM = AshenGrimoire.id("animations/entity/fallen_djinni.animation.json");

    /**
     * True for spectators, for players under the Third Eye effect, or for players wearing
     * Otherworld goggles in the head slot. False when there is no local player yet.
     */
    public static boolean canSeeSpirits() {
        LocalPlayer player = Minecraft.getInstance().player;
        return player != null && (player.isSpectator()
                || player.hasEffect(OccultismEffects.THIRD_EYE)
                || player.getItemBySlot(EquipmentSlot.HEAD).is(OccultismItems.OTHERWORLD_GOGGLES.get()));
    }

    public static class WanderingSpiritRenderer extends GeoEntityRenderer<WanderingSpirit> {
        public WanderingSpiritRenderer(EntityRendererProvider.Context context) {
            super(context, new GeoModel<>() {
                @Override
                public ResourceLocation getModelResource(WanderingSpirit animatable) {
                    return SPIRIT_GEO;
                }

                @Override
                public ResourceLocation getTextureResource(WanderingSpirit animatable) {
                    return AshenGrimoire.id("textures/entity/wandering_spirit.png");
                }

                @Override
                public ResourceLocation getAnimationResource(WanderingSpirit animatable) {
                    return SPIRIT_ANIM;
                }
            });
            // No shadow, 60% scale, and a glow layer added after the model.
            this.shadowRadius = 0.0F;
            this.withScale(0.6F);
            this.addRenderLayer(new AutoGlowingGeoLayer(this));
        }

        @Override
        public void render(WanderingSpirit entity, float entityYaw, float partialTick,
                           PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
            // Skipping super.render when the player cannot see spirits also skips every layer and
            // the name tag, so the spirit is fully invisible.
            if (canSeeSpirits()) {
                super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
            }
        }

        @Override
        public RenderType getRenderType(WanderingSpirit animatable, ResourceLocation texture,
                                        MultiBufferSource bufferSource, float partialTick) {
            // A translucent render type lets the texture's alpha blend with the scene instead of
            // being cut out.
            return RenderType.entityTranslucent(texture);
        }
    }

    public static class BoundSpiritRenderer extends GeoEntityRenderer<BoundSpirit> {
        public BoundSpiritRenderer(EntityRendererProvider.Context context) {
            super(context, new GeoModel<>() {
                @Override
                public ResourceLocation getModelResource(BoundSpirit animatable) {
                    return SPIRIT_GEO;
                }

                @Override
                public ResourceLocation getTextureResource(BoundSpirit animatable) {
                    return AshenGrimoire.id("textures/entity/bound_spirit.png");
                }

                @Override
                public ResourceLocation getAnimationResource(BoundSpirit animatable) {
                    return SPIRIT_ANIM;
                }
            });
            // Unlike the wandering spirit, the bound spirit is always drawn, at a slightly smaller
            // 55% scale.
            this.shadowRadius = 0.0F;
            this.withScale(0.55F);
            this.addRenderLayer(new AutoGlowingGeoLayer(this));
        }

        @Override
        public RenderType getRenderType(BoundSpirit animatable, ResourceLocation texture,
                                        MultiBufferSource bufferSource, float partialTick) {
            // Drawn translucent for the same reason as the wandering spirit.
            return RenderType.entityTranslucent(texture);
        }
    }

    public static class FallenDjinniRenderer extends GeoEntityRenderer<FallenDjinni> {
        public FallenDjinniRenderer(EntityRendererProvider.Context context) {
            super(context, new GeoModel<>() {
                @Override
                public ResourceLocation getModelResource(FallenDjinni animatable) {
                    return DJINNI_GEO;
                }

                @Override
                public ResourceLocation getTextureResource(FallenDjinni animatable) {
                    return AshenGrimoire.id("textures/entity/fallen_djinni.png");
                }

                @Override
                public ResourceLocation getAnimationResource(FallenDjinni animatable) {
                    return DJINNI_ANIM;
                }
            });
            // A larger shadow and 1.35 scale. This renderer keeps GeckoLib's default render type,
            // since it does not override getRenderType.
            this.shadowRadius = 1.0F;
            this.addRenderLayer(new AutoGlowingGeoLayer(this));
            this.withScale(1.35F);
        }
    }

    public static class ShubSpawnRenderer extends GeoEntityRenderer<ShubSpawn> {
        public ShubSpawnRenderer(EntityRendererProvider.Context context) {
            super(context, new GeoModel<>() {
                @Override
                public ResourceLocation getModelResource(ShubSpawn animatable) {
                    // Unlike the two spirits, the shub spawn uses its own geometry and animation
                    // files.
                    return AshenGrimoire.id("geo/entity/shub_spawn.geo.json");
                }

                @Override
                public ResourceLocation getTextureResource(ShubSpawn animatable) {
                    return AshenGrimoire.id("textures/entity/shub_spawn.png");
                }

                @Override
                public ResourceLocation getAnimationResource(ShubSpawn animatable) {
                    return AshenGrimoire.id("animations/entity/shub_spawn.animation.json");
                }
            });
            // A shadow radius of 1.1 and a scale of 1.15, with the same default render type as the
            // djinni.
            this.shadowRadius = 1.1F;
            this.withScale(1.15F);
            this.addRenderLayer(new AutoGlowingGeoLayer(this));
        }
    }
}

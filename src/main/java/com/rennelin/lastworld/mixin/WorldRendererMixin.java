/*
 * Targets WorldRenderer but declares no members, so rendering is unchanged.
 */
package com.rennelin.lastworld.mixin;

import net.minecraft.client.renderer.WorldRenderer;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(WorldRenderer.class)
public class WorldRendererMixin {
}

/*
 * Draws every stored dome on the client as a translucent textured sphere after the world has
 * rendered. onRenderWorldLast sets texture and blend state. renderDomes shifts the matrix stack to
 * camera-relative space and starts one triangle batch. renderDome builds a latitude-longitude
 * vertex grid for each dome and feeds it through appendVertex and Vertex.add into that shared
 * buffer, which is drawn once at the end. Vertex.Builder collects one vertex's fields before
 * freezing them into an immutable Vertex.
 */
package com.rennelin.lastworld.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.rennelin.lastworld.api.Dome;
import com.rennelin.lastworld.data.DomeStorage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class DomeRenderer {

    /**
     * Written only in the catch block, so it stays 0 until a failure and normal frames are never
     * skipped.
     */
    public static long lastFailedRender = 0;

    @SubscribeEvent
    public static void onRenderWorldLast(final RenderWorldLastEvent event) {
        long time = System.currentTimeMillis();
        // If crash occurs, cap it at once per second
        if (lastFailedRender + 1000 > time) return;

        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("textures/misc/forcefield.png"));
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        RenderSystem.alphaFunc(516, 0.001F);
        RenderSystem.blendFunc(770, 1);
        RenderSystem.enableBlend();

        try {
            // Exceptions are caught here so the state restore below still runs when a dome fails.
            renderDomes(event.getMatrixStack(), bufferbuilder);
        } catch (Throwable e) {
            e.printStackTrace();
            lastFailedRender = time;
        }

        tessellator.func_78381_a();
        RenderSystem.disableBlend();
        RenderSystem.alphaFunc(516, 0.1F);
    }

    public static void renderDomes(MatrixStack matrixStack, BufferBuilder bufferbuilder) {
        RenderSystem.pushMatrix();

        ActiveRenderInfo camera = Minecraft.func_71410_x().field_71460_t.func_215316_n();
        Vector3d cameraPos = camera.func_216785_c();
        // Dome coordinates are world positions; shifting by the negated camera position makes
        // every vertex relative to the camera.
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(-cameraPos.field_72450_a, -cameraPos.field_72448_b, -cameraPos.field_72449_c);

        RenderSystem.runAsFancy(() -> {
            MatrixStack.Entry entry = matrixStack.func_227866_c_();
            Matrix4f pose = entry.func_227870_a_();
            Matrix3f normal = entry.func_227872_b_();

            // One batch holds all domes; renderDome appends three vertices per triangle, written
            // in the order Vertex.add uses: position, colour, normal, UV.
            bufferbuilder.func_181668_a(4, DefaultVertexFormats.field_227851_o_);
            for (Dome dome : DomeStorage.INSTANCE.getDomes()) {
                renderDome(pose, normal, bufferbuilder, dome);
            }
        });

        matrixStack.func_227865_b_();
        RenderSystem.popMatrix();
    }

    public static void renderDome(Matrix4f posMatrix, Matrix3f normalsMatrix, IVertexBuilder builder, Dome dome) {
        Minecraft minecraft = Minecraft.func_71410_x();
        RegistryKey<World> dim = minecraft.field_71441_e.func_234923_W_();

        // A dome is drawn only in its inner or outer dimension, compared against the client's
        // current world key.
        if (!dim.equals(dome.dimensionIn) && !dim.equals(dome.dimensionOut)) return;

        float radius = (float) dome.radius;
        ActiveRenderInfo camera = minecraft.field_71460_t.func_215316_n();
        Vector3d cameraPos = camera.func_216785_c();

        double distanceToCenter = MathHelper.func_76133_a(cameraPos.func_186679_c(dome.x, dome.y, dome.z));
        double distanceToSphere = Math.abs(distanceToCenter - radius);
        double nonFadeRadius = 32;
        double fadeRadius = 32;
        // alpha = 1 - (clamp(d, 32, 64) - 32) / 32, with d the distance to the shell: d = 10 gives
        // 1, d = 40 gives 0.75, and d = 64 or more gives 0, so the dome is skipped.
        float alpha = 1F - (float) ((MathHelper.func_151237_a(distanceToSphere, nonFadeRadius, nonFadeRadius + fadeRadius) - nonFadeRadius) / fadeRadius);


        if (0 >= alpha) return;


        // Negating the radius mirrors every vertex through the centre: the surface is the same
        // sphere, but each triangle's corner order is reversed, and radNormal below flips the U
        // direction to match.
        if (distanceToCenter < radius) radius = -radius;

        final float PI = (float) Math.PI;
        int sectorCount = 90;
        int stackCount = 128;
        // Dividing each offset by the signed radius yields a unit normal; with a negative radius
        // both signs cancel, so normals keep their direction.
        float lengthInv = 1.0f / radius;
        float sectorStep = 2.0f * PI / sectorCount;
        float stackStep = PI / stackCount;


        List<Vertex> vertices = new ArrayList<>();

        // Builds 129 × 91 = 11739 vertices in row order, with the stack angle falling from +π/2 to
        // −π/2. The repeated last column closes the seam, so every row has the sectorCount+1
        // entries the index loop relies on.
        for (int i = 0; i <= stackCount; ++i) {
            float stackAngle = PI / 2.0f - i * stackStep;
            float xy = radius * MathHelper.func_76134_b(stackAngle);
            float z = radius * MathHelper.func_76126_a(stackAngle);
            for (int j = 0; j <= sectorCount; ++j) {
                float sectorAngle = j * sectorStep;
                float x = xy * MathHelper.func_76134_b(sectorAngle);
                float y = xy * MathHelper.func_76126_a(sectorAngle);
                Vertex.Builder vertex = new Vertex.Builder();
                // The stack's sine offset goes to world Y, putting the poles at top and bottom;
                // the sector's y offset goes to world Z.
                vertex.setPos((float) dome.x + x, (float) dome.y + z, (float) dome.z + y);
                vertex.color(0, 1, 1, alpha);
                x *= lengthInv;
                y *= lengthInv;
                z *= lengthInv;
                vertex.setNormal(x, y, z);


                long ms = 1000;
                // m cycles from 0 to just under 1 every 1000 ms and is added to both UV
                // coordinates to scroll the texture.
                float m = (float) (System.currentTimeMillis() % ms) / ms;
                float s = (float) j / sectorCount;
                float t = (float) i / stackCount;
                float radNormal = radius < 0 ? -1 : 1;
                // Texture repeats scale with circumference: radius 10 gives round(62.83) = 63
                // repeats across u, and 31.5 down v after the 0.5 factor.
                float texMod = Math.round(2 * PI * radius);
                vertex.setUV(s * texMod * radNormal + m, (t * texMod + m) * 0.5f);
                vertices.add(vertex.build());
            }
        }

        // indices
        //  k1--k1+1
        //  |  / |
        //  | /  |
        //  k2--k2+1
        for (int i = 0; i < stackCount; ++i) {
            // Row i's vertices start at i × 91, and the next row starts 91 later, matching the
            // build loop's layout.
            int k1 = i * (sectorCount + 1);     // beginning of current stack
            int k2 = k1 + sectorCount + 1;      // beginning of next stack

            for (int j = 0; j < sectorCount; ++j, ++k1, ++k2) {
                // 2 triangles per sector excluding first and last stacks
                // k1 => k1+1 => k2
                if (i != 0) {
                    appendVertex(vertices, k1, builder, posMatrix, normalsMatrix);
                    appendVertex(vertices, k1 + 1, builder, posMatrix, normalsMatrix);
                    appendVertex(vertices, k2, builder, posMatrix, normalsMatrix);
                }
                // k1+1 => k2+1 => k2
                if (i != (stackCount - 1)) {
                    appendVertex(vertices, k1 + 1, builder, posMatrix, normalsMatrix);
                    appendVertex(vertices, k2 + 1, builder, posMatrix, normalsMatrix);
                    appendVertex(vertices, k2, builder, posMatrix, normalsMatrix);
                }

            }
        }
    }

    /**
     * Looks up a prebuilt vertex by index and emits it, so a shared grid vertex is written once
     * for each triangle that uses it.
     */
    public static void appendVertex(List<Vertex> vertices, int i, IVertexBuilder builder, Matrix4f posMatrix, Matrix3f normalMatrix) {
        vertices.get(i).add(builder, posMatrix, normalMatrix);
    }

    /**
     * Immutable snapshot of one vertex, built by Builder and written with add.
     */
    public static class Vertex {
        public final float x, y, z;
        public final float r, g, b, a;
        public final float nx, ny, nz;
        public final float u, v;

        public Vertex(float x, float y, float z, float r, float g, float b, float a, float nx, float ny, float nz, float u, float v) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.r = r;
            this.g = g;
            this.b = b;
            this.a = a;
            this.nx = nx;
            this.ny = ny;
            this.nz = nz;
            this.u = u;
            this.v = v;
        }

        public void add(IVertexBuilder builder, Matrix4f posMatrix, Matrix3f normalMatrix) {
            // Writes position, colour, normal and UV in that order, transforming position and
            // normal by the given matrices, then ends the vertex.
            builder.func_227888_a_(posMatrix, x, y, z).func_227885_a_(r, g, b, a).func_227887_a_(normalMatrix, nx, ny, nz).func_225583_a_(u, v).func_181675_d();
        }

        /**
         * Mutable collector whose unset fields stay 0; build copies the current values into a new
         * Vertex.
         */
        public static class Builder {
            public float x, y, z;
            public float r, g, b, a;
            public float nx, ny, nz;
            public float u, v;


            public void setPos(float x, float y, float z) {
                this.x = x;
                this.y = y;
                this.z = z;
            }

            public void color(float r, float g, float b, float a) {
                this.r = r;
                this.g = g;
                this.b = b;
                this.a = a;
            }

            public void setNormal(float nx, float ny, float nz) {
                this.nx = nx;
                this.ny = ny;
                this.nz = nz;
            }

            public void setUV(float u, float v) {
                this.u = u;
                this.v = v;
            }

            public Vertex build() {
                return new Vertex(x, y, z, r, g, b, a, nx, ny, nz, u, v);
            }
        }
    }
}

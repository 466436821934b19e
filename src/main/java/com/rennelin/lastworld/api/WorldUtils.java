/*
 * Each check compares the world's registry key with one fixed key, either a vanilla World constant
 * or LastWorld.DESTROY_WORLD, so only an exact key match returns true.
 */
package com.rennelin.lastworld.api;

import com.rennelin.lastworld.LastWorld;

import net.minecraft.world.World;

public class WorldUtils {

    public static boolean isNether(World world){
        return  world.func_234923_W_().equals(World.field_234919_h_);
    }
    public static boolean isDestroyWorld(World world){
        return  world.func_234923_W_().equals(LastWorld.DESTROY_WORLD);
    }
    public static boolean isOverworld(World world){
        return  world.func_234923_W_().equals(World.field_234918_g_);
    }
    public static boolean isEnd(World world){
        return  world.func_234923_W_().equals(World.field_234920_i_);
    }

}

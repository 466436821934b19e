/*
 * Holds every dome in one shared instance, keyed by dome name, and converts the whole set to and
 * from a single CompoundNBT for SaveHandler. Commands add and remove entries, while the tick
 * handlers and the argument parser only read them.
 */
package com.rennelin.lastworld.data;

import com.rennelin.lastworld.api.Dome;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DomeStorage
{
    public static final DomeStorage INSTANCE = new DomeStorage();
    
    private final HashMap<String, Dome> domes = new HashMap<>();
    
    public void put(Dome dome)
    {
        // Keys always equal the dome's name because this is the only writer, so a second dome with
        // the same name replaces the first.
        domes.put(dome.name, dome);
    }
    
    public void delete(String domeName)
    {
        domes.remove(domeName);
    }
    
    public Dome get(String name)
    {
        return domes.get(name);
    }
    
    public Collection<Dome> getDomes()
    {
        // The view is read-only but backed by the map, so callers holding it see later puts and
        // deletes.
        return Collections.unmodifiableCollection(domes.values());
    }
    
    public CompoundNBT serialize()
    {
        CompoundNBT nbt = new CompoundNBT();
        for(Map.Entry<String, Dome> entry : domes.entrySet())
            nbt.func_218657_a(entry.getKey(), entry.getValue().serialize());
        return nbt;
    }
    
    public void deserialize(CompoundNBT nbt)
    {
        // Clearing first means a load replaces the in-memory domes instead of merging with them.
        domes.clear();
        
        // Development environments always get a test dome
        if(!FMLEnvironment.production)
            put(new Dome("test", World.field_234918_g_, World.field_234919_h_, 0, 100, 0, 10));
        
        for(String key : nbt.func_150296_c())
        {
            try
            {
                // An entry that fails to rebuild is printed and skipped, so one bad entry does not
                // stop the rest from loading.
                put(new Dome(nbt.func_74775_l(key)));
            }
            catch(Throwable e)
            {
                e.printStackTrace();
            }
        }
    }
    
}

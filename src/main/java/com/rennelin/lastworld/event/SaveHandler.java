/*
 * Persists DomeStorage in one compressed NBT file, domes.dat, inside the directory given by the
 * server's IDataServer. Save and load events are acted on only for the world whose key is
 * World.field_234918_g_, so events for other worlds neither rewrite nor reload the file. Load
 * always calls deserialize, passing an empty compound when the file is missing or unreadable, so
 * the in-memory domes are reset either way.
 */
package com.rennelin.lastworld.event;

import com.rennelin.lastworld.api.IDataServer;
import com.rennelin.lastworld.data.DomeStorage;

import java.io.File;
import java.io.IOException;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SaveHandler
{

    @SubscribeEvent
    public static void save(WorldEvent.Save e)
    {
        IWorld world = e.getWorld();

        if (world instanceof ServerWorld && ((ServerWorld)world).func_234923_W_() == World.field_234918_g_)
        {
            ServerWorld sw = (ServerWorld)world;
            IDataServer dataServer = (IDataServer)sw.func_73046_m();
            File dir = dataServer.getDir().toFile();

            // The directory is created first so that the write to domes.dat has a place to go.
            if(!dir.isDirectory())
                dir.mkdirs();

            save(DomeStorage.INSTANCE.serialize(), new File(dir, "domes.dat"));
        }
    }

    @SubscribeEvent
    public static void load(WorldEvent.Load e)
    {
        IWorld world = e.getWorld();

        if (world instanceof ServerWorld && ((ServerWorld)world).func_234923_W_() == World.field_234918_g_)
        {
            ServerWorld sw = (ServerWorld)world;
            IDataServer dataServer = (IDataServer)sw.func_73046_m();
            File dir = dataServer.getDir().toFile();

            if(!dir.isDirectory())
                dir.mkdirs();

            CompoundNBT nbt = read(new File(dir, "domes.dat"));
            // A null from read becomes an empty compound, so storage is still cleared and, outside
            // production, receives the test dome.
            DomeStorage.INSTANCE.deserialize(nbt != null ? nbt : new CompoundNBT());
        }
    }

	/**
	 * Returns null both when the file does not exist and when reading throws IOException, so
	 * callers cannot tell the two cases apart.
	 */
	public static CompoundNBT read(File in) {

		try {
			return in.isFile() ? CompressedStreamTools.func_244263_a(in) : null;

		} catch(IOException e)
		{
			e.printStackTrace();
		}

		return null;
	}

	public static boolean save(CompoundNBT nbt, File out) {

		try {
			// Keep the previous file as a ".old" backup
			File old = new File(out.getAbsolutePath() + ".old");

			// Any existing .old is removed, the current file becomes the new .old, and then a
			// fresh file is written. If the write throws, the previous contents survive in .old
			// and false is returned.
			if(old.isFile())
				old.delete();

			if(out.isFile())
				out.renameTo(old);

			CompressedStreamTools.func_244264_a(nbt, out);
			return true;

		} catch(IOException ioe) {
			ioe.printStackTrace();
			return false;
		}
	}
}

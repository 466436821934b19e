// Stand-in for Minecraft's CompressedStreamTools
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
    public static CompoundNBT func_244263_a(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(new FileInputStream(file)))) {
            if (in.readByte() != 10)
                throw new IOException("Root tag must be a compound");
            in.readUTF();
            return CompoundNBT.read(in);
        }
    }

    public static void func_244264_a(CompoundNBT nbt, File file) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) {
            out.writeByte(10);
            out.writeUTF("");
            nbt.write(out);
        }
    }
}

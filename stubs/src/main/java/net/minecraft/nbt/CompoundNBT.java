// Stand-in for Minecraft's CompoundNBT
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT {
    private final Map<String, Object> tags = new HashMap<>();

    private <T> T get(String key, Class<T> type, T fallback) {
        Object value = tags.get(key);
        return type.isInstance(value) ? type.cast(value) : fallback;
    }

    public String func_74779_i(String key) { return get(key, String.class, ""); }
    public double func_74769_h(String key) { return get(key, Double.class, 0.0); }
    public CompoundNBT func_74775_l(String key) { return get(key, CompoundNBT.class, new CompoundNBT()); }
    public void func_74778_a(String key, String value) { tags.put(key, value); }
    public void func_74780_a(String key, double value) { tags.put(key, value); }
    public void func_218657_a(String key, CompoundNBT value) { tags.put(key, value); }
    public Set<String> func_150296_c() { return tags.keySet(); }

    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> tag : tags.entrySet()) {
            Object value = tag.getValue();
            out.writeByte(value instanceof String ? 8 : value instanceof Double ? 6 : 10);
            out.writeUTF(tag.getKey());
            if (value instanceof String)
                out.writeUTF((String) value);
            else if (value instanceof Double)
                out.writeDouble((Double) value);
            else
                ((CompoundNBT) value).write(out);
        }
        out.writeByte(0);
    }

    static CompoundNBT read(DataInput in) throws IOException {
        CompoundNBT nbt = new CompoundNBT();
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            if (type != 6 && type != 8 && type != 10)
                throw new IOException("Unsupported NBT tag type " + type);
            nbt.tags.put(key, type == 8 ? in.readUTF() : type == 6 ? (Object) in.readDouble() : read(in));
        }
        return nbt;
    }
}

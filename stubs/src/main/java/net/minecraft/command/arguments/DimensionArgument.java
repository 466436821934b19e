// Stand-in for Minecraft's DimensionArgument
package net.minecraft.command.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

public class DimensionArgument implements ArgumentType<ResourceLocation> {
    public static DimensionArgument func_212595_a() { return new DimensionArgument(); }

    public static ServerWorld func_212592_a(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
        ResourceLocation id = context.getArgument(name, ResourceLocation.class);
        ServerWorld world = context.getSource().func_197028_i().func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, id));
        if (world == null)
            throw new CommandSyntaxException(new StringTextComponent("Unknown dimension '" + id + "'"));
        return world;
    }

    @Override
    public ResourceLocation parse(StringReader reader) {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ')
            reader.skip();
        return new ResourceLocation(reader.getString().substring(start, reader.getCursor()));
    }
}

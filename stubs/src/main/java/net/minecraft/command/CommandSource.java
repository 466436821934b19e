// Stand-in for Minecraft's CommandSource: the player, at permission level -Dhost.permission (4 if unset); feedback goes to the console
package net.minecraft.command;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

public class CommandSource implements ISuggestionProvider {
    private final ServerPlayerEntity player;

    public CommandSource(ServerPlayerEntity player) { this.player = player; }

    public ServerPlayerEntity func_197035_h() { return player; }
    public boolean func_197034_c(int level) { return Integer.getInteger("host.permission", 4) >= level; }
    public MinecraftServer func_197028_i() { return player.field_71133_b; }
    public void func_197030_a(ITextComponent message, boolean allowLogging) { System.out.println(message.getString()); }
}

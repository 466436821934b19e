/*
 * Registers the mod's commands through Forge's automatic event bus subscription: each time the
 * server builds its commands, its command dispatcher is handed to DomeCommand.
 */
package com.rennelin.lastworld.init;

import com.rennelin.lastworld.command.DomeCommand;

import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LWCommands {


    @SubscribeEvent
    public static void registerCommands(final RegisterCommandsEvent event) {
        // All command building is delegated to DomeCommand; nothing else is added here.
        DomeCommand.register(event.getDispatcher());


    }
}

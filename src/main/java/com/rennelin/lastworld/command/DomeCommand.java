/*
 * Registers the "dome" command with four branches. "list" prints every stored dome name. "tp"
 * calls func_200619_a with the world for a dome's dimensionIn and the dome's centre. "define"
 * stores a new dome built from the caller's coordinates, and "delete" removes one. Only define and
 * delete change DomeStorage, and those changes reach disk only when SaveHandler next handles a
 * save event. The tp, define and delete branches carry a requires check on the source with
 * argument 2; list has none.
 */
package com.rennelin.lastworld.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.rennelin.lastworld.api.Dome;
import com.rennelin.lastworld.data.DomeStorage;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.DimensionArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.server.ServerWorld;

public class DomeCommand
{
    public static void register(CommandDispatcher<CommandSource> dispatcher)
    {
        dispatcher.register(Commands.func_197057_a("dome")
                .then(Commands.func_197057_a("list")
                        .executes(cs ->
                        {
                            
                            // The header carries the dome count. For two domes a and b, the count
                            // 2 appears in the header, followed by "a, b" and a closing period.
                            StringTextComponent component = new StringTextComponent("\u0420\u0459\u0421\u0453\u0420\u0457\u0420\u0455\u0420\u00bb\u0420\u00b0 (\u0412\u00a7a" + DomeStorage.INSTANCE.getDomes().size() + "\u0412\u00a7r): ");
                            
                            // i counts the names already appended, so the ", " separator goes
                            // before every name except the first.
                            int i = 0;
                            // Names follow the backing HashMap's iteration order, which is neither
                            // insertion order nor alphabetical.
                            for(Dome dome : DomeStorage.INSTANCE.getDomes())
                            {
                                if(i++ != 0)
                                    component.func_230529_a_(new StringTextComponent(", "));
                                
                                component.func_230529_a_(new StringTextComponent(dome.name).func_240699_a_(TextFormatting.GREEN));
                            }
                            
                            // With no domes, the message is just the header with a count of 0 and
                            // no period.
                            if(DomeStorage.INSTANCE.getDomes().size() > 0)
                                component.func_230529_a_(new StringTextComponent("."));
                            
                            cs.getSource().func_197030_a(component, false);
                            
                            return 1;
                        })
                        )
                .then(Commands.func_197057_a("tp").requires(source -> source.func_197034_c(2))
                        .then(Commands.func_197056_a("dome", DomeArgument.dome())
                                .executes(cs ->
                                {
                                    ServerPlayerEntity player = cs.getSource().func_197035_h();
                                    // DomeArgument.parse already rejected unknown names, so dome
                                    // is never null here.
                                    Dome dome = cs.getArgument("dome", Dome.class);
                                    
                                    // If the server has no world for the stored dimensionIn key,
                                    // the command returns 0 and the player stays where they are.
                                    ServerWorld level = player.field_71133_b.func_71218_a(dome.dimensionIn);
                                    if (level == null)
                                        return 0;
                                    
                                    // Only the coordinates come from the dome; the player's
                                    // current field_70177_z and field_70125_A values are passed
                                    // back unchanged.
                                    player.func_200619_a(level, dome.x, dome.y, dome.z, 
                                            player.field_70177_z, player.field_70125_A);
                                    
                                    return 1;
                                })
                                )
                        )
                .then(Commands.func_197057_a("define").requires(source -> source.func_197034_c(2))
                        .then(Commands.func_197056_a("name", StringArgumentType.string())
                                .then(Commands.func_197056_a("inner_dimension", DimensionArgument.func_212595_a())
                                        .then(Commands.func_197056_a("outer_dimension", DimensionArgument.func_212595_a())
                                                .then(Commands.func_197056_a("radius", DoubleArgumentType.doubleArg(0))
                                                        .executes(cs ->
                                                        {
                                                            ServerPlayerEntity player = cs.getSource().func_197035_h();
                                                            
                                                            String name = StringArgumentType.getString(cs, "name");
                                                            // The Dome keeps only the registry keys of these
                                                            // worlds, taken with func_234923_W_, not the world
                                                            // objects.
                                                            ServerWorld inner_dimension = DimensionArgument.func_212592_a(cs, "inner_dimension");
                                                            ServerWorld outer_dimension = DimensionArgument.func_212592_a(cs, "outer_dimension");
                                                            double radius = DoubleArgumentType.getDouble(cs, "radius");
                                                            
                                                            // The dome is centred on the player's current position
                                                            DomeStorage.INSTANCE.put(new Dome(name, inner_dimension.func_234923_W_(), outer_dimension.func_234923_W_(), player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), radius));
                                                            // The put above replaces any dome already stored
                                                            // under the same name, so define also redefines an
                                                            // existing dome.
                                                            return 1;
                                                        })
                                                        )
                                                )
                                        )
                                )
                        )
                .then(Commands.func_197057_a("delete").requires(source -> source.func_197034_c(2))
                        .then(Commands.func_197056_a("dome", DomeArgument.dome())
                                .executes(cs ->
                                {
                                    ServerPlayerEntity player = cs.getSource().func_197035_h();
                                    Dome dome = cs.getArgument("dome", Dome.class);
                                    
                                    // Removal goes by the resolved dome's name and leaves every
                                    // other dome untouched.
                                    DomeStorage.INSTANCE.delete(dome.name);
                                    
                                    return 1;
                                })
                                )
                        )
                );
        
    }
}

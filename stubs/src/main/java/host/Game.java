// Console host: plays the game's and Forge's part for one single-player game per world folder
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.WorldGenRegion;
import net.minecraft.world.gen.feature.structure.StructureManager;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.SaveFormat;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

public class Game {
    private static final List<Method> modBus = new ArrayList<>();
    private static final List<Method> forgeBus = new ArrayList<>();
    private static final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

    public static void run(Path mod, Path worldDir) throws Exception {
        Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod, (ClassLoader) null).getPath("/");
        if (forgeBus.isEmpty())
            loadMod(root);
        MinecraftServer server = new MinecraftServer(new SaveFormat.LevelSave(worldDir));
        for (RegistryKey<World> key : Arrays.asList(World.field_234918_g_, World.field_234919_h_, World.field_234920_i_))
            server.field_71305_c.put(key, new ServerWorld(server, key));
        makeDimensions(root, server);
        for (ServerWorld world : server.field_71305_c.values())
            post(forgeBus, new WorldEvent.Load(world));

        CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
        DoubleArgumentType coordinate = DoubleArgumentType.doubleArg(-Double.MAX_VALUE);
        // Unlike vanilla tp, this takes only three plain numbers, with no ~ offsets, no targets
        // and no permission level, and it always moves the single host player.
        dispatcher.register(Commands.func_197057_a("tp").then(Commands.func_197056_a("x", coordinate).then(Commands.func_197056_a("y", coordinate).then(Commands.func_197056_a("z", coordinate)
                .executes(cs -> {
                    ServerPlayerEntity player = cs.getSource().func_197035_h();
                    player.func_200619_a((ServerWorld) player.field_70170_p, DoubleArgumentType.getDouble(cs, "x"), DoubleArgumentType.getDouble(cs, "y"), DoubleArgumentType.getDouble(cs, "z"), 0, 0);
                    return 1;
                })))));
        post(forgeBus, new RegisterCommandsEvent(dispatcher));

        ServerPlayerEntity player = new ServerPlayerEntity(server, server.func_71218_a(World.field_234918_g_));
        player.func_70107_b(0, 64, 0);
        CommandSource source = new CommandSource(player);
        Minecraft minecraft = Minecraft.func_71410_x();
        minecraft.field_71439_g = new ClientPlayerEntity(new ClientWorld(World.field_234918_g_));
        // Time here advances only once per input line, with one world tick for each world and one
        // player tick, instead of a steady twenty ticks a second.
        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            try {
                if (line.startsWith("?"))
                    System.out.println("completions: " + String.join(" ", dispatcher.getCompletionSuggestions(dispatcher.parse(line.substring(1), source)).join().getList()));
                else
                    dispatcher.execute(line.startsWith("/") ? line.substring(1) : line, source);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
            for (ServerWorld world : server.field_71305_c.values())
                post(forgeBus, new TickEvent.WorldTickEvent(LogicalSide.SERVER, world));
            post(forgeBus, new TickEvent.PlayerTickEvent(player));

            minecraft.field_71441_e = new ClientWorld(player.field_70170_p.func_234923_W_());
            minecraft.field_71439_g.field_70170_p = minecraft.field_71441_e;
            minecraft.field_71439_g.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_());
            MatrixStack stack = new MatrixStack();
            post(forgeBus, new RenderWorldLastEvent(stack));
            MatrixStack.Entry left = stack.func_227866_c_();
            System.out.printf(Locale.ROOT, "at %s %.2f %.2f %.2f, matrix left at %.2f %.2f %.2f, drew %d vertices%n", player.field_70170_p.func_234923_W_().func_240901_a_(),
                    player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), left.x, left.y, left.z, Tessellator.func_178181_a().func_178180_c().field_178997_d);
        }
        // Worlds are saved only once, after input ends, and not at intervals as a server does.
        for (ServerWorld world : server.field_71305_c.values())
            post(forgeBus, new WorldEvent.Save(world));
    }

    private static void loadMod(Path root) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace('/', '.');
                if (name.endsWith(".class") && Main.mixinPackages.stream().noneMatch(name::startsWith))
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, Game.class.getClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class))
                type.getConstructor().newInstance();
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Forge registers only static @SubscribeEvent methods and honours the annotation's
            // side and mod id; here every public annotated method is collected.
            for (Method method : subscriber != null ? type.getMethods() : new Method[0]) {
                if (method.isAnnotationPresent(SubscribeEvent.class))
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).add(method);
            }
        }
        // Forge fires a register event for every registry, with blocks and then items first; here
        // only these three fire, in this order.
        for (Class<?> type : Arrays.asList(Block.class, Item.class, TileEntityType.class))
            post(modBus, new RegistryEvent.Register<>(type));
    }

    private static void makeDimensions(Path root, MinecraftServer server) throws Exception {
        BlockState air = Blocks.field_150350_a.func_176223_P();
        PathMatcher dimensionFile = root.getFileSystem().getPathMatcher("glob:**/data/*/dimension/*.json");
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(dimensionFile::matches)::iterator) {
                String name = file.getFileName().toString().replace(".json", "");
                RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(file.getParent().getParent().getFileName().toString(), name));
                ServerWorld world = new ServerWorld(server, key);
                server.field_71305_c.put(key, world);
                JsonObject generatorJson = JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("generator");
                ChunkGenerator generator = Registry.field_239690_aB_.func_82594_a(new ResourceLocation(generatorJson.get("type").getAsString())).parse(generatorJson);
                ChunkPrimer chunk = new ChunkPrimer();
                generator.func_230352_b_(world, new StructureManager(), chunk);
                generator.func_225551_a_(new WorldGenRegion(world), chunk);
                System.out.printf("%s made by %s%ncolumn: %s%nheight: %d%nsample: %s%n", key.func_240901_a_(), generator.getClass().getSimpleName(), column(chunk, air),
                        generator.func_222529_a(0, 0, Heightmap.Type.WORLD_SURFACE_WG), column(generator.func_230348_a_(0, 0), air));
            }
        }
    }

    private static String column(IBlockReader reader, BlockState air) {
        List<String> blocks = new ArrayList<>();
        for (int y = 0; y < 256 && reader.func_180495_p(new BlockPos(0, y, 0)) != air; y++)
            blocks.add(reader.func_180495_p(new BlockPos(0, y, 0)).toString());
        return String.join(" ", blocks);
    }

    private static void post(List<Method> bus, Object event) throws Exception {
        // Handlers run in the order they were collected, with no priorities or cancellation,
        // unlike on Forge's event bus.
        for (Method handler : bus) {
            if (!handler.getParameterTypes()[0].isInstance(event))
                continue;
            if (event instanceof RegistryEvent.Register) {
                Type type = ((ParameterizedType) handler.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
                if ((type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type) != ((RegistryEvent.Register<?>) event).getGenericType())
                    continue;
            }
            handler.invoke(null, event);
        }
    }
}

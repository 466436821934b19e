/*
 * Runs the console host in a separate JVM on the mod's classes and a fresh temporary world, feeds
 * it commands on stdin and asserts on the text printed for each input line. Flags added to options
 * and folders added to moreWorlds partway through a test apply to every later run call in that
 * test.
 */
package com.rennelin.lastworld;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rennelin.lastworld.api.Dome;

import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LastWorldTest {

    /**
     * JUnit makes a new empty folder for each test; it becomes the host's world folder, where the
     * domes are saved to lastworld/domes.dat.
     */
    @TempDir
    Path world;

    private final List<String> options = new ArrayList<>();
    private final List<String> moreWorlds = new ArrayList<>();

    // Runs the host on the mod's classes; element i is what it printed for input line i (the start's output comes with line 0).
    private List<String> run(String... lines) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        command.addAll(options);
        // List.of rejects null, so an unset host.jar or mod.classes property throws
        // NullPointerException here, before any process starts.
        command.addAll(List.of("-jar", System.getProperty("host.jar"), System.getProperty("mod.classes"), world.toString()));
        command.addAll(moreWorlds);
        Process host = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Closing the writer ends stdin, which ends the host's read loop even when no empty line
        // is sent.
        try (Writer in = host.outputWriter(UTF_8)) {
            in.write(String.join("\n", lines) + "\n");
        }
        // Output is read to the end before waitFor, so the host cannot stall on a full output
        // pipe.
        String out = new String(host.getInputStream().readAllBytes(), UTF_8);
        assertEquals(0, host.waitFor(), out);
        // Splitting after each vertices line keeps that line: "a drew 0 vertices\nb drew 5
        // vertices\n" gives two pieces, one per input line.
        return List.of(out.split("(?<=vertices\n)"));
    }

    @Test
    void domeCommands() throws Exception {
        List<String> out = run(
                "dome define alpha minecraft:the_nether minecraft:the_end 10",
                "dome define beta minecraft:the_nether minecraft:the_end -1",
                "dome define beta minecraft:nowhere minecraft:the_end 10",
                "tp 3 60 4",
                "dome list",
                "dome tp alpha",
                "dome tp nosuch",
                "dome delete alpha",
                "dome list");
        // Piece 1 is the define with radius -1, which the radius argument's minimum of 0 rejects.
        assertTrue(out.get(1).startsWith("Double must not be less than 0.0, found -1.0\n"), out.get(1));
        assertTrue(out.get(2).startsWith("Unknown dimension 'minecraft:nowhere'\n"), out.get(2));
        assertTrue(out.get(4).contains(": alpha.\n"), out.get(4));
        assertTrue(out.get(5).startsWith("at minecraft:the_nether 0.00 64.00 0.00,"), out.get(5));
        assertTrue(out.get(6).contains(" nosuch ") && out.get(6).contains("at minecraft:the_nether 0.00 64.00 0.00,"), out.get(6));
        assertFalse(out.get(8).contains("alpha"), out.get(8));

        // With permission 0, the first three commands are unknown to the host and gamma is never
        // created.
        options.add("-Dhost.permission=0");
        out = run("dome define gamma minecraft:the_nether minecraft:the_end 10", "dome tp nosuch", "dome delete nosuch", "dome list");
        for (int i = 0; i < 3; i++)
            assertTrue(out.get(i).contains("Unknown or incomplete command\n"), out.get(i));
        assertFalse(out.get(3).contains("gamma"), out.get(3));
    }

    @Test
    void completesDomeNames() throws Exception {
        List<String> out = run(
                "dome define tower minecraft:the_nether minecraft:the_end 5",
                "dome define tent minecraft:the_nether minecraft:the_end 5",
                "dome define hall minecraft:the_nether minecraft:the_end 5",
                "?dome tp t",
                "?dome delete to");
        // A leading ? prints completions instead of running the line; the names are sorted so the
        // check does not depend on their order.
        assertEquals(List.of("tent", "tower"), List.of(out.get(3).lines().findFirst().get().replace("completions: ", "").split(" ")).stream().sorted().toList());
        assertTrue(out.get(4).startsWith("completions: tower\n"), out.get(4));
    }

    @Test
    void crossingTheShellChangesDimension() throws Exception {
        List<String> out = run(
                "dome define gate minecraft:overworld minecraft:the_nether 10",
                "tp 0 64 10",
                "tp 0 64 20",
                "tp 0 64 9.95",
                "tp 0 64 9.5",
                "tp 0 64 50");
        // With radius 10, z 10 stays in the overworld, 20 crosses into the nether, 9.95 still
        // counts as the nether, 9.5 returns to the overworld and 50 stays there; reading starts at
        // piece 1 because piece 0 is the define.
        String[] expected = { "overworld 0.00 64.00 10.00", "the_nether 0.00 64.00 20.00", "the_nether 0.00 64.00 9.95", "overworld 0.00 64.00 9.50", "overworld 0.00 64.00 50.00" };
        for (int i = 0; i < expected.length; i++)
            assertTrue(out.get(i + 1).startsWith("at minecraft:" + expected[i] + ","), out.get(i + 1));
    }

    @Test
    void domesAreSavedAndLoaded() throws Exception {
        run("dome define alpha minecraft:the_nether minecraft:the_end 10");
        Path domes = world.resolve("lastworld/domes.dat");
        // Adds an entry with radius -1 under its own key, so the next load has to leave it out.
        CompoundNBT nbt = CompressedStreamTools.func_244263_a(domes.toFile());
        CompoundNBT broken = new Dome("broken", World.field_234918_g_, World.field_234919_h_, 0, 0, 0, 1).serialize();
        broken.func_74780_a("radius", -1);
        nbt.func_218657_a("broken", broken);
        CompressedStreamTools.func_244264_a(nbt, domes.toFile());

        // This flag stays in options for the later runs, and with it the list also holds a dome
        // named test.
        options.add("-Dfml.production=false");
        String list = run("dome list").get(0);
        assertTrue(list.contains(" test, alpha.\n") || list.contains(" alpha, test.\n"), list);
        assertFalse(list.contains("broken,") || list.contains("broken."), list);
        assertTrue(Files.isRegularFile(world.resolve("lastworld/domes.dat.old")));

        moreWorlds.add(world.resolve("other").toString());
        // The empty first line ends the first folder's session at once, so dome list runs in the
        // other folder, which has test but not alpha.
        String other = run("", "dome list").get(0);
        assertTrue(other.contains(": test.\n"), other);
    }

    @Test
    void drawsOnlyNearDomesOfTheCurrentDimension() throws Exception {
        List<String> out = run(
                "dome define far minecraft:the_nether minecraft:the_end 10",
                "dome define near minecraft:overworld minecraft:the_nether 10",
                "tp 0 64 73",
                "tp 0 64 74");
        // The far dome is in the nether, so nothing is drawn while the player is in the overworld.
        assertTrue(out.get(0).endsWith(" drew 0 vertices\n"), out.get(0));
        assertTrue(out.get(1).endsWith(", matrix left at 0.00 0.00 0.00, drew 68580 vertices\n"), out.get(1));
        // z 73 is still drawn and 74 is not, which places the draw cutoff between those two
        // distances.
        assertTrue(out.get(2).endsWith(" drew 68580 vertices\n"), out.get(2));
        assertTrue(out.get(3).endsWith(" drew 0 vertices\n"), out.get(3));
    }

    @Test
    void destroyWorldIsGeneratedAndReachable() throws Exception {
        List<String> out = run("dome define gate minecraft:overworld lastworld:destroy_world 10", "tp 0 64 20");
        String layers = "Block{minecraft:bedrock} Block{minecraft:dirt} Block{minecraft:dirt} Block{minecraft:grass_block}";
        // Startup output of the host's dimension setup: the generator class, the blocks at x 0, z
        // 0 up to the first air, the surface height, and the same column read straight from the
        // generator.
        assertTrue(out.get(0).startsWith("lastworld:destroy_world made by DestroyChunkGenerator\ncolumn: " + layers + "\nheight: 4\nsample: " + layers + "\n"), out.get(0));
        assertTrue(out.get(1).startsWith("at lastworld:destroy_world 0.00 64.00 20.00,"), out.get(1));
    }
}

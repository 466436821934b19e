// Stand-in for Forge's FMLEnvironment: production unless started with -Dfml.production=false
package net.minecraftforge.fml.loading;

public class FMLEnvironment {
    public static final boolean production = !"false".equals(System.getProperty("fml.production"));
}

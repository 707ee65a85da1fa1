/*
 * Drives the mod's lifecycle. Each of init, initClient and initCommon logs a start line, calls the
 * same phase on every hook in the static lifecycles array, then logs a finish line. makeID gives
 * the rest of the mod identifiers in the MOD_ID namespace.
 */
package site.evroria.hutzdog.yaqol;

import dev.architectury.platform.Platform;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import site.evroria.hutzdog.yaqol.item.ItemRegistry;
import site.evroria.hutzdog.yaqol.recipe.RecipeRegistry;
import site.evroria.hutzdog.yaqol.util.ILifecycle;

/**
 * Helper class responsible for initializing the mod.
 */
public class Yaqol implements ILifecycle {

    public static final String MOD_ID = "yaqol";

    /**
     * Read once, when the class is loaded.
     */
    public static final boolean ISDEV = Platform.isDevelopmentEnvironment();

    @NotNull
    @Contract("_ -> new")
    public static ResourceLocation makeID(String name) {
        return new ResourceLocation(MOD_ID, name);
    }

    public static final Logger LOGGER = LoggerFactory.getLogger("YAQOL");

    /**
     * Hooks run in array order for every phase, so RecipeRegistry always goes before ItemRegistry.
     * Creating the ItemRegistry instance here also loads that class, which runs all of its static
     * registrations.
     */
    static final ILifecycle []lifecycles = new ILifecycle[]{
            new RecipeRegistry(),
            new ItemRegistry(),
    };

    @Override
    public void init() {
        LOGGER.info("Initializing YAQOL");
        // An exception from any hook ends the loop, and the success line is then not logged.
        for (ILifecycle hook : lifecycles) hook.init();
        LOGGER.info("Successfully initialized YAQOL");
    }

    @Override
    public void initClient() {
        LOGGER.info("Initializing YAQOL client");
        for (ILifecycle hook : lifecycles) hook.initClient();
        LOGGER.info("Successfully initialized YAQOL client");
    }

    /**
     * Sets up post-initialization code.
     */
    @Override
    public void initCommon() {
        LOGGER.info("Running post-initialization hooks");
        for (ILifecycle hook : lifecycles) hook.initCommon();
        LOGGER.info("Successfully ran post-initialization hooks");
    }
}

/*
 * Forge entry point. The constructor makes a single Yaqol, registers the mod event bus with
 * Architectury under MOD_ID and runs init at once. It leaves initClient and initCommon to
 * listeners for the client and common setup events on that bus.
 */
package site.evroria.hutzdog.yaqol.forge;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import site.evroria.hutzdog.yaqol.Yaqol;

/**
 * Forge-specific entrypoint.
 */
@Mod(Yaqol.MOD_ID)
public class YaqolForge {
    /**
     * Sets up the Forge entrypoint.
     */
    public YaqolForge() {
        Yaqol inner = new Yaqol();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Done before inner.init(), so the Architectury registers used during init can find this
        // bus.
        EventBuses.registerModEventBus(Yaqol.MOD_ID, bus);
        inner.init();
        bus.addListener((FMLClientSetupEvent e) -> inner.initClient());
        bus.addListener((FMLCommonSetupEvent e) -> inner.initCommon());
    }
}

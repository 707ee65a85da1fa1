// Architectury replacement: queues a mod's entries and puts them into their registry.
package dev.architectury.registry.registries;

import dev.architectury.platform.forge.EventBuses;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegisterEvent;

public final class DeferredRegister<T> {
    private final String modId;
    private final Registry<T> registry;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(String modId, Registry<T> registry) {
        this.modId = modId;
        this.registry = registry;
    }

    public static <T> DeferredRegister<T> create(String modId, Registry<T> registry) {
        return new DeferredRegister<>(modId, registry);
    }

    public <R extends T> RegistrySupplier<R> register(ResourceLocation id, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(id);
        entries.add(() -> entry.value = registry.register(id, supplier.get()));
        return entry;
    }

    /** With the mod's event bus registered (Forge), on its RegisterEvent; else (Quilt) now. */
    public void register() {
        IEventBus bus = EventBuses.getModEventBus(modId);
        // Runs every entry on each RegisterEvent, whatever its registry, while Forge posts one
        // such event per registry.
        if (bus != null) bus.addListener((RegisterEvent event) -> entries.forEach(Runnable::run));
        else entries.forEach(Runnable::run);
    }
}

// Minecraft stand-in.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class Registry<T> {
    public static final Registry<Item> f_122904_ = new Registry<>();
    public static final Registry<RecipeSerializer<?>> f_122915_ = new Registry<>();

    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration of " + id);
        return value;
    }

    /**
     * Unknown ids give null here, while the game's item registry gives its default entry.
     */
    public T get(ResourceLocation id) {
        return byId.get(id);
    }

    public ResourceLocation getKey(T value) {
        return byId.entrySet().stream().filter(entry -> entry.getValue() == value).findFirst().map(Map.Entry::getKey).orElse(null);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }
}

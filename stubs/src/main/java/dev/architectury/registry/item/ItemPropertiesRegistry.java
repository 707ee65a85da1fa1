// Architectury replacement.
package dev.architectury.registry.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public final class ItemPropertiesRegistry {
    private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static void register(ItemLike item, ResourceLocation id, ClampedItemPropertyFunction property) {
        get(item).put(id, property);
    }

    public static Map<ResourceLocation, ClampedItemPropertyFunction> get(ItemLike item) {
        return PROPERTIES.computeIfAbsent(item.m_5456_(), key -> new LinkedHashMap<>());
    }
}

// Architectury replacement.
package dev.architectury.registry.fuel;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class FuelRegistry {
    private static final Map<Item, Integer> BURN_TIMES = new HashMap<>();

    public static void register(int ticks, ItemLike... items) {
        for (ItemLike item : items) BURN_TIMES.put(item.m_5456_(), ticks);
    }

    /**
     * Only registered items count; vanilla fuels give 0 here.
     */
    public static int get(ItemStack stack) {
        return BURN_TIMES.getOrDefault(stack.m_41720_(), 0);
    }
}

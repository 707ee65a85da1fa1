// Minecraft stand-in.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public final class Stats {
    public static final Type<Item> f_12983_ = new Type<>();

    public static final class Type<T> {
        public Stat<T> m_12902_(T value) {
            return new Stat<>(this, value);
        }
    }

    public record Stat<T>(Type<T> type, T value) {
    }
}

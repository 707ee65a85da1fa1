// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;

public class LivingEntity {
    private final RandomSource random = new RandomSource();

    public RandomSource m_217043_() {
        return random;
    }
}

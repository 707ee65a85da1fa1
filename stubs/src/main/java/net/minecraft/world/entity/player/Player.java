// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.stats.Stats.Stat;
import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    private final Map<Stat<?>, Integer> stats = new HashMap<>();

    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(Stat<?> stat) {
        return stats.getOrDefault(stat, 0);
    }
}

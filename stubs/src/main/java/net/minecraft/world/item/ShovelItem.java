// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * Extends TieredItem directly, not DiggerItem as the game's shovel does.
 */
public class ShovelItem extends TieredItem {
    public ShovelItem(Tier tier, float damage, float speed, Properties properties) {
        super(tier, damage, speed, "mineable/shovel", properties);
    }
}

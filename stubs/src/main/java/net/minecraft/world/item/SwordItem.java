// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * Mines every block at speed 1, unlike the game's sword, which is faster on cobwebs.
 */
public class SwordItem extends TieredItem {
    public SwordItem(Tier tier, int damage, float speed, Properties properties) {
        super(tier, damage, speed, null, properties);
    }
}

// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * Extends TieredItem directly, not DiggerItem as the game's pickaxe does.
 */
public class PickaxeItem extends TieredItem {
    public PickaxeItem(Tier tier, int damage, float speed, Properties properties) {
        super(tier, damage, speed, "mineable/pickaxe", properties);
    }
}

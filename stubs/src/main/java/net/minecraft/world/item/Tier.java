// Minecraft stand-in: the vanilla tool tiers (Tiers there).
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Unlike the game, where Tier is an interface that the Tiers enum implements, this enum is the
 * type itself and has no mining level or enchantment value.
 */
public enum Tier {
    WOOD(59, 2.0F, 0.0F, () -> Ingredient.tag(new ResourceLocation("planks"))),
    STONE(131, 4.0F, 1.0F, () -> Ingredient.tag(new ResourceLocation("stone_tool_materials"))),
    IRON(250, 6.0F, 2.0F, () -> Ingredient.m_43929_(Items.IRON_INGOT)),
    DIAMOND(1561, 8.0F, 3.0F, () -> Ingredient.m_43929_(Items.DIAMOND)),
    GOLD(32, 12.0F, 0.0F, () -> Ingredient.m_43929_(Items.GOLD_INGOT)),
    NETHERITE(2031, 9.0F, 4.0F, () -> Ingredient.m_43929_(Items.NETHERITE_INGOT));

    private final int uses;
    private final float speed;
    private final float damage;
    /** Lazy, as the tools of a tier are made before its material. */
    private final Supplier<Ingredient> repair;

    Tier(int uses, float speed, float damage, Supplier<Ingredient> repair) {
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.repair = repair;
    }

    public int getUses() {
        return uses;
    }

    public float getSpeed() {
        return speed;
    }

    public float m_6631_() {
        return damage;
    }

    public Ingredient getRepairIngredient() {
        return repair.get();
    }
}

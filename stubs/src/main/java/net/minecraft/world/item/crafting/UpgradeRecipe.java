// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Abstract here, unlike the game's concrete smithing recipe, so matching, assembling and the
 * serializer come from subclasses.
 */
public abstract class UpgradeRecipe {
    private final ResourceLocation id;
    final Ingredient base;
    final Ingredient addition;
    private final ItemStack result;

    public UpgradeRecipe(ResourceLocation id, Ingredient base, Ingredient addition, ItemStack result) {
        this.id = id;
        this.base = base;
        this.addition = addition;
        this.result = result;
    }

    public abstract boolean m_5818_(Container inventory, Level world);

    public abstract ItemStack m_5874_(Container inventory);

    public abstract RecipeSerializer<?> m_7707_();

    public ItemStack getResultItem() {
        return result;
    }
}

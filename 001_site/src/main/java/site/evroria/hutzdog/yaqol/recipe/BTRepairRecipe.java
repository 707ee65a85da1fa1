/*
 * Defines a smithing-style repair recipe, built on UpgradeRecipe, tied to one tool item and one
 * repair ingredient. The nested Serializer builds recipes from the JSON fields "tool" and
 * "repair", or from a network buffer. The recipe finds its serializer through the BT_REPAIR entry
 * in RecipeRegistry, so that registry must be populated first.
 */
package site.evroria.hutzdog.yaqol.recipe;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.item.crafting.UpgradeRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class BTRepairRecipe extends UpgradeRecipe {
    private final Item tool;
    private final Ingredient material;

    public BTRepairRecipe(ResourceLocation id, Item tool, Ingredient material) {
        // The tool alone becomes the base ingredient, the material the addition, and the tool's
        // m_7968_ stack the declared result.
        super(id, Ingredient.m_43929_(tool), material, tool.m_7968_());

        this.tool = tool;
        this.material = material;
    }

    @Override
    public boolean m_5818_(@NotNull Container inventory, @NotNull Level world) {
        // Slot 0 is matched by exact item identity, while slot 1 goes through the ingredient's own
        // test, so any stack it accepts counts.
        return tool == inventory.m_8020_(0).m_41720_() && material.test(inventory.m_8020_(1));
    }

    @Override
    public ItemStack m_5874_(@NotNull Container inventory) {
        // The output starts from slot 0's own stack, so whatever that stack carries stays on the
        // result except the two adjustments below.
        ItemStack stack = inventory.m_8020_(0).m_41777_();
        stack.m_41749_("AttributeModifiers");
        stack.m_41721_(0);
        return stack;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        // getOrNull yields null until SERIALIZERS.register() has run in RecipeRegistry.init.
        return RecipeRegistry.BT_REPAIR.getOrNull();
    }

    public Ingredient getMaterial() {
        return material;
    }

    public static class Serializer implements RecipeSerializer<BTRepairRecipe> {

        @Override
        public BTRepairRecipe m_6729_(
                @NotNull ResourceLocation identifier,
                @NotNull JsonObject jsonObject
        ) {
            Item tool = ShapedRecipe.m_151278_(GsonHelper.m_13930_(jsonObject, "tool"));
            Ingredient repair = Ingredient.m_43917_(GsonHelper.m_13930_(jsonObject, "repair"));
            return new BTRepairRecipe(identifier, tool, repair);
        }

        @Override
        public BTRepairRecipe m_8005_(
                @NotNull ResourceLocation identifier,
                @NotNull FriendlyByteBuf packetByteBuf
        ) {
            // Reads in the same order m_6178_ writes: the tool stack first, then the ingredient;
            // changing one side alone breaks syncing.
            Item tool = packetByteBuf.m_130267_().m_41720_();
            Ingredient repair = Ingredient.m_43940_(packetByteBuf);
            return new BTRepairRecipe(identifier, tool, repair);
        }

        @Override
        public void m_6178_(@NotNull FriendlyByteBuf packetByteBuf, @NotNull BTRepairRecipe recipe) {
            packetByteBuf.m_130055_(recipe.tool.m_7968_());
            recipe.material.m_43923_(packetByteBuf);
        }
    }
}

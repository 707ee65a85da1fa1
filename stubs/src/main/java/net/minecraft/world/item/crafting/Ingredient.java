// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

/**
 * Unlike the game's Ingredient, a JSON array of entries is not read, an entry with both item and
 * tag is not rejected, and an empty ingredient matches no stack, not the empty one.
 */
public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::m_5456_).toList());
    }

    public static Ingredient tag(ResourceLocation tag) {
        return new Ingredient(Items.TAGS.getOrDefault(tag, List.of()));
    }

    /** Reads {"item": id} or {"tag": id}. */
    public static Ingredient m_43917_(JsonElement json) {
        JsonObject entry = json.getAsJsonObject();
        if (entry.has("item")) return m_43929_(ShapedRecipe.m_151278_(entry));
        if (entry.has("tag")) return tag(new ResourceLocation(entry.get("tag").getAsString()));
        throw new JsonParseException("An ingredient entry needs either a tag or an item");
    }

    @Override
    public boolean test(ItemStack stack) {
        return items.contains(stack.m_41720_());
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.writeInt(items.size());
        items.forEach(item -> buf.m_130055_(new ItemStack(item)));
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        Item[] items = new Item[buf.readInt()];
        for (int i = 0; i < items.length; i++) items[i] = buf.m_130267_().m_41720_();
        return m_43929_(items);
    }
}

// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Holds only the item lookup, and unlike the game's, it does not reject air.
 */
public final class ShapedRecipe {
    /** The registered item that {"item": id} names. */
    public static Item m_151278_(JsonObject json) {
        String id = json.get("item").getAsString();
        Item item = Registry.f_122904_.get(new ResourceLocation(id));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return item;
    }
}

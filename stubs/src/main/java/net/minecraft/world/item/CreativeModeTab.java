// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public record CreativeModeTab(ResourceLocation id, Supplier<ItemStack> icon) {
}

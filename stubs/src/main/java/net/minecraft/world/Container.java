// Minecraft stand-in.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    /**
     * Sole method here, unlike the game's larger interface.
     */
    ItemStack m_8020_(int slot);
}

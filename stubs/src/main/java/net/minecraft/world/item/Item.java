// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    /**
     * Gives a map of lists here, where the game's gives a Multimap.
     */
    public Map<Attribute, List<AttributeModifier>> m_7167_(EquipmentSlot slot) {
        return Map.of();
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        return false;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public CreativeModeTab getItemCategory() {
        return properties.category;
    }

    public boolean isFireResistant() {
        return properties.fireResistant;
    }

    public int getMaxDamage() {
        return properties.maxDamage;
    }

    public static class Properties {
        private CreativeModeTab category;
        private boolean fireResistant;
        private int maxDamage;

        public Properties m_41491_(CreativeModeTab tab) {
            category = tab;
            return this;
        }

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }

        public Properties defaultDurability(int maxDamage) {
            // Only records the value; the game's also limits the stack to one item.
            if (this.maxDamage == 0) this.maxDamage = maxDamage;
            return this;
        }
    }
}

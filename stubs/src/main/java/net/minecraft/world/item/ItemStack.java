// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    private final Item item;
    private final int count;
    private int damage;
    /** The tag; only its "AttributeModifiers" entry is kept. */
    private final Map<String, List<Modifier>> tag = new HashMap<>();

    private record Modifier(Attribute attribute, AttributeModifier modifier, EquipmentSlot slot) {
    }

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public int m_41613_() {
        return count;
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = Math.max(0, damage);
    }

    public int m_41776_() {
        return item.getMaxDamage();
    }

    /**
     * The random source and player go unused here; the game's uses them for enchantment-based
     * damage skipping and a durability trigger.
     */
    public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
        // Only max damage decides here; the game also honours an Unbreakable tag.
        if (m_41776_() <= 0) return false;
        m_41721_(damage + amount);
        return damage >= m_41776_();
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        tag.forEach((key, value) -> copy.tag.put(key, new ArrayList<>(value)));
        return copy;
    }

    public void m_41643_(Attribute attribute, AttributeModifier modifier, EquipmentSlot slot) {
        tag.computeIfAbsent("AttributeModifiers", key -> new ArrayList<>()).add(new Modifier(attribute, modifier, slot));
    }

    public void m_41749_(String key) {
        tag.remove(key);
    }

    /** The tag's modifiers for that slot when it has any, else the item's. */
    public Map<Attribute, List<AttributeModifier>> getAttributeModifiers(EquipmentSlot slot) {
        if (!tag.containsKey("AttributeModifiers")) return item.m_7167_(slot);
        Map<Attribute, List<AttributeModifier>> modifiers = new LinkedHashMap<>();
        for (Modifier m : tag.get("AttributeModifiers"))
            if (m.slot == slot) modifiers.computeIfAbsent(m.attribute, key -> new ArrayList<>()).add(m.modifier);
        return modifiers;
    }
}

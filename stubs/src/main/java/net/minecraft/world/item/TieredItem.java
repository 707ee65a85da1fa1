// Minecraft stand-in: a tool, fast on its "mineable/<tool>" blocks.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the attack modifiers and the block speed itself, which in the game only its subclasses
 * DiggerItem and SwordItem carry, and its modifiers use made-up UUIDs rather than the game's.
 */
public class TieredItem extends Item {
    private final Tier tier;
    private final String blocks;
    private final Map<Attribute, List<AttributeModifier>> modifiers;

    /** The damage is added to the tier's bonus. */
    TieredItem(Tier tier, float damage, float speed, String blocks, Properties properties) {
        super(properties.defaultDurability(tier.getUses()));
        this.tier = tier;
        this.blocks = blocks;
        AttributeModifier.Operation add = AttributeModifier.Operation.ADDITION;
        modifiers = Map.of(
                Attributes.f_22281_, List.of(new AttributeModifier(new UUID(0, 1), "Tool modifier", damage + tier.m_6631_(), add)),
                Attributes.f_22283_, List.of(new AttributeModifier(new UUID(0, 2), "Tool modifier", speed, add)));
    }

    public Tier m_43314_() {
        return tier;
    }

    @Override
    public Map<Attribute, List<AttributeModifier>> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? modifiers : Map.of();
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return state.is(blocks) ? tier.getSpeed() : 1.0F;
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        return tier.getRepairIngredient().test(repair);
    }
}

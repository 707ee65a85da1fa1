/*
 * Wraps the vanilla axe, hoe, pickaxe, shovel and sword classes so a tool stops at its limit
 * instead of being handled the default way. IBoundTool.damage does the damage work: once m_220157_
 * returns true, it passes a stat to players, attaches a -1 MULTIPLY_TOTAL modifier and sets the
 * stack to m_41776_(). Each Bound* subclass copies tier, attack damage and attack speed from a
 * base item. Each also returns 0 from m_8102_ while the stack is broken and false from m_6832_.
 */
package site.evroria.hutzdog.yaqol.item;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import site.evroria.hutzdog.yaqol.util.ICustomDamage;

/**
 * Bound tools.
 * These tools are never destroyed: once worn out they lose their attack damage and mining speed instead,
 * and they cannot be repaired.
 */
public final class BoundTool {

    private BoundTool() {}

    /**
     * Damage handling shared by bound tools.
     */
    public interface IBoundTool extends ICustomDamage {
        /**
         * Nothing happens once the stack is broken. Otherwise the broken-state steps run only when
         * m_220157_ returns true. That call receives the entity's m_217043_() and the entity
         * itself only if it is a ServerPlayer, else null.
         */
        @Override
        default void damage(@NotNull ItemStack stack, int amount, @NotNull LivingEntity entity) {
            if (!isBroken(stack) && stack.m_220157_(amount, entity.m_217043_(), entity instanceof ServerPlayer p ? p : null)) {
                // Only Player entities get the Stats.f_12983_ entry for this item passed to
                // m_36246_.
                if (entity instanceof Player p) p.m_36246_(Stats.f_12983_.m_12902_(stack.m_41720_()));
                // A MULTIPLY_TOTAL modifier of -1 lowers the main-hand attack damage to zero while
                // the tool is broken.
                stack.m_41643_(Attributes.f_22281_,
                        new AttributeModifier(BT_BROKEN_ID, "broken", -1, AttributeModifier.Operation.MULTIPLY_TOTAL),
                        EquipmentSlot.MAINHAND);
                // Passes m_41776_(), the same limit isBroken compares m_41773_() against.
                stack.m_41721_(stack.m_41776_());
            }
        }

        /**
         * True once m_41773_() has reached or passed m_41776_(). For example, 250 against 250
         * counts as broken, while 249 does not.
         */
        static boolean isBroken(@NotNull ItemStack stack) {
            return stack.m_41773_() >= stack.m_41776_();
        }
    }

    /**
     * A name-based UUID from fixed bytes, so it is identical on every run. The modifier added in
     * damage therefore keeps the same id across loads.
     */
    public static final UUID BT_BROKEN_ID = UUID.nameUUIDFromBytes("BT_BROKEN_ID".getBytes(StandardCharsets.UTF_8));

    /**
     * Takes the first main-hand modifier of attr on the item and returns its m_22218_ value as a
     * float. orElseThrow throws NoSuchElementException when the item has no such modifier, which
     * makes the calling Bound* constructor fail.
     */
    private static float getAttr(@NotNull Item item, Attribute attr) {
        return (float) item.m_7167_(EquipmentSlot.MAINHAND)
                .get(attr).stream().findFirst().orElseThrow().m_22218_();
    }

    private static float attackSpeedOf(@NotNull Item item) {
        return getAttr(item, Attributes.f_22283_);
    }

    /**
     * Subtracts the tier's m_6631_ from the item's main-hand f_22281_ value. The result goes to
     * the super constructor together with that same tier from m_43314_. For example, 7.0 minus 3.0
     * gives 4.0.
     */
    private static float attackDamageOf(@NotNull TieredItem item) {
        return getAttr(item, Attributes.f_22281_) - item.m_43314_().m_6631_();
    }

    public static class BoundAxe extends AxeItem implements IBoundTool {
        public BoundAxe(@NotNull AxeItem base, Properties settings) {
            // Axe and shovel pass the float damage as is. The hoe, pickaxe and sword constructors
            // cast it to int, which truncates, so 2.5 becomes 2.
            super(base.m_43314_(), attackDamageOf(base), attackSpeedOf(base), settings);
        }

        @Override
        public float m_8102_(@NotNull ItemStack stack, @NotNull BlockState state) {
            // A broken stack returns 0 here instead of the superclass value. Every subclass
            // repeats this check.
            if (IBoundTool.isBroken(stack)) return 0F;
            return super.m_8102_(stack, state);
        }

        @Override
        public boolean m_6832_(@NotNull ItemStack stack, @NotNull ItemStack ingredient) { return false; }
    }

    public static class BoundHoe extends HoeItem implements IBoundTool {
        public BoundHoe(@NotNull HoeItem base, Properties settings) {
            // Unlike the others, attack speed is read from base.m_5456_() rather than from base
            // itself.
            super(base.m_43314_(), (int) attackDamageOf(base), attackSpeedOf(base.m_5456_()), settings);
        }

        @Override
        public float m_8102_(@NotNull ItemStack stack, @NotNull BlockState state) {
            if (IBoundTool.isBroken(stack)) return 0F;
            return super.m_8102_(stack, state);
        }

        @Override
        public boolean m_6832_(@NotNull ItemStack stack, @NotNull ItemStack ingredient) { return false; }
    }

    public static class BoundPickaxe extends PickaxeItem implements IBoundTool {
        public BoundPickaxe(@NotNull PickaxeItem base, Properties settings) {
            super(base.m_43314_(), (int) attackDamageOf(base), attackSpeedOf(base), settings);
        }

        @Override
        public float m_8102_(@NotNull ItemStack stack, @NotNull BlockState state) {
            if (IBoundTool.isBroken(stack)) return 0F;
            return super.m_8102_(stack, state);
        }

        @Override
        public boolean m_6832_(@NotNull ItemStack stack, @NotNull ItemStack ingredient) { return false; }
    }

    public static class BoundShovel extends ShovelItem implements IBoundTool {
        public BoundShovel(@NotNull ShovelItem base, Properties settings) {
            super(base.m_43314_(), attackDamageOf(base), attackSpeedOf(base), settings);
        }

        @Override
        public float m_8102_(@NotNull ItemStack stack, @NotNull BlockState state) {
            if (IBoundTool.isBroken(stack)) return 0F;
            return super.m_8102_(stack, state);
        }

        @Override
        public boolean m_6832_(@NotNull ItemStack stack, @NotNull ItemStack ingredient) { return false; }
    }

    public static class BoundSword extends SwordItem implements IBoundTool {
        public BoundSword(@NotNull SwordItem base, Properties settings) {
            super(base.m_43314_(), (int) attackDamageOf(base), attackSpeedOf(base), settings);
        }

        @Override
        public float m_8102_(@NotNull ItemStack stack, @NotNull BlockState state) {
            if (IBoundTool.isBroken(stack)) return 0F;
            return super.m_8102_(stack, state);
        }

        @Override
        public boolean m_6832_(@NotNull ItemStack stack, @NotNull ItemStack ingredient) { return false; }
    }
}

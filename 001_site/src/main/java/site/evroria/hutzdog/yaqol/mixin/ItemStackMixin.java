/*
 * Lets items implementing ICustomDamage take tool damage their own way. The handler runs inside
 * ItemStack's m_41622_ just before its m_220157_ call, passes the amount and entity to the item's
 * damage method and cancels the rest. Stacks of other items go on through the game's code.
 */
package site.evroria.hutzdog.yaqol.mixin;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import site.evroria.hutzdog.yaqol.util.ICustomDamage;

/**
 * Hands tool damage to ICustomDamage items, after the game's own checks.
 */
@Mixin(ItemStack.class)
public abstract class ItemStackMixin {
    @Inject(method = "m_41622_", cancellable = true, at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/item/ItemStack;m_220157_(ILnet/minecraft/util/RandomSource;Lnet/minecraft/server/level/ServerPlayer;)Z"))
    private <T extends LivingEntity> void yaqol$damage(int amount, T entity, Consumer<T> onBroken, CallbackInfo ci) {
        ItemStack stack = (ItemStack) (Object) this;
        if (stack.m_41720_() instanceof ICustomDamage item) {
            item.damage(stack, amount, entity);
            // Cancelling skips the m_220157_ call and everything after it in m_41622_, so the
            // item's damage method alone decides what happens.
            ci.cancel();
        }
    }
}

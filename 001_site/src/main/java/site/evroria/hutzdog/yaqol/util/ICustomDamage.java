/*
 * Single hook taking a stack, an int damage amount and a living entity.
 */
package site.evroria.hutzdog.yaqol.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface ICustomDamage {

    void damage(ItemStack stack, int damageAmount, LivingEntity entityLiving);
}

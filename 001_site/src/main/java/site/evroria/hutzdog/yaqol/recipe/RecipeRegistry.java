/*
 * Registers the serializer for BTRepairRecipe as "bound_tool_repair" under the mod's ID through a
 * deferred register. The entry only becomes live once init calls SERIALIZERS.register(), and
 * BTRepairRecipe looks its serializer up through BT_REPAIR.
 */
package site.evroria.hutzdog.yaqol.recipe;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.Registry;
import net.minecraft.world.item.crafting.RecipeSerializer;

import site.evroria.hutzdog.yaqol.Yaqol;
import site.evroria.hutzdog.yaqol.util.ILifecycle;

public class RecipeRegistry implements ILifecycle {

    static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister
            .create(Yaqol.MOD_ID, Registry.f_122915_);

    public static final RegistrySupplier<RecipeSerializer<BTRepairRecipe>> BT_REPAIR =
            SERIALIZERS.register(Yaqol.makeID("bound_tool_repair"),
                    BTRepairRecipe.Serializer::new);

    @Override
    public void init() {
        SERIALIZERS.register();
    }
}

/*
 * Declares the mod's items on one DeferredRegister. These are two plain chunk items and, for each
 * of six vanilla tool tiers, a ToolSet of five bound tools made from the vanilla ToolSet by
 * ToolSet.bound. Vanilla items are reached through suppliers and registrations take lambdas, so
 * the items themselves are built only when the register creates them after ITEMS.register() in
 * init. initClient adds a bound_tool_broken property to every bound tool. initCommon registers
 * both chunks as fuel.
 */
package site.evroria.hutzdog.yaqol.item;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.fuel.FuelRegistry;
import dev.architectury.registry.item.ItemPropertiesRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

import site.evroria.hutzdog.yaqol.Yaqol;
import site.evroria.hutzdog.yaqol.util.ILifecycle;

/**
 * Set up the items and item groups.
 */
public class ItemRegistry implements ILifecycle {

    /**
     * All items here, the two chunks and 30 bound tools, are added to this single register. init
     * then calls ITEMS.register() on it.
     */
    static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Yaqol.MOD_ID, Registry.f_122904_);
    /**
     * The icon supplier refers to BOUND_NETHERITE, which is declared further down. This works
     * because the lambda reads that field only when the icon is requested.
     */
    public static final CreativeModeTab YAQOL_GROUP = CreativeTabRegistry.create(
            Yaqol.makeID("yaqol_group"), () -> new ItemStack(ItemRegistry.BOUND_NETHERITE.pickaxe().get()));

    /**
     * Each get() builds a new Properties tied to YAQOL_GROUP, so no two sets share one instance.
     */
    static final Supplier<Item.Properties> DEFAULT_SETTINGS = () -> new Item.Properties().m_41491_(YAQOL_GROUP);

    /**
     * Kept as a supplier because COAL_CHUNK and CHARCOAL_CHUNK are declared below it. Their
     * registry suppliers can only be resolved after registration.
     */
    static final Supplier<ItemLike[]> COAL_CHUNKS = () -> new ItemLike[]{ItemRegistry.COAL_CHUNK.get(), ItemRegistry.CHARCOAL_CHUNK.get()};
    public static final RegistrySupplier<Item> COAL_CHUNK = ITEMS.register(
            Yaqol.makeID("coal_chunk"), () -> new Item(DEFAULT_SETTINGS.get()));
    public static final RegistrySupplier<Item> CHARCOAL_CHUNK = ITEMS.register(
            Yaqol.makeID("charcoal_chunk"), () -> new Item(DEFAULT_SETTINGS.get()));

    /**
     * Groups one tier's five tools as suppliers. Both the vanilla sets and the bound sets use it,
     * and iteration yields the tools in the order axe, hoe, pickaxe, shovel, sword.
     */
    private record ToolSet(
            Supplier<AxeItem> axe,
            Supplier<HoeItem> hoe,
            Supplier<PickaxeItem> pickaxe,
            Supplier<ShovelItem> shovel,
            Supplier<SwordItem> sword) implements Iterable<Supplier<ItemLike>> {
        @Override
        @NotNull
        public java.util.Iterator<Supplier<ItemLike>> iterator() {
            return new Iterator(this);
        }

        @NotNull
        private ResourceLocation id(String name, String tool) {
            return Yaqol.makeID(name + "_" + tool);
        }

        /**
         * Registers five new items named from the prefixed name. For example, bound("iron", ...)
         * gives yaqol:bound_iron_axe through yaqol:bound_iron_sword. Each item's lambda calls this
         * set's supplier only when the register creates the item, and all five items share the one
         * settings object passed in.
         */
        public ToolSet bound(String name, Item.Properties settings) {
            String boundName = "bound_" + name;
            return ToolSet
                    .builder()
                    .axe(ITEMS.register(id(boundName, "axe"),
                            () -> new BoundTool.BoundAxe(this.axe.get(), settings)))
                    .hoe(ITEMS.register(id(boundName, "hoe"),
                            () -> new BoundTool.BoundHoe(this.hoe.get(), settings)))
                    .pickaxe(ITEMS.register(id(boundName, "pickaxe"),
                            () -> new BoundTool.BoundPickaxe(this.pickaxe.get(), settings)))
                    .shovel(ITEMS.register(id(boundName, "shovel"),
                            () -> new BoundTool.BoundShovel(this.shovel.get(), settings)))
                    .sword(ITEMS.register(id(boundName, "sword"),
                            () -> new BoundTool.BoundSword(this.sword.get(), settings)))
                    .build();
        }

        public static class Iterator implements java.util.Iterator<Supplier<ItemLike>> {

            final Supplier<ItemLike>[] items;
            int pos;

            @Contract(pure = true)
            public Iterator(@NotNull ToolSet set) {
                // The raw array lets five differently typed suppliers be returned as
                // Supplier<ItemLike>. The order here is the iteration order.
                items = new Supplier[]{set.axe, set.hoe, set.pickaxe, set.shovel, set.sword};
                pos = 0;
            }

            @Override
            public boolean hasNext() { return pos < items.length; }

            /**
             * Bounds are not checked, so callers must test hasNext first. Past the fifth element,
             * the array access throws.
             */
            @Override
            public Supplier<ItemLike> next() { return items[pos++]; }
        }

        public static ToolSetBuilder builder() { return new ToolSetBuilder(); }

        public static class ToolSetBuilder {
            private Supplier<AxeItem> axe;
            private Supplier<HoeItem> hoe;
            private Supplier<PickaxeItem> pickaxe;
            private Supplier<ShovelItem> shovel;
            private Supplier<SwordItem> sword;

            ToolSetBuilder() {
            }

            public ToolSetBuilder axe(Supplier<AxeItem> axe) {
                this.axe = axe;
                return this;
            }

            public ToolSetBuilder hoe(Supplier<HoeItem> hoe) {
                this.hoe = hoe;
                return this;
            }

            public ToolSetBuilder pickaxe(Supplier<PickaxeItem> pickaxe) {
                this.pickaxe = pickaxe;
                return this;
            }

            public ToolSetBuilder shovel(Supplier<ShovelItem> shovel) {
                this.shovel = shovel;
                return this;
            }

            public ToolSetBuilder sword(Supplier<SwordItem> sword) {
                this.sword = sword;
                return this;
            }

            /**
             * Fields left unset stay null in the record. bound and the six vanilla sets always set
             * all five.
             */
            public ToolSet build() {
                return new ToolSet(axe, hoe, pickaxe, shovel, sword);
            }

            public String toString() {
                return "ItemRegistry.ToolSet.ToolSetBuilder(axe=" + this.axe + ", hoe=" + this.hoe + ", pickaxe=" + this.pickaxe + ", shovel=" + this.shovel + ", sword=" + this.sword + ")";
            }
        }
    }

    /**
     * Each call builds a new array of the six bound sets, wood to netherite. As a supplier, it
     * avoids reading the BOUND_* fields before static initialisation has assigned them.
     */
    static final Supplier<ToolSet[]> BOUND_TOOLS = () -> new ToolSet[] {
            ItemRegistry.BOUND_WOOD, ItemRegistry.BOUND_STONE,
            ItemRegistry.BOUND_IRON, ItemRegistry.BOUND_GOLD,
            ItemRegistry.BOUND_DIAMOND, ItemRegistry.BOUND_NETHERITE};

    /**
     * The vanilla items are wrapped in lambdas with casts, so a cast is checked only when a
     * supplier is called.
     */
    public static final ToolSet WOOD = ToolSet.builder()
            .axe(() -> (AxeItem)Items.f_42423_)
            .hoe(() -> (HoeItem)Items.f_42424_)
            .pickaxe(() -> (PickaxeItem)Items.f_42422_)
            .shovel(() -> (ShovelItem)Items.f_42421_)
            .sword(() -> (SwordItem)Items.f_42420_)
            .build();
    /**
     * Calling bound during static initialisation adds these items to ITEMS when the class loads.
     * That happens when Yaqol builds its lifecycles array, before init calls ITEMS.register().
     */
    public static final ToolSet BOUND_WOOD = WOOD.bound("wood", DEFAULT_SETTINGS.get());
    public static final ToolSet STONE = ToolSet.builder()
            .axe(() -> (AxeItem)Items.f_42428_)
            .hoe(() -> (HoeItem)Items.f_42429_)
            .pickaxe(() -> (PickaxeItem)Items.f_42427_)
            .shovel(() -> (ShovelItem)Items.f_42426_)
            .sword(() -> (SwordItem)Items.f_42425_)
            .build();
    public static final ToolSet BOUND_STONE = STONE.bound("stone", DEFAULT_SETTINGS.get());
    public static final ToolSet IRON = ToolSet.builder()
            .axe(() -> (AxeItem)Items.f_42386_)
            .hoe(() -> (HoeItem)Items.f_42387_)
            .pickaxe(() -> (PickaxeItem)Items.f_42385_)
            .shovel(() -> (ShovelItem)Items.f_42384_)
            .sword(() -> (SwordItem)Items.f_42383_)
            .build();
    public static final ToolSet BOUND_IRON = IRON.bound("iron", DEFAULT_SETTINGS.get());
    public static final ToolSet GOLD = ToolSet.builder()
            .axe(() -> (AxeItem)Items.f_42433_)
            .hoe(() -> (HoeItem)Items.f_42434_)
            .pickaxe(() -> (PickaxeItem)Items.f_42432_)
            .shovel(() -> (ShovelItem)Items.f_42431_)
            .sword(() -> (SwordItem)Items.f_42430_)
            .build();
    public static final ToolSet BOUND_GOLD = GOLD.bound("gold", DEFAULT_SETTINGS.get());
    public static final ToolSet DIAMOND = ToolSet.builder()
            .axe(() -> (AxeItem)Items.f_42391_)
            .hoe(() -> (HoeItem)Items.f_42392_)
            .pickaxe(() -> (PickaxeItem)Items.f_42390_)
            .shovel(() -> (ShovelItem)Items.f_42389_)
            .sword(() -> (SwordItem)Items.f_42388_)
            .build();
    public static final ToolSet BOUND_DIAMOND = DIAMOND.bound("diamond", DEFAULT_SETTINGS.get());
    public static final ToolSet NETHERITE = ToolSet.builder()
            .axe(() -> (AxeItem)Items.f_42396_)
            .hoe(() -> (HoeItem)Items.f_42397_)
            .pickaxe(() -> (PickaxeItem)Items.f_42395_)
            .shovel(() -> (ShovelItem)Items.f_42394_)
            .sword(() -> (SwordItem)Items.f_42393_)
            .build();
    /**
     * Only the netherite set applies m_41486_ to its settings before binding.
     */
    public static final ToolSet BOUND_NETHERITE = NETHERITE.bound("netherite", DEFAULT_SETTINGS.get().m_41486_());

    @Override
    public void init() {
        // All static fields above have already added their entries, because class initialisation
        // completes before any instance method of this class can run.
        ITEMS.register();
    }

    @Override
    public void initClient() {
        // Goes through all 30 bound tools and registers the same bound_tool_broken property on
        // each. The property reads 1.0 for a broken stack and 0.0 otherwise. tool.get() resolves
        // the registered item, so this has to run after registration.
        for (ToolSet set : BOUND_TOOLS.get())
            for (Supplier<ItemLike> tool : set)
                ItemPropertiesRegistry.register(tool.get(), Yaqol.makeID("bound_tool_broken"), (stack, world, entity, seed) -> BoundTool.IBoundTool.isBroken(stack) ? 1.0F : 0.0F);
    }

    @Override
    public void initCommon() {
        // Both chunk items are registered as fuel with the same value, 200. COAL_CHUNKS.get()
        // resolves them here, after registration.
        FuelRegistry.register(200, COAL_CHUNKS.get());
    }
}

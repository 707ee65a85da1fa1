/*
 * Checks the mod's bound tools, fuel chunks and repair recipe after one load through the
 * launcher's Forge path, which load makes before any test runs. Every test reads the same static
 * registries through item, and eachBoundTool runs a check over all thirty bound tools. Damage goes
 * straight to ICustomDamage.damage. Recipes are parsed with the BT_REPAIR serializer and matched
 * against a Container built by slots.
 */
package site.evroria.hutzdog.yaqol;

import static net.minecraft.world.entity.EquipmentSlot.MAINHAND;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import dev.architectury.registry.item.ItemPropertiesRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import launcher.Launcher;

import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.Container;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import site.evroria.hutzdog.yaqol.forge.YaqolForge;
import site.evroria.hutzdog.yaqol.item.BoundTool.IBoundTool;
import site.evroria.hutzdog.yaqol.recipe.BTRepairRecipe;
import site.evroria.hutzdog.yaqol.util.ICustomDamage;

import static site.evroria.hutzdog.yaqol.item.BoundTool.BT_BROKEN_ID;
import static site.evroria.hutzdog.yaqol.recipe.RecipeRegistry.BT_REPAIR;

/** With the mod loaded under Forge, as the launcher loads it. */
class YaqolTest {
    static List<String> forge;
    static Item pickaxe;
    static Item axe;

    @BeforeAll
    static void load() throws Exception {
        forge = Launcher.run("forge", YaqolForge.class.getName());
        pickaxe = item("yaqol:bound_iron_pickaxe");
        axe = item("yaqol:bound_iron_axe");
    }

    static Item item(String id) {
        // A bare id such as iron_sword resolves under minecraft, and an unregistered id gives
        // null.
        return Registry.f_122904_.get(new ResourceLocation(id));
    }

    static void eachBoundTool(BiConsumer<String, Item> test) {
        // Six materials by five kinds makes 30 calls, each given a name such as iron_pickaxe and
        // the item yaqol:bound_iron_pickaxe.
        for (String material : List.of("wood", "stone", "iron", "gold", "diamond", "netherite"))
            for (String tool : List.of("_axe", "_hoe", "_pickaxe", "_shovel", "_sword"))
                test.accept(material + tool, item("yaqol:bound_" + material + tool));
    }

    /** What a player finds once the mod is loaded, under either loader. */
    static void assertListing(List<String> out) {
        // 32 is the 30 bound tools plus coal_chunk and charcoal_chunk, so no other mod item may
        // appear.
        assertEquals(32, out.stream().filter(line -> line.startsWith("item yaqol:")).count());
        assertTrue(out.containsAll(List.of("item yaqol:coal_chunk tab=yaqol:yaqol_group burn=200",
                "item yaqol:charcoal_chunk tab=yaqol:yaqol_group burn=200", "tab yaqol:yaqol_group icon=yaqol:bound_netherite_pickaxe")));
        // Each tool needs a recipe of its own name that yields it, and its yaqol:bound_tool_broken
        // property must read 0.0 on the fresh stack the launcher builds.
        eachBoundTool((name, item) -> assertTrue(out.containsAll(List.of("recipe yaqol:bound_" + name + " tool=yaqol:bound_" + name,
                "item yaqol:bound_" + name + " tab=yaqol:yaqol_group yaqol:bound_tool_broken=0.0"))));
    }

    @Test
    void forgeLoadsTheModRunningEachSetupOnce() {
        // The launcher prints the bus's post result after listeners=, and each setup event must
        // report 1.
        assertTrue(forge.containsAll(List.of("event FMLCommonSetupEvent listeners=1", "event FMLClientSetupEvent listeners=1")));
        assertListing(forge);
    }

    @Test
    void boundToolsHaveTheirBaseToolsStats() {
        eachBoundTool((name, bound) -> {
            // Two vanilla names differ: gold_hoe looks up minecraft:golden_hoe and wood_axe looks
            // up minecraft:wooden_axe, while iron_sword stays as it is.
            Item base = item(name.replace("wood", "wooden").replace("gold", "golden"));
            assertEquals(base.m_7167_(MAINHAND), bound.m_7167_(MAINHAND), name);
            assertEquals(name.startsWith("netherite"), bound.isFireResistant(), name);
        });
        // Fixed values as well, because the loop alone would pass if both maps were empty.
        var sword = item("yaqol:bound_iron_sword").m_7167_(MAINHAND);
        assertEquals(5, sword.get(Attributes.f_22281_).get(0).m_22218_());
        assertEquals(-2.4, sword.get(Attributes.f_22283_).get(0).m_22218_(), 1e-6);
    }

    @Test
    void wornOutBoundToolStaysWholeButStopsWorking() {
        ItemStack stack = new ItemStack(pickaxe);
        ServerPlayer player = new ServerPlayer();
        BlockState stone = new BlockState("mineable/pickaxe");
        // As the mixin hands it the game's damage:
        ((ICustomDamage) pickaxe).damage(stack, 249, player);
        // 249 points leave it unbroken and still mining stone at 6.0.
        assertFalse(IBoundTool.isBroken(stack));
        assertEquals(6.0F, pickaxe.m_8102_(stack, stone));

        ((ICustomDamage) pickaxe).damage(stack, 1, player);
        // The next point, 249 + 1 = 250, breaks it, yet the stack keeps its single item instead of
        // being used up.
        assertEquals(1, stack.m_41613_());
        assertEquals(250, stack.m_41773_());
        assertTrue(IBoundTool.isBroken(stack));
        // Once broken, the stack's own list replaces the item's modifiers: one MULTIPLY_TOTAL of
        // -1, which the game's formula turns into a factor of 1 + (-1) = 0.
        assertEquals(Map.of(Attributes.f_22281_, List.of(new AttributeModifier(BT_BROKEN_ID, "broken", -1,
                AttributeModifier.Operation.MULTIPLY_TOTAL))), stack.getAttributeModifiers(MAINHAND));
        assertEquals(0F, pickaxe.m_8102_(stack, stone));
        assertEquals(1.0F, ItemPropertiesRegistry.get(pickaxe).get(Yaqol.makeID("bound_tool_broken")).call(stack, null, null, 0));
        // Across both damage calls the pickaxe's stat rose exactly once.
        assertEquals(1, player.getStat(Stats.f_12983_.m_12902_(pickaxe)));
    }

    @Test
    void onlyVanillaToolsTakeAnvilRepair() {
        // No bound tool accepts any of the six materials, its own material included.
        eachBoundTool((name, bound) -> List.of(Items.OAK_PLANKS, Items.COBBLESTONE, Items.IRON_INGOT, Items.GOLD_INGOT, Items.DIAMOND,
                Items.NETHERITE_INGOT).forEach(material -> assertFalse(bound.m_6832_(new ItemStack(bound), new ItemStack(material)), name)));
        // A control case, so the loop cannot pass merely because m_6832_ says false for
        // everything.
        assertTrue(Items.f_42386_.m_6832_(new ItemStack(Items.f_42386_), new ItemStack(Items.IRON_INGOT)));
    }

    static BTRepairRecipe recipe(String json) {
        return BT_REPAIR.get().m_6729_(Yaqol.makeID("test"), JsonParser.parseString(json).getAsJsonObject());
    }

    static BTRepairRecipe pickaxeRecipe() throws Exception {
        // The path is relative to the working directory, so tests must run from this module's
        // folder.
        return recipe(Files.readString(Path.of("src/main/resources/data/yaqol/recipes/bound_iron_pickaxe.json")));
    }

    static Container slots(ItemStack tool, Item material) {
        // Slot 0 holds the tool, and every other slot holds a fresh stack of the material.
        return slot -> slot == 0 ? tool : new ItemStack(material);
    }

    @Test
    void repairRecipeTakesTheBrokenToolAndItsMaterialOnly() throws Exception {
        BTRepairRecipe recipe = pickaxeRecipe();
        ItemStack broken = new ItemStack(pickaxe);
        ((ICustomDamage) pickaxe).damage(broken, 250, new ServerPlayer());
        assertTrue(recipe.m_5818_(slots(broken, Items.IRON_INGOT), null));
        ItemStack repaired = recipe.m_5874_(slots(broken, Items.IRON_INGOT));
        assertEquals(0, repaired.m_41773_());
        assertEquals(pickaxe.m_7167_(MAINHAND), repaired.getAttributeModifiers(MAINHAND));
        // The input stays broken, so the result is built on a separate stack.
        assertEquals(250, broken.m_41773_());
        assertNotEquals(pickaxe.m_7167_(MAINHAND), broken.getAttributeModifiers(MAINHAND));
        assertFalse(recipe.m_5818_(slots(broken, Items.DIAMOND), null));
        assertFalse(recipe.m_5818_(slots(new ItemStack(axe), Items.IRON_INGOT), null));
    }

    @Test
    void repairRecipeSurvivesTheNetwork() throws Exception {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        BT_REPAIR.get().m_6178_(buf, pickaxeRecipe());
        BTRepairRecipe read = BT_REPAIR.get().m_8005_(Yaqol.makeID("test"), buf);
        // An undamaged pickaxe matches too; the recipe read back must keep both the tool and the
        // material.
        assertTrue(read.m_5818_(slots(new ItemStack(pickaxe), Items.IRON_INGOT), null));
        assertFalse(read.m_5818_(slots(new ItemStack(axe), Items.IRON_INGOT), null));
        assertFalse(read.m_5818_(slots(new ItemStack(pickaxe), Items.GOLD_INGOT), null));
    }

    @Test
    void repairRecipeWithoutRepairFailsNamingIt() {
        String json = "{\"type\": \"yaqol:bound_tool_repair\", \"tool\": {\"item\": \"yaqol:bound_iron_pickaxe\"}}";
        // The recipe is valid apart from its missing repair member, and the error must say so.
        assertTrue(assertThrows(JsonSyntaxException.class, () -> recipe(json)).getMessage().contains("repair"));
    }
}

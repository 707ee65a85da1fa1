// Minecraft stand-in: the vanilla tools and their repair materials, registered under their minecraft: ids.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/**
 * Registers only six materials and the thirty tools, far fewer items than the game's Items, though
 * the tools' attack damage and speed match the game's.
 */
public final class Items {
    public static final Item OAK_PLANKS = material("oak_planks");
    public static final Item COBBLESTONE = material("cobblestone");
    public static final Item IRON_INGOT = material("iron_ingot");
    public static final Item GOLD_INGOT = material("gold_ingot");
    public static final Item DIAMOND = material("diamond");
    public static final Item NETHERITE_INGOT = register("netherite_ingot", new Item(new Item.Properties().m_41486_()));

    /** Oak planks and cobblestone stand for their whole tags. */
    public static final Map<ResourceLocation, List<Item>> TAGS = Map.of(
            new ResourceLocation("planks"), List.of(OAK_PLANKS),
            new ResourceLocation("stone_tool_materials"), List.of(COBBLESTONE));

    public static final Item f_42420_ = tool("wooden_sword");
    public static final Item f_42421_ = tool("wooden_shovel");
    public static final Item f_42422_ = tool("wooden_pickaxe");
    public static final Item f_42423_ = tool("wooden_axe");
    public static final Item f_42424_ = tool("wooden_hoe");
    public static final Item f_42425_ = tool("stone_sword");
    public static final Item f_42426_ = tool("stone_shovel");
    public static final Item f_42427_ = tool("stone_pickaxe");
    public static final Item f_42428_ = tool("stone_axe");
    public static final Item f_42429_ = tool("stone_hoe");
    public static final Item f_42430_ = tool("golden_sword");
    public static final Item f_42431_ = tool("golden_shovel");
    public static final Item f_42432_ = tool("golden_pickaxe");
    public static final Item f_42433_ = tool("golden_axe");
    public static final Item f_42434_ = tool("golden_hoe");
    public static final Item f_42383_ = tool("iron_sword");
    public static final Item f_42384_ = tool("iron_shovel");
    public static final Item f_42385_ = tool("iron_pickaxe");
    public static final Item f_42386_ = tool("iron_axe");
    public static final Item f_42387_ = tool("iron_hoe");
    public static final Item f_42388_ = tool("diamond_sword");
    public static final Item f_42389_ = tool("diamond_shovel");
    public static final Item f_42390_ = tool("diamond_pickaxe");
    public static final Item f_42391_ = tool("diamond_axe");
    public static final Item f_42392_ = tool("diamond_hoe");
    public static final Item f_42393_ = tool("netherite_sword");
    public static final Item f_42394_ = tool("netherite_shovel");
    public static final Item f_42395_ = tool("netherite_pickaxe");
    public static final Item f_42396_ = tool("netherite_axe");
    public static final Item f_42397_ = tool("netherite_hoe");

    /** The vanilla attack damage and speed of each tool; an axe's and a hoe's depend on the tier. */
    private static Item tool(String id) {
        String[] name = id.split("_");
        Tier tier = Tier.valueOf(name[0].replace("en", "").toUpperCase());
        Item.Properties properties = tier == Tier.NETHERITE ? new Item.Properties().m_41486_() : new Item.Properties();
        int t = tier.ordinal();
        return register(id, switch (name[1]) {
            case "sword" -> new SwordItem(tier, 3, -2.4F, properties);
            case "shovel" -> new ShovelItem(tier, 1.5F, -3.0F, properties);
            case "pickaxe" -> new PickaxeItem(tier, 1, -2.8F, properties);
            case "axe" -> new AxeItem(tier, new float[]{6, 7, 6, 5, 6, 5}[t], new float[]{-3.2F, -3.2F, -3.1F, -3, -3, -3}[t], properties);
            default -> new HoeItem(tier, new int[]{0, -1, -2, -3, 0, -4}[t], new float[]{-3, -2, -1, 0, -3, 0}[t], properties);
        });
    }

    private static Item material(String id) {
        return register(id, new Item(new Item.Properties()));
    }

    private static Item register(String id, Item item) {
        return Registry.f_122904_.register(new ResourceLocation(id), item);
    }
}

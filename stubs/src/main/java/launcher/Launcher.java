// Stand-in for the game's mod loaders: loads the mod on the classpath as Forge or Quilt would, and
// its recipes as the game would, then lists what a player would find.
package launcher;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import dev.architectury.registry.fuel.FuelRegistry;
import dev.architectury.registry.item.ItemPropertiesRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.UpgradeRecipe;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

public final class Launcher {
    /** Arguments: forge ENTRY_CLASS, or quilt. */
    public static void main(String[] args) throws Exception {
        run(args).forEach(System.out::println);
    }

    public static List<String> run(String... args) throws Exception {
        Class.forName("net.minecraft.world.item.Items"); // the game's own items come first
        List<String> out = new ArrayList<>();
        String modId;
        if (args[0].equals("forge")) {
            Class<?> entry = Class.forName(args[1]);
            modId = entry.getAnnotation(Mod.class).value();
            entry.getConstructor().newInstance();
            IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
            // One RegisterEvent covers every registry here, while Forge posts one per registry.
            // Client setup also runs here, although Forge fires it only on a client.
            for (Object event : List.of(new RegisterEvent(), new FMLCommonSetupEvent(), new FMLClientSetupEvent()))
                out.add("event " + event.getClass().getSimpleName() + " listeners=" + bus.post(event));
        } else {
            Path metadata = Path.of(Launcher.class.getResource("/quilt.mod.json").toURI());
            JsonObject loader = JsonParser.parseString(Files.readString(metadata)).getAsJsonObject().getAsJsonObject("quilt_loader");
            // Each entrypoint key must hold a single class name here, whereas Quilt also takes
            // arrays. client_init runs too, which Quilt does only on a client.
            JsonObject entrypoints = loader.getAsJsonObject("entrypoints");
            modId = loader.get("id").getAsString();
            ModContainer mod = loader.get("id")::getAsString;
            ((ModInitializer) create(entrypoints, "init")).onInitialize(mod);
            ((ClientModInitializer) create(entrypoints, "client_init")).onInitializeClient(mod);
        }

        Set<CreativeModeTab> tabs = new LinkedHashSet<>();
        for (ResourceLocation id : Registry.f_122904_.keySet()) {
            Item item = Registry.f_122904_.get(id);
            if (!id.namespace().equals(modId)) continue;
            CreativeModeTab tab = item.getItemCategory();
            StringBuilder line = new StringBuilder("item " + id);
            if (tab != null) {
                tabs.add(tab);
                line.append(" tab=").append(tab.id());
            }
            int burnTime = FuelRegistry.get(new ItemStack(item));
            if (burnTime > 0) line.append(" burn=").append(burnTime);
            ItemPropertiesRegistry.get(item).forEach((property, value) ->
                    line.append(' ').append(property).append('=').append(value.call(new ItemStack(item), null, null, 0)));
            out.add(line.toString());
        }
        for (CreativeModeTab tab : tabs)
            out.add("tab " + tab.id() + " icon=" + Registry.f_122904_.getKey(tab.icon().get().m_41720_()));

        // Recipes come only from this mod's folder here, while the game reads every namespace's.
        Path recipes = Path.of(Launcher.class.getResource("/data/" + modId + "/recipes").toURI());
        for (Path file : Files.list(recipes).sorted().toList()) {
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            ResourceLocation id = new ResourceLocation(modId, file.getFileName().toString().replace(".json", ""));
            ResourceLocation type = new ResourceLocation(json.get("type").getAsString());
            UpgradeRecipe recipe = (UpgradeRecipe) Objects.requireNonNull(Registry.f_122915_.get(type), "Unknown recipe type " + type)
                    .m_6729_(id, json);
            out.add("recipe " + id + " tool=" + Registry.f_122904_.getKey(recipe.getResultItem().m_41720_()));
        }
        return out;
    }

    private static Object create(JsonObject entrypoints, String key) throws Exception {
        return Class.forName(entrypoints.get(key).getAsString()).getConstructor().newInstance();
    }
}

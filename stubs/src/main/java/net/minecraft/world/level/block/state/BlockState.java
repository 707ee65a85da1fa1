// Minecraft stand-in: a block, known by the tag of the tool kind that mines it ("mineable/pickaxe").
package net.minecraft.world.level.block.state;

public record BlockState(String mineable) {
    public boolean is(String tag) {
        return mineable.equals(tag);
    }
}

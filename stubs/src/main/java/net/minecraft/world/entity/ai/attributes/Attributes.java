// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute f_22281_ = new Attribute("attack_damage");
    public static final Attribute f_22283_ = new Attribute("attack_speed");
}

// Minecraft stand-in: a byte buffer, read from the front once written.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private ByteBuffer reader;

    public void writeInt(int value) {
        written.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
    }

    public int readInt() {
        if (reader == null) reader = ByteBuffer.wrap(written.toByteArray());
        return reader.getInt();
    }

    /**
     * Only the id and count cross; the game's also sends the tag, so damage is lost here.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) {
        byte[] id = Registry.f_122904_.getKey(stack.m_41720_()).toString().getBytes(StandardCharsets.UTF_8);
        writeInt(id.length);
        written.writeBytes(id);
        writeInt(stack.m_41613_());
        return this;
    }

    public ItemStack m_130267_() {
        byte[] id = new byte[readInt()];
        reader.get(id);
        return new ItemStack(Registry.f_122904_.get(new ResourceLocation(new String(id, StandardCharsets.UTF_8))), readInt());
    }
}

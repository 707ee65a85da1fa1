// Minecraft stand-in: reads a named JSON member, failing with a message that names it when missing.
package net.minecraft.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public final class GsonHelper {
    public static JsonObject m_13930_(JsonObject json, String name) {
        if (json.get(name) instanceof JsonObject member) return member;
        // Also thrown for a member that is not an object, where the game reports the wrong type.
        throw new JsonSyntaxException("Missing " + name + ", expected to find a JsonObject");
    }
}

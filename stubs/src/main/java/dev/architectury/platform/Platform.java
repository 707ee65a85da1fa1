// Architectury replacement.
package dev.architectury.platform;

public final class Platform {
    public static boolean isDevelopmentEnvironment() {
        // Reads a system property here; Architectury asks the running loader.
        return Boolean.getBoolean("architectury.development");
    }
}

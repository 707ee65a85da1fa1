package architectury_inject_yaqol_common_2d4163ddc6a1465ca7139b98558b17cf_3ecf6f262e8c7c24effb8c17f0a7d295bbc5583f147841ef8f23a50773a95112yaqol002devjar;

/**
 * Injected by Architectury; reports the platform this build targets.
 */
public final class PlatformMethods {
    /**
     * Always reports the Forge target, since this copy is built only for Forge.
     */
    public static String getCurrentTarget() {
        return "forge";
    }
}

/*
 * Loads the mod through its Quilt entrypoints and holds that listing to the same checks as the
 * Forge load.
 */
package site.evroria.hutzdog.yaqol;

import launcher.Launcher;

import org.junit.jupiter.api.Test;

class QuiltLoadTest {
    @Test
    void quiltEntrypointsLoadTheSameMod() throws Exception {
        YaqolTest.assertListing(Launcher.run("quilt"));
    }
}

/*
 * Hands Quilt's common and client startup hooks to one shared Yaqol, calling init then initCommon
 * on startup and initClient on clients.
 */
package site.evroria.hutzdog.yaqol.quilt;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

import site.evroria.hutzdog.yaqol.Yaqol;

public class YaqolQuilt implements ModInitializer, ClientModInitializer  {
    /**
     * Static, so both hooks reach the same Yaqol whichever YaqolQuilt instance the loader calls.
     */
    static Yaqol inner = new Yaqol();

    @Override
    public void onInitialize(ModContainer mod) {
        YaqolQuilt.inner.init();
        YaqolQuilt.inner.initCommon();
    }

    @Override
    public void onInitializeClient(ModContainer mod) {
        YaqolQuilt.inner.initClient();
    }
}

// Mixin stand-in.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Here cancel never throws, while Mixin's throws when the injection is not cancellable.
 */
public class CallbackInfo {
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}

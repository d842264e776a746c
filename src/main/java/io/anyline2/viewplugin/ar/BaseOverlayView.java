/*
 * Holds an optional visible overlay together with an invalidation flag that invalidate raises and
 * setInvalidated sets either way; all accessors are final, leaving shouldBeRemoved as the one
 * overridable hook.
 */
package io.anyline2.viewplugin.ar;

import org.jetbrains.annotations.Nullable;

public class BaseOverlayView {
    @Nullable
    private BaseVisibleOverlay visibleOverlay;
    private boolean invalidated;

    public BaseOverlayView(@Nullable BaseVisibleOverlay visibleOverlay){
        this.visibleOverlay = visibleOverlay;
    }

    @Nullable
    public final BaseVisibleOverlay getVisibleOverlay() {
        return this.visibleOverlay;
    }

    public final void setVisibleOverlay(@Nullable BaseVisibleOverlay visibleOverlay) {
        this.visibleOverlay = visibleOverlay;
    }

    public final boolean getInvalidated() {
        return this.invalidated;
    }

    public final void setInvalidated(boolean invalidated) {
        this.invalidated = invalidated;
    }

    /**
     * One-way: only setInvalidated can clear the flag again.
     */
    public final void invalidate() {
        this.invalidated = true;
    }

    /**
     * Base overlays never ask to be removed; subclasses can override this to signal removal.
     */
    public boolean shouldBeRemoved() {
        return false;
    }

}

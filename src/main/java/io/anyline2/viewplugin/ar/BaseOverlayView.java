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
    public final BaseVisibleOverlay getVisibleOverlay$AnylineSdk_release() {
        return this.visibleOverlay;
    }

    public final void setVisibleOverlay$AnylineSdk_release(@Nullable BaseVisibleOverlay visibleOverlay) {
        this.visibleOverlay = visibleOverlay;
    }

    public final boolean getInvalidated$AnylineSdk_release() {
        return this.invalidated;
    }

    public final void setInvalidated$AnylineSdk_release(boolean invalidated) {
        this.invalidated = invalidated;
    }

    /**
     * One-way: only the release setter can clear the flag again.
     */
    public final void invalidate() {
        this.invalidated = true;
    }

    /**
     * The base overlay is never removed; subclasses may override.
     */
    public boolean shouldBeRemoved$AnylineSdk_release() {
        return false;
    }

}

/*
 * Pairs an optional Android view with its optional overlay configuration; the configuration is
 * fixed at construction, while setView can replace the view or clear it with null.
 */
package io.anyline2.viewplugin.ar;

import android.view.View;

import io.anyline.plugin.config.OverlayConfig;

import org.jetbrains.annotations.Nullable;

public class OverlayViewHolder {
    @Nullable
    private final OverlayConfig overlayConfig;
    @Nullable
    private View view;

    public OverlayViewHolder(@Nullable View view, @Nullable OverlayConfig overlayConfig) {
        this.overlayConfig = overlayConfig;
        this.view = view;
    }

    @Nullable
    public final OverlayConfig getOverlayConfig() {
        return this.overlayConfig;
    }

    @Nullable
    public final View getView() {
        return this.view;
    }

    public final void setView(@Nullable View view) {
        this.view = view;
    }
}

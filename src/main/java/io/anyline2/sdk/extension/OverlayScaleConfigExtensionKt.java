package io.anyline2.sdk.extension;

import io.anyline.plugin.config.OverlayScaleConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OverlayScaleConfigExtensionKt {
    /**
     * If this [OverlayScaleConfig] is null or contains a null value as scaleType, use this default value instead
     */
    @NotNull
    public static final OverlayScaleConfig.OverlayScaleTypeConfig getScaleTypeOrDefault(@Nullable OverlayScaleConfig $this$scaleTypeOrDefault) {
        // A null config and a null scale type both resolve to OVERLAY, matching the size default.
        OverlayScaleConfig.OverlayScaleTypeConfig scaleType = $this$scaleTypeOrDefault != null ? $this$scaleTypeOrDefault.getScaleType() : null;
        return scaleType != null ? scaleType : OverlayScaleConfig.OverlayScaleTypeConfig.OVERLAY;
    }

    /**
     * If this [OverlayScaleConfig] is null or contains a null value as scaleValue, use this default value instead
     */
    public static final double getScaleValueOrDefault(@Nullable OverlayScaleConfig $this$scaleValueOrDefault) {
        // The value is unboxed only after the null check; a null config or null value gives 1.0.
        Double scaleValue = $this$scaleValueOrDefault != null ? $this$scaleValueOrDefault.getScaleValue() : null;
        return scaleValue != null ? scaleValue : 1.0d;
    }
}

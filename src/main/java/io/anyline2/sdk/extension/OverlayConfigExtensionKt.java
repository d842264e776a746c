package io.anyline2.sdk.extension;

import io.anyline.plugin.config.OverlayConfig;
import io.anyline.plugin.config.OverlayDimensionConfig;
import io.anyline.plugin.config.OverlayScaleConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OverlayConfigExtensionKt {
    /** If this [OverlayConfig] is null or contains a
     * null value for the anchor, use this default value instead */
    @NotNull
    public static final OverlayConfig.OverlayAnchorConfig getAnchorOrDefault(@Nullable OverlayConfig $this$anchorOrDefault) {
        // A null config and a config with a null anchor both resolve to CENTER.
        OverlayConfig.OverlayAnchorConfig anchor = $this$anchorOrDefault != null ? $this$anchorOrDefault.getAnchor() : null;
        return anchor != null ? anchor : OverlayConfig.OverlayAnchorConfig.CENTER;
    }

    /** If this [OverlayConfig] is null or contains a
     * null value for the size, use this default value instead */
    @NotNull
    public static final OverlayDimensionConfig getSizeOrDefault(@Nullable OverlayConfig $this$sizeOrDefault) {
        // A missing size defaults to a scale of 1.0 of type OVERLAY on both axes, so the overlay
        // takes the full extent of what it is scaled against.
        OverlayDimensionConfig sizeDimension = $this$sizeOrDefault != null ? $this$sizeOrDefault.getSizeDimension() : null;
        if (sizeDimension == null) {
            // A new object is built on every call with no default, so callers may modify the
            // result without affecting later calls.
            sizeDimension = new OverlayDimensionConfig();
            OverlayScaleConfig scaleX = new OverlayScaleConfig();
            scaleX.setScaleValue(1.0);
            scaleX.setScaleType(OverlayScaleConfig.OverlayScaleTypeConfig.OVERLAY);
            sizeDimension.setScaleX(scaleX);
            OverlayScaleConfig scaleY = new OverlayScaleConfig();
            scaleY.setScaleValue(1.0);
            scaleY.setScaleType(OverlayScaleConfig.OverlayScaleTypeConfig.OVERLAY);
            sizeDimension.setScaleY(scaleY);
        }
        return sizeDimension;
    }

    /** If this [OverlayConfig] is null or contains a
     * null value for the offset, use this default value instead */
    @NotNull
    public static final OverlayDimensionConfig getOffsetOrDefault(@Nullable OverlayConfig $this$offsetOrDefault) {
        // A missing offset defaults to 0.0 of type NONE on both axes, so the overlay is not
        // shifted.
        OverlayDimensionConfig offsetDimension = $this$offsetOrDefault != null ? $this$offsetOrDefault.getOffsetDimension() : null;
        if (offsetDimension == null) {
            offsetDimension = new OverlayDimensionConfig();
            OverlayScaleConfig scaleX = new OverlayScaleConfig();
            scaleX.setScaleValue(0.0);
            scaleX.setScaleType(OverlayScaleConfig.OverlayScaleTypeConfig.NONE);
            offsetDimension.setScaleX(scaleX);
            OverlayScaleConfig scaleY = new OverlayScaleConfig();
            scaleY.setScaleValue(0.0);
            scaleY.setScaleType(OverlayScaleConfig.OverlayScaleTypeConfig.NONE);
            offsetDimension.setScaleY(scaleY);
        }
        return offsetDimension;
    }
}

package io.anyline2.sdk.extension

import io.anyline.plugin.config.OverlayConfig
import io.anyline.plugin.config.OverlayDimensionConfig
import io.anyline.plugin.config.OverlayScaleConfig

/** If this [OverlayConfig] is null or contains a
 * null value for the anchor, use this default value instead */
val OverlayConfig?.anchorOrDefault: OverlayConfig.OverlayAnchorConfig
    get() {
        // A null config and a config with a null anchor both resolve to CENTER.
        val anchor: OverlayConfig.OverlayAnchorConfig? = this?.anchor
        // Only a missing anchor falls back; any anchor that is set is returned unchanged.
        return anchor ?: OverlayConfig.OverlayAnchorConfig.CENTER
    }

/** If this [OverlayConfig] is null or contains a
 * null value for the size, use this default value instead */
val OverlayConfig?.sizeOrDefault: OverlayDimensionConfig
    get() {
        // A missing size defaults to a scale of 1.0 of type OVERLAY on both axes, so the overlay
        // takes the full extent of what it is scaled against.
        var sizeDimension: OverlayDimensionConfig? = this?.sizeDimension
        if (sizeDimension == null) {
            // A new object is built on every call with no default, so callers may modify the
            // result without affecting later calls.
            sizeDimension = OverlayDimensionConfig()
            val scaleX = OverlayScaleConfig()
            scaleX.scaleValue = 1.0
            scaleX.scaleType = OverlayScaleConfig.OverlayScaleTypeConfig.OVERLAY
            sizeDimension.scaleX = scaleX
            val scaleY = OverlayScaleConfig()
            scaleY.scaleValue = 1.0
            scaleY.scaleType = OverlayScaleConfig.OverlayScaleTypeConfig.OVERLAY
            sizeDimension.scaleY = scaleY
        }
        // A size that is in the config is returned as is, so changing the result changes the
        // config.
        return sizeDimension
    }

/** If this [OverlayConfig] is null or contains a
 * null value for the offset, use this default value instead */
val OverlayConfig?.offsetOrDefault: OverlayDimensionConfig
    get() {
        // A missing offset defaults to 0.0 of type NONE on both axes, so the overlay is not
        // shifted.
        var offsetDimension: OverlayDimensionConfig? = this?.offsetDimension
        if (offsetDimension == null) {
            // Built fresh on each call, like the size default, so callers can change it freely.
            offsetDimension = OverlayDimensionConfig()
            val scaleX = OverlayScaleConfig()
            scaleX.scaleValue = 0.0
            scaleX.scaleType = OverlayScaleConfig.OverlayScaleTypeConfig.NONE
            offsetDimension.scaleX = scaleX
            val scaleY = OverlayScaleConfig()
            scaleY.scaleValue = 0.0
            scaleY.scaleType = OverlayScaleConfig.OverlayScaleTypeConfig.NONE
            offsetDimension.scaleY = scaleY
        }
        // An offset that is in the config is returned as is, so changing the result changes the
        // config.
        return offsetDimension
    }

package io.anyline2.sdk.extension

import io.anyline.plugin.config.OverlayScaleConfig

/**
 * If this [OverlayScaleConfig] is null or contains a null value as scaleType, use this default value instead
 */
val OverlayScaleConfig?.scaleTypeOrDefault: OverlayScaleConfig.OverlayScaleTypeConfig
    get() {
        // A null config and a null scale type both resolve to OVERLAY, matching the size default.
        val scaleType: OverlayScaleConfig.OverlayScaleTypeConfig? = this?.scaleType
        return scaleType ?: OverlayScaleConfig.OverlayScaleTypeConfig.OVERLAY
    }

/**
 * If this [OverlayScaleConfig] is null or contains a null value as scaleValue, use this default value instead
 */
val OverlayScaleConfig?.scaleValueOrDefault: Double
    get() {
        // The value is unboxed only after the null check; a null config or null value gives 1.0.
        val scaleValue: Double? = this?.scaleValue
        return scaleValue ?: 1.0
    }

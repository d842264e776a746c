package io.anyline2.sdk.extension

import io.anyline.plugin.config.OverlayDimensionConfig
import io.anyline.plugin.config.OverlayScaleConfig

/**
 * Order matters: callers evaluate the pairs in list order, so the axis a KEEP_RATIO scale depends
 * on must come first.
 */
internal fun OverlayDimensionConfig.asOrderedList(): List<Pair<OverlayAxis, OverlayScaleConfig>> {
    return if (scaleY.scaleType == OverlayScaleConfig.OverlayScaleTypeConfig.KEEP_RATIO) {
        // if Y scale type is keep ratio, X scale needs to be evaluated before Y scale
        listOf(
            Pair(OverlayAxis.X, scaleX),
            Pair(OverlayAxis.Y, scaleY),
        )
    } else {
        // Y first otherwise, so a KEEP_RATIO scale on X can use the already computed Y.
        listOf(
            Pair(OverlayAxis.Y, scaleY),
            Pair(OverlayAxis.X, scaleX),
        )
    }
}

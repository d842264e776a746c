/*
 * Splits each of the nine OverlayAnchorConfig positions into a horizontal and a vertical part.
 * Layout code can then place an overlay along each axis separately.
 */
package io.anyline2.sdk.extension

import io.anyline.plugin.config.OverlayConfig.OverlayAnchorConfig

/**
 * Maps by column, so TOP_RIGHT gives RIGHT. The when has no else branch, so a new enum constant
 * stops this from compiling until it is mapped.
 */
internal val OverlayAnchorConfig.xAnchor: XAnchor
    get() = when (this) {
        OverlayAnchorConfig.TOP_LEFT, OverlayAnchorConfig.CENTER_LEFT, OverlayAnchorConfig.BOTTOM_LEFT -> {
            XAnchor.LEFT
        }
        OverlayAnchorConfig.TOP_CENTER, OverlayAnchorConfig.CENTER, OverlayAnchorConfig.BOTTOM_CENTER -> {
            XAnchor.CENTER
        }
        OverlayAnchorConfig.TOP_RIGHT, OverlayAnchorConfig.CENTER_RIGHT, OverlayAnchorConfig.BOTTOM_RIGHT -> {
            XAnchor.RIGHT
        }
    }

/**
 * Each anchor maps by its row; for example BOTTOM_LEFT gives BOTTOM here and LEFT from xAnchor.
 */
internal val OverlayAnchorConfig.yAnchor: YAnchor
    get() = when (this) {
        OverlayAnchorConfig.TOP_LEFT, OverlayAnchorConfig.TOP_CENTER, OverlayAnchorConfig.TOP_RIGHT -> {
            YAnchor.TOP
        }
        OverlayAnchorConfig.CENTER_LEFT, OverlayAnchorConfig.CENTER, OverlayAnchorConfig.CENTER_RIGHT -> {
            YAnchor.CENTER
        }
        OverlayAnchorConfig.BOTTOM_LEFT, OverlayAnchorConfig.BOTTOM_CENTER, OverlayAnchorConfig.BOTTOM_RIGHT -> {
            YAnchor.BOTTOM
        }
    }

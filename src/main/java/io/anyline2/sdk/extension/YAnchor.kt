package io.anyline2.sdk.extension

/** Row of an overlay anchor. */
internal enum class YAnchor {
    /**
     * Declared top to bottom; ordinal 0 is TOP and 2 is BOTTOM.
     */
    TOP,
    CENTER,
    BOTTOM
}

package io.anyline2.sdk.extension

/** Column of an overlay anchor. */
internal enum class XAnchor {
    /**
     * Declared left to right; ordinal 0 is LEFT and 2 is RIGHT.
     */
    LEFT,
    CENTER,
    RIGHT
}

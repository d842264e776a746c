package io.anyline2.sdk.extension

/** Axis an overlay scale applies to. */
internal enum class OverlayAxis {
    /**
     * X is horizontal and Y vertical; an axis scale applies to one only.
     */
    X,
    Y
}

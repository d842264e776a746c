package io.anyline2.viewplugin.ar

/** What an overlay's coordinates refer to: the visible view or the camera image. */
enum class OverlayReference {
    VisibleView,
    Image
}

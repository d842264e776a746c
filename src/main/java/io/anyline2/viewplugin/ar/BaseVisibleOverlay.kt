package io.anyline2.viewplugin.ar

import io.anyline2.model.ALSquare

/**
 * Base class for visible overlays.
 */
open class BaseVisibleOverlay internal constructor(
    internal val id: String,
    internal var coordinates: ALSquare,
    internal val reference: OverlayReference
)

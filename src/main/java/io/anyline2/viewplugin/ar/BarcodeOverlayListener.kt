package io.anyline2.viewplugin.ar

/**
 * This class is used to manage an overlay of barcodes.
 * Implement onCreate, and optionally onUpdate and onRemove.
 */
abstract class BarcodeOverlayListener {
    /**
     * After this duration without any posted result, the overlay is cleared.
     * A timeout is useful to prevent visual flashing, when the scan is losing the focus and catching it back again.
     * Must be between 500ms and 5000ms.
     * Default is 1000ms.
     */
    var clearTimeoutMills: Long = 1000L
        set(value) {
            // 500 and 5000 are both accepted. A value outside that range throws and leaves the
            // previous timeout in place.
            if (value < 500L || value > 5000L)
                throw Exception("clearTimeoutMills must be between 500ms and 5s")
            field = value
        }

    /**
     * This method is called when a barcode is found.
     * It must create views for all view holders and return them.
     */
    abstract fun onCreate(overlayView: BarcodeOverlayView): List<OverlayViewHolder>

    /**
     * Called on every scan result while the barcode is still visible.
     * The default implementation does nothing.
     * You can override this method to implement a different behavior.
     */
    open fun onUpdate(viewHolders: List<OverlayViewHolder>, barcodeOverlayView: BarcodeOverlayView) {
        // default behavior is handled by the plugin
    }

    /**
     * This method is called when a barcode is out of the image or
     * when the scan loses the focus of a barcode.
     * The default implementation does nothing.
     */
    open fun onRemove(viewHolders: List<OverlayViewHolder>, barcodeOverlayView: BarcodeOverlayView) {

    }
}

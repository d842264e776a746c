package io.anyline2.viewplugin.ar

/**
 * This class represents an overlay view for barcodes.
 * Each barcode gets its corresponding `BarcodeOverlayView` instance.
 */
class BarcodeOverlayView(
    visibleBarcode: VisibleBarcode?,
    private val barcodeOverlayListener: BarcodeOverlayListener,
    private var removalCounter: Int = 0,
) : BaseOverlayView(visibleBarcode) {

    /**
     * The `VisibleBarcode` associated with this overlay view.
     * Can be updated by the plugin.
     */
    var visibleBarcode: VisibleBarcode? = visibleBarcode
        get() = field
        set(value) {
            // Keeps the base class's overlay in step with this property, so both always point at
            // the same barcode, including null after remove().
            visibleOverlay = value
            field = value
        }

    private var viewHolders: List<OverlayViewHolder>? = null

    internal var overlayViewHolder: List<OverlayViewHolder>?
        get() = viewHolders
        set(value) { viewHolders = value }

    /**
     * Creates view holders for this overlay view by invoking the `onCreate` method of the listener.
     */
    internal fun create(): List<OverlayViewHolder> {
        val viewHolders = barcodeOverlayListener.onCreate(this)
        this.viewHolders = viewHolders
        return viewHolders
    }

    /**
     * Updates the overlay view by invoking the `onUpdate` method of the listener.
     */
    internal fun update() {
        // Does nothing before create() has run, so onUpdate only ever receives holders that
        // onCreate produced.
        viewHolders?.let { barcodeOverlayListener.onUpdate(it, this) }
    }

    /**
     * Removes the overlay view by invoking the `onRemove` method of the listener.
     */
    internal fun remove(disposeVisibleBarcode: Boolean = true) {
        // onRemove still sees the views. They are nulled only afterwards, so the listener can read
        // or animate them before release.
        this.viewHolders?.let {
            barcodeOverlayListener.onRemove(it, this)
            // release the views from the view holders
            it.forEach { vh -> vh.view = null }
        }
        if (disposeVisibleBarcode)
            visibleBarcode = null
    }

    /**
     * Determines if the overlay view should be removed based on the removal counter.
     * Returns `true` once the counter is exhausted, otherwise decrements it.
     */
    override fun shouldBeRemoved(): Boolean {
        // With the default counter of 0, the first result without this barcode removes it. A
        // counter of n keeps it through n such results.
        return if (removalCounter <= 0) {
            true
        } else {
            removalCounter--
            false
        }
    }
}

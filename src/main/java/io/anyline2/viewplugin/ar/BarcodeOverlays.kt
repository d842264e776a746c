package io.anyline2.viewplugin.ar

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.anyline2.ScanResult
import io.anyline2.view.AnylineOverlayView
import java.util.Timer
import java.util.TimerTask

/**
 * Manages the barcode overlays for the code scanning functionality.
 * Handles the display and removal of barcodes from the screen by providing a draw mode
 * strategy that handles the logic for displaying barcode overlays
 * of an `AnylineOverlayView`.
 *
 * @param drawMode The draw mode to use.
 */
class BarcodeOverlays(private var drawMode: DrawMode) {

    private var lastScanTime: Long = 0

    /**
     * Posts a new scan result and updates the UI through the draw mode.
     * Does not do anything to the UI until `start()` is called.
     *
     * @param scanResult The scan result to be posted.
     */
    fun postResult(scanResult: ScanResult) {
        if (started) {
            lastScanTime = System.currentTimeMillis()
            drawMode.handleVisibleBarcodes(scanResult)
        }
    }

    /**
     * Starts the VisibleBarcode add/removal. The actual removal or adding process will be
     * processed by the configured `DrawMode`.
     * Also schedules a timer that resets the overlay when no result was posted
     * within the clear timeout.
     */
    fun start() {
        if (!started) {
            clearTask = object : TimerTask() {
                override fun run() {
                    // Runs on the timer thread, so lastScanTime may be read while postResult
                    // writes it. resetOverlay hands the view work to the main thread.
                    if ((System.currentTimeMillis() - lastScanTime) > drawMode.clearTimeoutMills) {
                        drawMode.resetOverlay()
                    }
                }
            }
            // The timer period equals the clear timeout read at start, so a later change to
            // clearTimeoutMills affects the expiry check but not how often it runs. Clearing can
            // lag up to almost two timeout periods after the last result.
            Timer().scheduleAtFixedRate(clearTask, 0, drawMode.clearTimeoutMills)
        }
        // Set even when already started; a second start() schedules no extra timer.
        started = true
    }

    /**
     * Stops the barcode scanning process and removes all barcode overlays.
     */
    fun stop() {
        if (started) {
            drawMode.resetOverlay()
            // Once cancelled, a TimerTask cannot be scheduled again, which is why start() always
            // creates a new one.
            clearTask?.cancel()
        }
        started = false
    }


    /**
     * Represents the draw mode for barcodes.
     * This class handles the drawing of barcodes and manages the currently visible barcodes.
     */
    sealed class DrawMode(context: Context) {

        protected val uiHandler: Handler = Handler(Looper.getMainLooper())
        val currentlyVisibleBarcodeViewMap: MutableMap<String, BarcodeOverlayView> = mutableMapOf()

        /**
         * Handles the visible barcodes.
         *
         * @param scanResult The ScanResult object containing the barcode results.
         */
        abstract fun handleVisibleBarcodes(scanResult: ScanResult): Map<String, BarcodeOverlayView>

        /**
         * Retrieves a list of `VisibleBarcode` objects from the given `ScanResult`.
         *
         * @param scanResult The `ScanResult` object containing the barcode results.
         * @return A list of `VisibleBarcode` objects representing the visible barcodes.
         */
        fun getVisibleBarcodes(scanResult: ScanResult): List<VisibleBarcode> {
            return VisibleBarcode.fromBarcodeResult(
                scanResult,
                scanResult.pluginResult.barcodeResult
            )
        }

        /**
         * Resets the overlay.
         */
        abstract fun resetOverlay()

        /**
         * Returns the timeout duration in milliseconds before clearing the overlay.
         *
         * @return The timeout duration in milliseconds.
         */
        open val clearTimeoutMills: Long
            get() = 1000L

        class DrawView(
            context: Context,
            private val layout: AnylineOverlayView,
            val barcodeOverlayListener: BarcodeOverlayListener
        ) :
            DrawMode(context) {

            /**
             * Removes the entries whose overlay views should be removed, together with their views.
             *
             * @param map The map containing the barcode overlay views.
             */
            private fun removeExpiredOverlays(map: MutableMap<String, BarcodeOverlayView>) {
                // The entry is dropped from the shared map only when its counter is exhausted.
                // Until then it stays visible for that many further results without a matching
                // barcode.
                map.entries.removeIf { entry ->
                    val shouldBeRemoved = entry.value.shouldBeRemoved()
                    if (shouldBeRemoved) {
                        currentlyVisibleBarcodeViewMap.remove(entry.key)
                        removeViewOverlay(mutableMapOf(entry.key to entry.value))
                    }
                    shouldBeRemoved
                }
            }

            private fun clearAllOverlays() {
                currentlyVisibleBarcodeViewMap.forEach {
                    it.value.overlayViewHolder?.forEach { vh ->
                        layout.removeView(vh.view)
                    }
                    it.value.remove()
                }
                currentlyVisibleBarcodeViewMap.clear()
            }

            /**
             * @param viewsToRemove A map of the view overlays to be removed.
             * The keys of the map represent the barcode values, and the values represent the `BarcodeOverlayView` instances.
             */
            private fun removeViewOverlay(viewsToRemove: Map<String, BarcodeOverlayView>) {
                viewsToRemove.forEach {
                    it.value.overlayViewHolder?.forEach { vh ->
                        layout.removeView(vh.view)
                    }
                    it.value.remove()
                }
            }

            /**
             * Retrieves the timeout duration in milliseconds before clearing the overlay.
             *
             * @return The timeout duration in milliseconds.
             */
            override val clearTimeoutMills: Long
                get() {
                    return barcodeOverlayListener.clearTimeoutMills
                }

            /**
             * Handles the visible barcodes from the scan result.
             * @param scanResult The `ScanResult` object containing the barcode results.
             * @return A map of barcode overlay views with their corresponding values.
             */
            override fun handleVisibleBarcodes(scanResult: ScanResult): Map<String, BarcodeOverlayView> {
                val visibleBarcodes = getVisibleBarcodes(
                    scanResult
                )
                // Built before any creation or update, so a barcode that disappears and reappears
                // in one result is never in both sets.
                val viewsToRemove =
                    currentlyVisibleBarcodeViewMap.filter { c ->
                        !(visibleBarcodes.any { it.value == c.value.visibleBarcode?.value })
                    }.toMutableMap()
                val viewsToCreate =
                    visibleBarcodes.filter { !currentlyVisibleBarcodeViewMap.containsKey(it.value) }
                        .distinctBy { it.value }
                        .map {
                            BarcodeOverlayView(
                                it,
                                barcodeOverlayListener
                            ).also { view -> view.create().forEach { vh -> layout.addView(vh.view) } }
                        }.associateBy { it.visibleBarcode?.value ?: "" }

                val viewsToUpdate =
                    currentlyVisibleBarcodeViewMap.filter { visibleBarcodes.any { vb -> vb.value == it.key } }
                        .map {
                            val matchingBarcode =
                                visibleBarcodes.find { vb -> vb.value == it.key }
                            // If no match is found, the old barcode is kept, so the view is not
                            // disposed here.
                            it.value.visibleBarcode = matchingBarcode ?: it.value.visibleBarcode
                            it.value
                        }.associateBy { it.visibleBarcode?.value ?: "" }

                removeExpiredOverlays(viewsToRemove)

                currentlyVisibleBarcodeViewMap.putAll(viewsToCreate)
                // The update entries are written after the newly created ones. On a key clash, the
                // existing view wins and the newly created view stays in the layout without an
                // entry.
                currentlyVisibleBarcodeViewMap.putAll(viewsToUpdate)

                // Iterates over a copy, so re-creating views inside the loop cannot disturb
                // iteration of the map.
                currentlyVisibleBarcodeViewMap.values.toList().forEach {
                    // let the listener update the view holders
                    it.update()
                    if (it.invalidated) {
                        // remove the previous view and add a new one
                        it.overlayViewHolder?.forEach { vh ->
                            vh.view?.let { view -> layout.removeView(view) }
                        }
                        // false keeps visibleBarcode, which the create() below needs to rebuild
                        // the view holders for the same barcode.
                        it.remove(false)
                        // Reset before create() so the next result does not rebuild the views
                        // again.
                        it.invalidated = false

                        it.create().forEach { vh -> layout.addView(vh.view) }
                    }
                    // this will move the view to the new position
                    it.overlayViewHolder?.forEach { vh -> layout.placeOverlayView(it, vh) }
                }

                return currentlyVisibleBarcodeViewMap
            }

            override fun resetOverlay() {
                // views are only touched on the main thread
                uiHandler.post {
                    // Views are removed from the layout before remove() nulls the holders' view
                    // references. Reversing that order would leave the views attached.
                    clearAllOverlays()
                }
            }
        }
    }

    private var clearTask: TimerTask? = null
    private var started = false

    val isStarted: Boolean
        get() = started
}

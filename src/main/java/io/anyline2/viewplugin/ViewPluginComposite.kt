/*
 * Groups several ScanViewPlugin children built from one composite config behind a single view
 * plugin, passes lifecycle and image or barcode provider calls on to every child, and gathers
 * their results. Each child's result event lands in onPluginResult, which stores the result, stops
 * that child and then, by processing mode, starts the next child, stops all children, or only
 * updates cutouts. Cutout changes go through cutoutVisibilityChangedEvent, which
 * setUIChangeListener binds to a mode-specific handler, so cutout updates are skipped until a
 * listener is set. start resets the collected results and the sequential position before any child
 * runs.
 */
package io.anyline2.viewplugin

import io.anyline.plugin.config.BarcodeFormat
import io.anyline.plugin.config.ViewPluginCompositeConfig
import io.anyline2.Event
import io.anyline2.ScanResult
import io.anyline2.image.ImageProvider
import io.anyline2.image.NativeBarcodeProvider
import io.anyline2.sdk.ScanViewConfigHolder
import io.anyline2.view.UIChangeListener
import org.json.JSONObject
import java.io.IOException

class ViewPluginComposite(scanViewConfigHolder: ScanViewConfigHolder) :
    io.anyline2.viewplugin.ViewPluginBase(scanViewConfigHolder) {

    /**
     * Builds the config holder from raw JSON and hands it to the primary constructor; the declared
     * IOException lets Java callers catch a failed conversion.
     */
    @Throws(IOException::class)
    constructor(jsonConfig: JSONObject) : this(
        ScanViewConfigHolder.fromJsonObject(
            jsonConfig,
            null,
        )
    )

    /**
     * Kept in config order, which sets the order children run in SEQUENTIAL mode and the order of
     * pending ids.
     */
    val children: MutableList<ScanViewPlugin> = arrayListOf()
    /**
     * Results in arrival order; their count is compared with the number of children, and their
     * pluginId values mark which children are finished.
     */
    private val results: ArrayList<ScanResult> = arrayListOf()

    /**
     * Position of the running child in SEQUENTIAL mode, set to 0 by start and advanced by one per
     * result.
     */
    var index: Int = 0
        private set
    private var compositeId: String
    var processingMode: ViewPluginCompositeConfig.ProcessingMode
        private set

    /**
     * Both fields are assigned here before applyConfig runs because Kotlin requires them set in
     * the initializer; applyConfig assigns the same values again.
     */
    init {
        val config = scanViewConfigHolder.scanViewConfig.viewPluginCompositeConfig
        compositeId = config.id
        processingMode = config.processingMode
        applyConfig(config)
    }


    private fun applyConfig(config: ViewPluginCompositeConfig) {
        compositeId = config.id
        processingMode = config.processingMode
        config.viewPlugins.forEach {
            // Sets the flag on the shared config object before the child is built from it.
            it.viewPluginConfig.pluginConfig.cancelOnResult = true

            val plugin = ScanViewPlugin(scanViewConfigHolder, it.viewPluginConfig, null)
            // Each lambda captures its own plugin, so onPluginResult knows which child produced
            // the result and can stop that one.
            plugin.resultReceived = Event { result -> this.onPluginResult(this, plugin, result) }
            plugin.scanInfoReceived =
                Event { jsonObject -> this.forwardScanInfo(this, jsonObject) }
            plugin.runSkippedReceived =
                Event { jsonObject -> this.forwardRunSkipped(this, jsonObject) }
            plugin.errorReceived = Event { jsonObject -> this.forwardError(this, jsonObject) }
            plugin.visualFeedbackReceived =
                Event { jsonObject -> this.forwardVisualFeedback(this, jsonObject) }
            children.add(plugin)
        }
    }

    /**
     * Returns ids of children with no stored result, in children order; with children A, B, C and
     * a result only from B, it returns [A, C].
     */
    private fun getPendingPluginIds(): ArrayList<String> {
        val idList = children.map { it.id() }

        val pendingPlugins = arrayListOf<String>()
        idList.forEach { id ->
            if (!results.map { it.pluginId }.contains(id)) {
                pendingPlugins.add(id)
            }
        }

        return pendingPlugins
    }

    private fun onPluginResult(
        composite: ViewPluginComposite,
        scanViewPlugin: ScanViewPlugin,
        result: ScanResult
    ) {
        composite.results.add(result)
        scanViewPlugin.stop()

        // When every child has reported, for example the third result of three, an empty list
        // hides all cutouts and a copy of the results is emitted, so later clears by start leave
        // the listener's list unchanged.
        if (composite.results.size == composite.children.size) {
            composite.cutoutVisibilityChangedEvent?.eventReceived(emptyList())
            composite.resultsReceived?.eventReceived(ArrayList(composite.results))
        } else {
            when (composite.processingMode) {
                ViewPluginCompositeConfig.ProcessingMode.SEQUENTIAL -> {
                    // Only one child runs at a time here, so results.size equals the new index
                    // and, being below children.size, keeps the index in range; with three
                    // children the first result moves index from 0 to 1.
                    composite.index++
                    composite.cutoutVisibilityChangedEvent?.eventReceived(
                        listOf(composite.children[composite.index].id())
                    )
                    composite.children[composite.index].start()
                }

                ViewPluginCompositeConfig.ProcessingMode.PARALLEL_FIRST_SCAN -> {
                    // Stops every child after the first result and emits partial results; with A,
                    // B, C and B reporting first, A and C stay listed as pending and the results
                    // hold only B.
                    composite.stop()
                    composite.cutoutVisibilityChangedEvent?.eventReceived(
                        composite.getPendingPluginIds()
                    )
                    composite.resultsReceived?.eventReceived(ArrayList(composite.results))
                }

                ViewPluginCompositeConfig.ProcessingMode.PARALLEL -> {
                    // The other children keep scanning; only the finished child's cutout is
                    // hidden, and resultsReceived waits until all children have reported.
                    composite.cutoutVisibilityChangedEvent?.eventReceived(
                        composite.getPendingPluginIds()
                    )
                }
            }
        }
    }

    /**
     * Child events are passed on unchanged through the composite's own events and dropped while
     * those events are null.
     */
    private fun forwardScanInfo(composite: ViewPluginComposite, obj: JSONObject) {
        composite.scanInfoReceived?.eventReceived(obj)
    }

    private fun forwardRunSkipped(composite: ViewPluginComposite, obj: JSONObject) {
        composite.runSkippedReceived?.eventReceived(obj)
    }

    private fun forwardError(composite: ViewPluginComposite, obj: JSONObject) {
        composite.errorReceived?.eventReceived(obj)
    }

    private fun forwardVisualFeedback(composite: ViewPluginComposite, obj: JSONObject) {
        composite.visualFeedbackReceived?.eventReceived(obj)
    }

    private fun updateParallelCutouts(
        composite: ViewPluginComposite,
        listener: UIChangeListener,
        list: List<String>
    ) {
        // Hides every child whose id is absent from the pending list, i.e. children that already
        // delivered a result, and shows the pending ones.
        composite.children.forEach {
            listener.onCutoutVisibility(it, list.contains(it.id()))
        }
    }

    private fun updateSequentialCutout(
        composite: ViewPluginComposite,
        listener: UIChangeListener,
        list: List<String>
    ) {
        // In sequential mode the previous child's cutout is hidden and, unless the list is empty,
        // the current child's cutout is shown, so only one cutout is visible at a time; an empty
        // list hides every cutout.
        if (composite.index > 0) {
            listener.onCutoutVisibility(
                composite.children[composite.index - 1],
                false
            )
        }
        if (list.isNotEmpty()) {
            listener.onCutoutVisibility(
                composite.children[composite.index],
                true
            )
        } else {
            composite.children.forEach { listener.onCutoutVisibility(it, false) }
        }
    }

    /**
     * Children get the listener directly, while the composite picks its cutout handler once from
     * processingMode, which only the initializer sets.
     */
    override fun setUIChangeListener(listener: UIChangeListener) {
        children.forEach { it.setUIChangeListener(listener) }

        this.cutoutVisibilityChangedEvent = when (processingMode) {
            ViewPluginCompositeConfig.ProcessingMode.PARALLEL,
            ViewPluginCompositeConfig.ProcessingMode.PARALLEL_FIRST_SCAN -> {
                Event { list -> this.updateParallelCutouts(this, listener, list) }
            }

            ViewPluginCompositeConfig.ProcessingMode.SEQUENTIAL -> {
                Event { list ->
                    this.updateSequentialCutout(
                        this,
                        listener,
                        list
                    )
                }
            }
        }
    }

    /**
     * Parallel modes report every child still without a result; SEQUENTIAL reports only the child
     * at index.
     */
    override fun getActiveScanViewPlugin(): List<ScanViewPlugin> {
        return when (processingMode) {
            ViewPluginCompositeConfig.ProcessingMode.PARALLEL,
            ViewPluginCompositeConfig.ProcessingMode.PARALLEL_FIRST_SCAN -> {
                val idsWithResults = results.map { it.pluginId }
                children.filter { !idsWithResults.contains(it.id()) }
            }

            ViewPluginCompositeConfig.ProcessingMode.SEQUENTIAL -> listOf(children[index])
        }
    }


    override fun id(): String = compositeId

    override fun children(): List<ScanViewPlugin> = this.children

    override fun subscribeToImageProvider(imageProvider: ImageProvider) {
        children.forEach { it.subscribeToImageProvider(imageProvider) }
    }

    override fun unsubscribeFromImageProvider(imageProvider: ImageProvider) {
        children.forEach { it.unsubscribeFromImageProvider(imageProvider) }
    }

    override fun subscribeToNativeBarcodeProvider(
        nativeBarcodeProvider: NativeBarcodeProvider,
        supportedFormats: List<BarcodeFormat>?
    ) {
        children.forEach {
            it.subscribeToNativeBarcodeProvider(
                nativeBarcodeProvider,
                supportedFormats
            )
        }
    }

    override fun unsubscribeFromNativeBarcodeProvider(nativeBarcodeProvider: NativeBarcodeProvider) {
        children.forEach { it.unsubscribeFromNativeBarcodeProvider(nativeBarcodeProvider) }
    }

    /**
     * True when at least one child reports its scan plugin running.
     */
    override fun isScanPluginRunning(): Boolean = children.map { it.isScanPluginRunning() }.any { it }

    override fun isStarted(): Boolean = children.any { it.isStarted() }

    /**
     * Clearing results first makes getPendingPluginIds return every child id, so a restart shows
     * all cutouts in parallel modes.
     */
    override fun start() {
        results.clear()
        index = 0

        when (processingMode) {
            ViewPluginCompositeConfig.ProcessingMode.SEQUENTIAL -> {
                // Shows the first child's cutout before starting it, so only that child is visible
                // and scanning.
                cutoutVisibilityChangedEvent?.eventReceived(listOf(children[index].id()))
                children[index].start()
            }

            ViewPluginCompositeConfig.ProcessingMode.PARALLEL_FIRST_SCAN,
            ViewPluginCompositeConfig.ProcessingMode.PARALLEL -> {
                cutoutVisibilityChangedEvent?.eventReceived(getPendingPluginIds())
                children.forEach { it.start() }
            }
        }
    }

    /**
     * Leaves results and index untouched; only start resets them.
     */
    override fun stop() {
        children.forEach { it.stop() }
    }

    /**
     * Clears the composite's event hooks before disposing children, then empties the list so later
     * calls that loop over children do nothing.
     */
    override fun dispose() {
        brightnessUpdatedEvent = null
        cutoutVisibilityChangedEvent = null
        resultBeepTriggeredEvent = null
        resultBlinkTriggeredEvent = null
        visualFeedbackReceivedEvent = null
        resultReceived = null

        children.forEach { it.dispose() }
        children.clear()
    }
}

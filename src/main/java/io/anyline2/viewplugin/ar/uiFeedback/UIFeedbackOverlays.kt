package io.anyline2.viewplugin.ar.uiFeedback

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import io.anyline.plugin.config.OverlayConfig
import io.anyline.plugin.config.UIFeedbackElementConfig
import io.anyline2.Event
import io.anyline2.model.ALRect
import io.anyline2.model.ALSquare
import io.anyline2.view.AnylineOverlayView
import io.anyline2.view.CutoutRect
import io.anyline2.viewplugin.ar.BaseVisibleOverlay
import io.anyline2.viewplugin.ar.OverlayReference
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

internal class UIFeedbackOverlays(
    private val context: Context,
    private val overlayLayout: AnylineOverlayView,
    uiFeedbackConfigHolder: UIFeedbackConfigHolder,
    private val clickEvent: Event<UIFeedbackOverlayViewElementEventContent>,
    uiFeedbackInfoReceivedEvent: Event<JSONObject>?
) {
    private var started: Boolean = false
    private var clearTask: TimerTask? = null

    /**
     * All view changes go through this main-looper handler. updateCutoutOverlays,
     * hideExpiredOverlays and clearAllOverlays therefore run only on the UI thread.
     */
    protected val uiHandler = Handler(Looper.getMainLooper())
    private var elementPairs: ArrayList<ElementConfigOverlayPair>

    data class ElementConfigOverlayPair(
        val configElement: UIFeedbackElementConfig,
        var overlayView: UIFeedbackOverlayView?
    )

    /**
     * Every configured element gets a slot in elementPairs, in config order. Elements with no
     * overlay config get their view right away, while CUTOUT elements get one lazily on the first
     * visible cutout change.
     */
    init {
        elementPairs =
            uiFeedbackConfigHolder.elementList.map { e -> ElementConfigOverlayPair(e, null) }.toCollection(ArrayList())

        val uiFeedbackOverlayInfoReporter = UIFeedbackOverlayInfoReporter()
        for (i in 0 until elementPairs.size) {
            val elementAndOverlayPair = elementPairs[i]
            if (elementAndOverlayPair.configElement.overlay == null) {
                elementPairs[i].overlayView = UIFeedbackOverlayView(
                    context, null, elementAndOverlayPair.configElement, uiFeedbackOverlayInfoReporter
                )
            }
        }
        // Messages gathered while the initial views are built are reported once, and only if the
        // reporter produced JSON.
        uiFeedbackOverlayInfoReporter.toJson()?.let{ json ->
            uiFeedbackInfoReceivedEvent?.eventReceived(json)
        }
    }

    private fun updateCutoutOverlays(
        visibility: Boolean, rect: CutoutRect?, uiFeedbackOverlayInfoReporter: UIFeedbackOverlayInfoReporter
    ) {
        for (i in 0 until elementPairs.size) {
            val elementAndOverlayPair = elementPairs[i]
            // Only CUTOUT-sourced elements are touched here. Elements without an overlay got their
            // view once in init, and other sources are never given a view by this class.
            if (elementAndOverlayPair.configElement.overlay?.source == OverlayConfig.OverlaySource.CUTOUT) {
                // When the cutout is hidden or the rect is null, nothing is hidden or removed
                // here. Existing overlays keep their last position until they expire or are
                // cleared.
                if (visibility && rect != null) {
                    val cutoutSquare = ALSquare(ALRect(rect.rectOnVisibleView))
                    // An existing view is updated in place, but only when it has a view holder. A
                    // view with no holder makes the let return null and falls into the run block,
                    // which replaces it.
                    elementAndOverlayPair.overlayView?.let { existingOverlayView ->
                        existingOverlayView.visibleOverlay?.coordinates = cutoutSquare
                        existingOverlayView.overlayViewHolder?.let { holder ->
                            val lastContent = existingOverlayView.lastContent
                            if (lastContent != null) {
                                existingOverlayView.updateContent(
                                    context, lastContent, uiFeedbackOverlayInfoReporter
                                )
                            }
                            // Placement comes after the content update, so the layout sees the
                            // size of the new content.
                            overlayLayout.placeOverlayView(existingOverlayView, holder)
                        }
                    } ?: run {
                        // No overlay view yet, or it has no view holder: create and attach a new one
                        val overlay = BaseVisibleOverlay(
                            elementAndOverlayPair.configElement.id, cutoutSquare, OverlayReference.VisibleView
                        )
                        elementPairs[i].overlayView = UIFeedbackOverlayView(
                            context, overlay, elementAndOverlayPair.configElement, uiFeedbackOverlayInfoReporter
                        )
                        // The holder can be null, in which case the new view is kept in
                        // elementPairs but never added to the layout; the next cutout change then
                        // finds an existing view without a holder and does nothing for it.
                        val holder = elementAndOverlayPair.overlayView!!.overlayViewHolder
                        if (holder != null) {
                            if (elementAndOverlayPair.configElement.clickable) {
                                holder.view?.setOnClickListener {
                                    dispatchViewClick(this, elementAndOverlayPair, it)
                                }
                            }
                            overlayLayout.addView(holder.view)
                            overlayLayout.placeOverlayView(elementAndOverlayPair.overlayView!!, holder)
                        }
                    }
                }
            }
        }
    }

    fun start() {
        // The started guard keeps repeated start calls from scheduling more than one clear task.
        if (!started) {
            clearTask = object : TimerTask() {
                override fun run() {
                    this@UIFeedbackOverlays.removeExpired()
                }
            }
            // Each start creates a new Timer thread that runs removeExpired every second, with the
            // first run after one second. Stop cancels only the task, so the Timer itself stays
            // alive with nothing to run.
            Timer().scheduleAtFixedRate(clearTask, clearTimeoutMills, clearTimeoutMills)
        }
        started = true
    }

    val isStarted: Boolean
        get() = started

    fun stop() {
        if (started) {
            // The reset is posted to the main thread, so views are removed after stop returns. Any
            // cutout or scan posts already queued still run before it.
            resetOverlay()
            clearTask?.cancel()
        }
        started = false
    }

    fun removeExpired() {
        // The timer thread must not touch views, so hiding is handed to the main looper.
        uiHandler.post { hideExpiredOverlays(this) }
    }

    val clearTimeoutMills: Long
        get() {
            return 1000
        }

    fun resetOverlay() {
        uiHandler.post { clearAllOverlays(this) }
    }

    fun postCutoutChange(visibility: Boolean, cutoutRect: CutoutRect?, uiFeedbackInfoReceivedEvent: Event<JSONObject>?) {
        // Calls made before start or after stop are dropped, not queued.
        if (isStarted) {
            uiHandler.post { applyCutoutChange(this, visibility, cutoutRect, uiFeedbackInfoReceivedEvent) }
        }
    }

    fun postScanInfo(scanInfoJson: JSONObject, uiFeedbackInfoReceivedEvent: Event<JSONObject>?) {
        if (isStarted) {
            val reporter = UIFeedbackOverlayInfoReporter()

            for (elementConfigOverlayPair in elementPairs) {
                val config = elementConfigOverlayPair.configElement
                val scanInfoTriggers = config.trigger?.scanInfo ?: continue

                // Missing name or value fields compare as empty strings. A trigger whose expected
                // values are empty would match such JSON.
                scanInfoTriggers.forEach { scanInfoTrigger ->
                    if (scanInfoJson.optString("name", "") == scanInfoTrigger.`when`.varNameEquals
                        && scanInfoJson.optString("value", "") == scanInfoTrigger.`when`.varValueEquals
                    ) {
                        reporter.reportMessage(UIFeedbackOverlayInfoEntry(UIFeedbackOverlayInfoEntry.Level.Info,
                            "ScanInfo triggered for element " + (elementConfigOverlayPair.configElement.id
                                ?: "{undefined}") + ".")
                        )

                        val whenClause = scanInfoTrigger.`when`
                        // Triggers only restyle views that already exist. A CUTOUT element that
                        // has not been shown yet, or that was cleared by resetOverlay, ignores the
                        // trigger.
                        elementConfigOverlayPair.overlayView?.apply overlayView@{
                            // A null applyDefaultAttributes leaves the attributes untouched, and a
                            // null applyDefaultContent leaves the content untouched.
                            if (whenClause.applyDefaultAttributes == true) {
                                elementConfigOverlayPair.configElement.defaultAttributes?.apply {
                                    updateAttributes(context, this, reporter)
                                }
                            } else if (whenClause.applyDefaultAttributes == false) {
                                whenClause.applyAttributesInstead?.apply {
                                    updateAttributes(context, this, reporter)
                                }
                            }
                            if (whenClause.applyDefaultContent == true) {
                                elementConfigOverlayPair.configElement.defaultContent?.apply {
                                    // The view is re-placed only when updateContent returns true,
                                    // which the code treats as a changed layout.
                                    if (updateContent(context, this, reporter)) {
                                        overlayViewHolder?.let { ov ->
                                            overlayLayout.placeOverlayView(this@overlayView, ov)
                                        }
                                    }
                                }
                            } else if (whenClause.applyDefaultContent == false) {
                                whenClause.applyContentInstead?.apply {
                                    if (updateContent(context, this, reporter)) {
                                        overlayViewHolder?.let { ov ->
                                            overlayLayout.placeOverlayView(this@overlayView, ov)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Check if we have any messages
            reporter.toJson()?.apply {
                uiFeedbackInfoReceivedEvent?.eventReceived(this)
            }
        }
    }

    fun postRunSkipped(runSkippedJson: JSONObject, uiFeedbackInfoReceivedEvent: Event<JSONObject>?) {
        if (isStarted) {
            val reporter = UIFeedbackOverlayInfoReporter()

            for (elementConfigOverlayPair in elementPairs) {
                val config = elementConfigOverlayPair.configElement
                val runSkippedTriggers = config.trigger?.runSkipped ?: continue

                runSkippedTriggers.forEach { runSkippedTrigger ->
                    if (runSkippedJson.optInt("code", 0)
                        == runSkippedTrigger.`when`.codeEquals
                    ) {
                        reporter.reportMessage(
                            UIFeedbackOverlayInfoEntry(
                                UIFeedbackOverlayInfoEntry.Level.Info,
                                "RunSkipped triggered for element " + (elementConfigOverlayPair.configElement.id
                                    ?: "{undefined}") + "."
                            )
                        )
                        val whenClause = runSkippedTrigger.`when`
                        elementConfigOverlayPair.overlayView?.apply overlayView@{
                            if (whenClause.applyDefaultAttributes == true) {
                                elementConfigOverlayPair.configElement.defaultAttributes?.apply {
                                    updateAttributes(context, this, reporter)
                                }
                            } else if (whenClause.applyDefaultAttributes == false) {
                                whenClause.applyAttributesInstead?.apply {
                                    updateAttributes(context, this, reporter)
                                }
                            }

                            if (whenClause.applyDefaultContent == true) {
                                elementConfigOverlayPair.configElement.defaultContent?.apply {
                                    if (updateContent(context, this, reporter)) {
                                        overlayViewHolder?.let {
                                            overlayLayout.placeOverlayView(this@overlayView, it)
                                        }
                                    }
                                }
                            } else if (whenClause.applyDefaultContent == false) {
                                whenClause.applyContentInstead?.apply {
                                    if (updateContent(context, this, reporter)) {
                                        overlayViewHolder?.let {
                                            overlayLayout.placeOverlayView(this@overlayView, it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Check if we have any messages
            reporter.toJson()?.apply {
                uiFeedbackInfoReceivedEvent?.eventReceived(this)
            }
        }
    }

    companion object {
        private fun hideExpiredOverlays(overlays: UIFeedbackOverlays) {
            for (elementConfigOverlayPair in overlays.elementPairs) {
                elementConfigOverlayPair.overlayView?.apply {
                    if (shouldBeRemoved()) {
                        // Expired overlays are only hidden, not removed, so a later content update
                        // can show them again.
                        overlayViewHolder?.setVisibility(false)
                    }
                }
            }
        }

        private fun clearAllOverlays(overlays: UIFeedbackOverlays) {
            for (elementConfigOverlayPair in overlays.elementPairs) {
                elementConfigOverlayPair.overlayView?.overlayViewHolder?.apply {
                    view?.apply {
                        overlays.overlayLayout.removeView(this)
                    }
                }
                // The pair's view is dropped along with the removed Android view for elements with
                // an overlay config; CUTOUT elements are rebuilt on the next visible cutout.
                // Elements created in init keep their view.
                if (elementConfigOverlayPair.configElement.overlay != null) {
                    elementConfigOverlayPair.overlayView = null
                }
            }
        }

        private fun applyCutoutChange(
            overlays: UIFeedbackOverlays, visibility: Boolean, rect: CutoutRect?, uiFeedbackInfoReceivedEvent: Event<JSONObject>?
        ) {
            val reporter = UIFeedbackOverlayInfoReporter()
            overlays.updateCutoutOverlays(visibility, rect, reporter)
            reporter.toJson()?.apply {
                uiFeedbackInfoReceivedEvent?.eventReceived(this)
            }
        }

        /**
         * The listener holds the pair rather than its current view, so clicks report the element
         * config, whatever view is attached.
         */
        private fun dispatchViewClick(
            overlays: UIFeedbackOverlays, elementConfigOverlayPair: ElementConfigOverlayPair, view: View
        ) {
            overlays.clickEvent.eventReceived(
                UIFeedbackOverlayViewElementEventContent(view, elementConfigOverlayPair.configElement)
            )
        }
    }
}

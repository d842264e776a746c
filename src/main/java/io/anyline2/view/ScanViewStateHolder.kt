/*
 * Saves a view plugin base's running state and its child plugins' event listeners, then puts them
 * back onto another base's children. The private constructor reads the started flag and walks the
 * children once, recording one holder per non-null event property, keyed by plugin id.
 * restoreState matches those ids against the new base's children, copies each saved listener back,
 * and only then restarts the scan view if it had been running. Listeners whose id finds no
 * matching child are dropped without notice.
 */
package io.anyline2.view

import io.anyline2.Event
import io.anyline2.ScanResult
import io.anyline2.viewplugin.ScanViewPlugin
import io.anyline2.viewplugin.ViewPluginBase
import org.json.JSONObject

class ScanViewStateHolder private constructor(base: ViewPluginBase?) {
  /**
   * Read once at construction; a null base yields false, so restoreState will not start the view.
   */
  private var started: Boolean = base?.isStarted ?: false

  companion object {

    /**
     * The only way to build a holder, since the constructor is private.
     */
    @JvmStatic
    @JvmName("saveState")
    fun saveState(viewPluginBase: ViewPluginBase): ScanViewStateHolder = ScanViewStateHolder(viewPluginBase)
  }

  /**
   * Filled only by the init block; each child adds up to seven entries, one per non-null event.
   */
  private val eventStateHolders: MutableList<EventStateHolder<out Any>> = mutableListOf()

  init {
    // A null base or null children leaves the list empty, so restoring only decides whether to
    // restart.
    base?.children()?.let { children ->
      for (plugin in children) {
        // Null events are skipped, so restoring never overwrites a listener already set on the new
        // plugin with null.
        if (plugin.errorReceived != null)
          eventStateHolders += EventStateHolder.ErrorReceivedEventStateHolder(plugin)
        if (plugin.visualFeedbackReceived != null)
          eventStateHolders += EventStateHolder.VisualFeedbackEventStateHolder(plugin)
        if (plugin.scanInfoReceived != null)
          eventStateHolders += EventStateHolder.ScanInfoEventStateHolder(plugin)
        if (plugin.runSkippedReceived != null)
          eventStateHolders += EventStateHolder.RunSkippedEventStateHolder(plugin)
        if (plugin.resultReceived != null)
          eventStateHolders += EventStateHolder.ResultReceivedEventStateHolder(plugin)
        if (plugin.resultsReceived != null)
          eventStateHolders += EventStateHolder.ResultsReceivedEventStateHolder(plugin)
        if (plugin.uiFeedbackInfoReceived != null)
          eventStateHolders += EventStateHolder.UIFeedbackInfoEventStateHolder(plugin)
      }
    }
  }

  /**
   * For children "a" and "b" and saved holders for "a"'s error and result events, child "a" gets
   * both listeners back and "b" is left untouched.
   */
  fun restoreState(scanView: ScanView, viewPluginBase: ViewPluginBase) {
    viewPluginBase.children().forEach { plugin ->
      eventStateHolders.forEach { holder ->
        if (holder.viewPluginId == plugin.id())
          holder.restoreEventState(plugin)
      }
    }

    // Runs after all listeners are reassigned, so they are in place before scanning resumes.
    if (started) {
      scanView.start()
    }
  }

  /**
   * Stores the plugin id and the event reference as they were when the state was saved.
   */
  sealed class EventStateHolder<T : Any>(
      val viewPluginId: String, var viewPluginEvent: Event<T>?,
  ) {

    /**
     * Each subclass writes its saved event into the same property it was read from.
     */
    abstract fun restoreEventState(viewPlugin: ScanViewPlugin)

    class ErrorReceivedEventStateHolder(viewPlugin: ScanViewPlugin)
      : EventStateHolder<JSONObject>(viewPlugin.id(), viewPlugin.errorReceived) {

      override fun restoreEventState(viewPlugin: ScanViewPlugin) {
        viewPlugin.errorReceived = viewPluginEvent
      }
    }

    class ResultReceivedEventStateHolder(viewPlugin: ScanViewPlugin)
      : EventStateHolder<ScanResult>(viewPlugin.id(), viewPlugin.resultReceived) {

      override fun restoreEventState(viewPlugin: ScanViewPlugin) {
        viewPlugin.resultReceived = viewPluginEvent
      }
    }

    class ResultsReceivedEventStateHolder(viewPlugin: ScanViewPlugin)
      : EventStateHolder<List<ScanResult>>(viewPlugin.id(), viewPlugin.resultsReceived) {

      override fun restoreEventState(viewPlugin: ScanViewPlugin) {
        viewPlugin.resultsReceived = viewPluginEvent
      }
    }

    class RunSkippedEventStateHolder(viewPlugin: ScanViewPlugin)
      : EventStateHolder<JSONObject>(viewPlugin.id(), viewPlugin.runSkippedReceived) {

      override fun restoreEventState(viewPlugin: ScanViewPlugin) {
        viewPlugin.runSkippedReceived = viewPluginEvent
      }
    }

    class ScanInfoEventStateHolder(viewPlugin: ScanViewPlugin)
      : EventStateHolder<JSONObject>(viewPlugin.id(), viewPlugin.scanInfoReceived) {

      override fun restoreEventState(viewPlugin: ScanViewPlugin) {
        viewPlugin.scanInfoReceived = viewPluginEvent
      }
    }

    class UIFeedbackInfoEventStateHolder(viewPlugin: ScanViewPlugin)
      : EventStateHolder<JSONObject>(viewPlugin.id(), viewPlugin.uiFeedbackInfoReceived) {

      override fun restoreEventState(viewPlugin: ScanViewPlugin) {
        viewPlugin.uiFeedbackInfoReceived = viewPluginEvent
      }
    }

    /**
     * Follows the same read-then-write pattern as the other six holders.
     */
    class VisualFeedbackEventStateHolder(viewPlugin: ScanViewPlugin)
      : EventStateHolder<JSONObject>(viewPlugin.id(), viewPlugin.visualFeedbackReceived) {

      override fun restoreEventState(viewPlugin: ScanViewPlugin) {
        viewPlugin.visualFeedbackReceived = viewPluginEvent
      }
    }

  }

}

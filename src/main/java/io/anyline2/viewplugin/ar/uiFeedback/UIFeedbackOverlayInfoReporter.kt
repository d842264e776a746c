package io.anyline2.viewplugin.ar.uiFeedback

import org.json.JSONArray
import org.json.JSONObject

/**
 * Reporter that collects [UIFeedbackOverlayInfoEntry] messages.
 */
class UIFeedbackOverlayInfoReporter {

    private val entries = mutableListOf<UIFeedbackOverlayInfoEntry>()

    /**
     * Reports a message to the reporter.
     */
    fun reportMessage(entry: UIFeedbackOverlayInfoEntry) {
        this.entries.add(entry)
    }

    /**
     * JSON representation of the gathered messages, if any.
     */
    fun toJson(): JSONObject? {
        // Null rather than an empty list marks that nothing was reported.
        if (entries.isEmpty()) return null
        return JSONObject().apply {
            put("messages", JSONArray().apply {
                // Entries are written in the order they were reported.
                entries.forEach { put(it.toJson()) }
            })
        }
    }

    /**
     * `true`, if [entries] contains an error message, `false` otherwise.
     */
    fun hasErrors(): Boolean {
        // Warnings do not count; only Error entries make this true.
        return entries.any { it.level == UIFeedbackOverlayInfoEntry.Level.Error }
    }

}

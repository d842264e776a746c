package io.anyline2.viewplugin.ar.uiFeedback

import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Information on the resulting AR overlay.
 */

data class UIFeedbackOverlayInfoEntry(
    /** The info level. */
    val level: Level,
    /** The info message. */
    val message: String
) {

    companion object {

        /**
         * JvmStatic lets Java callers use fromJson without going through Companion.
         */
        @JvmStatic
        fun fromJson(json: JSONObject) = UIFeedbackOverlayInfoEntry(
            level = when (json.optString("level")) {
                Level.Error.name -> Level.Error
                Level.Warning.name -> Level.Warning
                else -> Level.Info
            },
            message = json.optString("message")
        )

    }

    enum class Level {
        /** An informational message. */
        Info,
        /** A warning. */
        Warning,
        /** An error. */
        Error
    }

    /**
     * The [JSONObject] representation of the given [UIFeedbackOverlayInfoEntry].
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            // The enum name is written, which fromJson maps back to the same level.
            put("level", level.name)
            put("message", message)
        }
    }

}

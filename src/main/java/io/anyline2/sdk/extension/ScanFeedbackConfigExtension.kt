package io.anyline2.sdk.extension

import android.content.Context
import io.anyline.plugin.config.ScanFeedbackConfig
import io.anyline2.di.config.JsonPojoProviderImpl
import io.anyline2.util.DimensUtil
import org.json.JSONObject
import thirdparty.adapter.MoshiAdapters

/**
 * The style of the scan feedback (default: rect)
 */
fun ScanFeedbackConfig.getScanFeedbackStyle(): ScanFeedbackConfig.Style {
    return style ?: ScanFeedbackConfig.Style.RECT
}

/**
 * The style of the scan feedback animation (default: none)
 */
fun ScanFeedbackConfig.getAnimationStyle(): ScanFeedbackConfig.Animation {
    return animation ?: ScanFeedbackConfig.Animation.NONE
}

/**
 * The stroke color ([RGB] or [ARGB]) for the scan feedback as [String] without '#' (default: "0099FF")
 */
fun ScanFeedbackConfig.strokeColor(): String {
    // Removes every '#', not only a leading one, so "#FF0000" gives "FF0000".
    return strokeColor?.replace("#".toRegex(), "") ?: "0099FF"
}

/**
 * The fill color ([RGB] or [ARGB]) for the scan feedback as [String] without '#' (default: "00000000")
 */
fun ScanFeedbackConfig.fillColor(): String {
    // The default "00000000" has zero alpha, so with no fill set nothing is filled.
    return fillColor?.replace("#".toRegex(), "") ?: "00000000"
}

/**
 * The stroke width for the scan feedback in dp (default: 2)
 */
fun ScanFeedbackConfig.strokeWidth(): Int {
    return strokeWidth ?: 2
}

/**
 *  The corner radius of the rectangle for the scan feedback in dp (default: 1)
 */
fun ScanFeedbackConfig.cornerRadius(): Int {
    return cornerRadius ?: 1
}

/**
 * Redraw timeout of the scan feedback in ms (default: 0)
 */
fun ScanFeedbackConfig.redrawTimeout(): Int {
    return redrawTimeout ?: 0
}

/**
 * Duration of the animation (if enabled) in ms (default: 75)
 */
fun ScanFeedbackConfig.animationDuration(): Int {
    return animationDuration ?: 75
}

/**
 * Should the scan feedback rectangle blink if a result was scanned? (default: false)
 */
fun ScanFeedbackConfig.blinkAnimationOnResult(): Boolean {
    return blinkAnimationOnResult ?: false
}

/**
 * Should a 'BEEP' be played if a result was scanned? (default: false)
 */
fun ScanFeedbackConfig.beepOnResult(): Boolean {
    return beepOnResult ?: false
}

/**
 * Should the application vibrate if a result was scanned? (default: false)
 */
fun ScanFeedbackConfig.vibrateOnResult(): Boolean {
    return vibrateOnResult ?: false
}

/**
 * Converting to pixels and then dividing by density cancels out, so the dp value comes back; for
 * example radius 1 at density 3 gives 3 / 3 = 1.
 */
internal fun ScanFeedbackConfig.getCornerRadiusInPix(context: Context): Int {
    // toInt truncates, so a fractional quotient is rounded down.
    return (DimensUtil.getPixFromDp(context, this.cornerRadius()) /
            context.resources.displayMetrics.density).toInt()
}

/**
 * Same cancellation as the corner radius: stroke width 2 at density 2.5 gives 5 / 2.5 = 2.
 */
internal fun ScanFeedbackConfig.getStrokeWidthInPix(context: Context): Int {
    return (DimensUtil.getPixFromDp(context, this.strokeWidth()) /
            context.resources.displayMetrics.density).toInt()
}


/**
 * Returns null if the adapter yields null; missing fields fall back to the getter defaults above.
 */
fun getScanFeedbackConfigFromJsonObject(jsonConfig: JSONObject): ScanFeedbackConfig? {
    return MoshiAdapters.createAdapter(JsonPojoProviderImpl, ScanFeedbackConfig::class.java, "moshi.adapter(T::class.java)")
        .fromJson(jsonConfig.toString())
}

fun ScanFeedbackConfig.toJsonObject(): JSONObject {
    return JSONObject(MoshiAdapters.createAdapter(JsonPojoProviderImpl, ScanFeedbackConfig::class.java, "moshi.adapter(T::class.java)").toJson(this))
}

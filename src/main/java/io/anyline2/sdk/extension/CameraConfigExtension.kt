/*
 * Turns the nullable fields of a CameraConfig into concrete camera settings, using fixed defaults
 * for null fields and throwing IllegalArgumentException with a descriptive message for unparseable
 * resolution or lens strings. The resolution parsers feed the preview and picture size getters,
 * which derive a height from the parsed value. Lens names map case-insensitively onto
 * CameraFeatures.LensFacing. The last two functions convert to and from org.json objects through
 * JSON text and a Moshi adapter.
 */
package io.anyline2.sdk.extension

import io.anyline.plugin.config.CameraConfig
import io.anyline2.camera.CameraFeatures
import io.anyline2.di.config.JsonPojoProviderImpl
import org.json.JSONObject
import thirdparty.adapter.MoshiAdapters
import java.util.ArrayList
import java.util.EnumSet
import java.util.Locale
import kotlin.math.ceil

private fun CameraConfig.parseCaptureResolution(): Int? = captureResolution?.let {
    // A trailing p in either case is dropped, so "720p" and "720P" both give 720; other text,
    // including an empty string, fails toInt and is rethrown as IllegalArgumentException.
    val sanitized =
        if (it.lowercase(Locale.getDefault()).endsWith("p")) it.substring(0, it.length - 1) else it
    try {
        sanitized.toInt()
    } catch (exc: NumberFormatException) {
        throw IllegalArgumentException("captureResolution is formatted badly should be something like 720 or 720p, but is $sanitized")
    }
}

private fun CameraConfig.parsePictureResolution(): Int? = pictureResolution?.let {
    val sanitized =
        if (it.lowercase(Locale.getDefault()).endsWith("p")) it.substring(0, it.length - 1) else it
    try {
        sanitized.toInt()
    } catch (exc: NumberFormatException) {
        throw IllegalArgumentException("pictureResolution is formatted badly should be something like 1080 or 1080p, but is $sanitized")
    }
}

/**
 * With no captureResolution the preview is 720 wide, matching the 1280 default height.
 */
fun CameraConfig.preferredPreviewWidth(): Int =
    parseCaptureResolution() ?: 720

// the height is derived from the configured resolution assuming a 16:9 aspect ratio
fun CameraConfig.preferredPreviewHeight(): Int =
    parseCaptureResolution()?.let { ceil(it * 16 / 9f).toInt() } ?: 1280

fun CameraConfig.preferredPictureWidth(): Int =
    parsePictureResolution() ?: 0

/**
 * Same derivation as the preview height: 1080 gives ceil(1080 * 16 / 9f) = 1920, and no
 * pictureResolution gives 0 for both dimensions.
 */
fun CameraConfig.preferredPictureHeight(): Int =
    parsePictureResolution()?.let { ceil(it * 16 / 9f).toInt() } ?: 0

fun CameraConfig.defaultLensFacing(): CameraFeatures.LensFacing =
    defaultCamera?.let {
        try {
            // Upper-casing first lets "front" map to FRONT; a null defaultCamera selects BACK.
            CameraFeatures.LensFacing.valueOf(it.uppercase(Locale.getDefault()))
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("defaultCamera can be one of BACK, FRONT or EXTERNAL but is $it")
        }
    } ?: CameraFeatures.LensFacing.BACK

val CameraConfig.isZoomGestureEnabled: Boolean
    get() = zoomGesture ?: false

fun CameraConfig.focalLength(): Double =
    focalLength ?: 0.0

fun CameraConfig.zoomRatio(): Double =
    zoomRatio ?: 0.0

fun CameraConfig.maxZoomRatio(): Double =
    maxZoomRatio ?: 0.0

fun CameraConfig.maxFocalLength(): Double =
    maxFocalLength ?: 0.0

fun CameraConfig.fallbackLensFacings(): EnumSet<CameraFeatures.LensFacing> =
    if (fallbackCameras.isNotEmpty()) {
        // Null elements are skipped and duplicates collapse in the EnumSet, which iterates in enum
        // declaration order rather than configured order; an empty list yields only BACK.
        fallbackCameras.fold(ArrayList<CameraFeatures.LensFacing>()) { acc, value ->
            acc.apply {
                value?.let {
                    try {
                        acc.add(CameraFeatures.LensFacing.valueOf(it.uppercase(Locale.getDefault())))
                    } catch (e: IllegalArgumentException) {
                        throw IllegalArgumentException("fallbackCameras elements can be one of BACK, FRONT or EXTERNAL, but is $value")
                    }
                }
            }
        }.let { EnumSet.copyOf(it) }
    } else {
        EnumSet.of(CameraFeatures.LensFacing.BACK)
    }

/**
 * 通过 JsonObject 获取 CameraConfig
 *
 * @param jsonConfig 配置对应 JsonObject
 * @return CameraConfig 对象
 */
fun getCameraConfigFromJsonObject(jsonConfig: JSONObject): CameraConfig? {
    // The JSONObject is turned into text and parsed by the adapter; toJsonObject runs the same
    // adapter in the other direction.
    val adapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, CameraConfig::class.java, "moshi.adapter(T::class.java)")
    return adapter.fromJson(jsonConfig.toString())
}

/**
 * CameraConfig 转成 JsonObject
 */
fun CameraConfig.toJsonObject(): JSONObject {
    val adapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, CameraConfig::class.java, "moshi.adapter(T::class.java)")
    return JSONObject(adapter.toJson(this))
}

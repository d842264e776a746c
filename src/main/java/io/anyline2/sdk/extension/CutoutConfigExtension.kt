/*
 * Supplies defaults for the nullable fields of a CutoutConfig and converts its strings, sizes and
 * points into Android types. Color fields are kept as hex text without '#', and the Int getters
 * add it back before Color.parseColor. The pixel helpers go through DimensUtil and the display
 * density. The last two functions move a CutoutConfig to and from org.json objects via JSON text
 * and a Moshi adapter.
 */
package io.anyline2.sdk.extension

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.SizeF
import io.anyline.plugin.config.CutoutConfig
import io.anyline2.di.config.JsonPojoProviderImpl
import io.anyline2.util.DimensUtil
import org.json.JSONObject
import thirdparty.adapter.MoshiAdapters

fun CutoutConfig.animationStyle(): CutoutConfig.Animation =
    animation ?: CutoutConfig.Animation.NONE

fun CutoutConfig.alignment(): CutoutConfig.Alignment =
    alignment ?: CutoutConfig.Alignment.CENTER

fun CutoutConfig.width(): Int =
    width ?: 0

/**
 * Without ratioFromSize this gives 1x1 while ratio() gives 0f; isRatioFromSizeDefined tells the
 * cases apart.
 */
fun CutoutConfig.ratioFromSize(): SizeF =
    ratioFromSize?.let { SizeF(it.width.toFloat(), it.height.toFloat()) } ?: SizeF(1f, 1f)

fun CutoutConfig.strokeWidth(): Int =
    strokeWidth ?: 2

fun CutoutConfig.strokeColor(): String =
    strokeColor?.replace("#".toRegex(), "") ?: "FFFFFF"

fun CutoutConfig.cornerRadius(): Int =
    cornerRadius ?: 0

fun CutoutConfig.outerColor(): String =
    outerColor?.replace("#".toRegex(), "") ?: "000000"

fun CutoutConfig.alphaFactor(): Double =
    outerAlpha ?: 0.0

fun CutoutConfig.feedbackStrokeColor(): String =
    feedbackStrokeColor?.replace("#".toRegex(), "") ?: "FFFFFF"

fun CutoutConfig.maxWidthPercent(): Int =
    maxWidthPercent?.replace("%".toRegex(), "")?.toInt() ?: 100

fun CutoutConfig.maxHeightPercent(): Int =
    maxHeightPercent?.replace("%".toRegex(), "")?.toInt() ?: 100

fun CutoutConfig.offset(): Point =
    offset?.let { Point(it.x.toInt(), it.y.toInt()) } ?: Point(0, 0)

fun CutoutConfig.cropPadding(): Point =
    cropPadding?.let { Point(it.x.toInt(), it.y.toInt()) } ?: Point(0, 0)

fun CutoutConfig.cropOffset(): Point =
    cropOffset?.let { Point(it.x.toInt(), it.y.toInt()) } ?: Point(0, 0)

val CutoutConfig.isRatioFromSizeDefined: Boolean
    get() = ratioFromSize != null

fun CutoutConfig.ratio(): Float =
    ratioFromSize?.let { it.width.toFloat() / it.height.toFloat() } ?: 0f

fun CutoutConfig.getFeedbackStrokeColor(): Int =
    Color.parseColor("#${feedbackStrokeColor()}")

fun CutoutConfig.getOuterColor(): Int =
    Color.parseColor("#${outerColor()}")

fun CutoutConfig.outerColorWithAlpha(): String =
    (Color.parseColor("#${outerColor()}") and 0x00FFFFFF).let {
        val alpha = (alphaFactor() * 255 / 100).toInt() shl 24
        String.format("%08X", alpha or it)
    }

fun CutoutConfig.getCornerRadiusInPix(context: Context): Int {
    // Dividing by density undoes the dp scaling. A null cornerRadius uses the cornerRadius()
    // default.
    return (DimensUtil.getPixFromDp(context, this.cornerRadius()) / context.resources.displayMetrics.density).toInt()
}

fun CutoutConfig.getCutoutStrokeWidthInPix(context: Context): Int {
    // A null strokeWidth uses the default of 2.
    return (DimensUtil.getPixFromDp(context, this.strokeWidth()) / context.resources.displayMetrics.density).toInt()
}

/**
 * 通过 JsonObject 获取 CutoutConfig
 *
 * @param jsonConfig 配置对应 JsonObject
 * @return CutoutConfig 对象
 */
fun getCutoutConfigFromJsonObject(jsonConfig: JSONObject): CutoutConfig? {
    val adapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, CutoutConfig::class.java, "moshi.adapter(T::class.java)")
    return adapter.fromJson(jsonConfig.toString())
}

/**
 * CutoutConfig 转成 JsonObject
 */
fun CutoutConfig.toJsonObject(): JSONObject {
    val adapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, CutoutConfig::class.java, "moshi.adapter(T::class.java)")
    return JSONObject(adapter.toJson(this))
}

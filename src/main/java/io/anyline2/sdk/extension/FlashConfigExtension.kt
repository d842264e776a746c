/*
 * Extension functions read a FlashConfig for layout and drawing: offsets default to 0 dp, and the
 * on, off and auto icon names resolve to drawable ids in the app package, with the library's own
 * icons as fallback. Two functions convert the config to and from org.json objects through a Moshi
 * adapter.
 */
package io.anyline2.sdk.extension

import android.content.Context
import at.nineyards.anyline.R
import io.anyline.plugin.config.FlashConfig
import io.anyline2.di.config.JsonPojoProviderImpl
import org.json.JSONObject
import thirdparty.adapter.MoshiAdapters

/**
 * A missing offset gives 0; an offset with x 12 gives 12.
 */
internal fun FlashConfig.offsetXInDp(): Int {
    return offset?.x ?: 0
}

/**
 * Returns y-axes offset in dp.
 */
internal fun FlashConfig.offsetYInDp(): Int {
    return offset?.y ?: 0
}

/**
 * Returns flash icon padding in dp.
 */
internal fun FlashConfig.paddingInDp(): Int {
    return 16
}

/**
 * The fallback is used only when imageOn is null; a name with no matching drawable makes
 * getIdentifier return 0.
 */
internal fun FlashConfig.imageOnId(context: Context): Int {
    return imageOn?.let { context.resources.getIdentifier(it, "drawable", context.packageName) }
        ?: R.drawable.flash_icon
}

internal fun FlashConfig.imageOffId(context: Context): Int {
    return imageOff?.let { context.resources.getIdentifier(it, "drawable", context.packageName) }
        ?: R.drawable.flash_icon_off
}

internal fun FlashConfig.imageAutoId(context: Context): Int {
    return imageAuto?.let { context.resources.getIdentifier(it, "drawable", context.packageName) }
        ?: R.drawable.flash_icon_auto
}

/**
 * The object goes to JSON text, and that text is parsed. A null from the adapter is returned as
 * is.
 */
fun getFlashConfigFromJsonObject(jsonConfig: JSONObject): FlashConfig? {
    return MoshiAdapters.createAdapter(JsonPojoProviderImpl, FlashConfig::class.java, "moshi.adapter(T::class.java)")
        .fromJson(jsonConfig.toString())
}

fun FlashConfig.toJsonObject(): JSONObject {
    return JSONObject(MoshiAdapters.createAdapter(JsonPojoProviderImpl, FlashConfig::class.java, "moshi.adapter(T::class.java)").toJson(this))
}

/*
 * Supplies defaults for a ViewPluginConfig's optional cutout and scan feedback sections. It also
 * converts the config to and from org.json objects through a Moshi adapter.
 */
package io.anyline2.sdk.extension

import io.anyline.plugin.config.CutoutConfig
import io.anyline.plugin.config.ScanFeedbackConfig
import io.anyline.plugin.config.ViewPluginConfig
import io.anyline2.di.config.JsonPojoProviderImpl
import org.json.JSONObject
import thirdparty.adapter.MoshiAdapters

internal fun getScaleValue(): Float = 1f

internal fun ViewPluginConfig.getCutoutConfigOrDefault(
    ): CutoutConfig {
    // When no cutout is configured, each call builds a new CutoutConfig. It takes no ratio from
    // size and has a stroke width of 0.
    return cutoutConfig ?: CutoutConfig().apply {
        this.ratioFromSize = null
        this.strokeWidth = 0
    }
}

internal fun ViewPluginConfig.getScanFeedbackConfigOrDefault(): ScanFeedbackConfig {
    // When absent, each call returns a new ScanFeedbackConfig instead of a shared instance.
    return scanFeedbackConfig ?: ScanFeedbackConfig()
}

fun getViewPluginConfigFromJsonObject(jsonConfig: JSONObject): ViewPluginConfig? {
    return MoshiAdapters.createAdapter(JsonPojoProviderImpl, ViewPluginConfig::class.java, "moshi.adapter(T::class.java)")
        .fromJson(jsonConfig.toString())
}

fun ViewPluginConfig.toJsonObject(): JSONObject {
    return JSONObject(MoshiAdapters.createAdapter(JsonPojoProviderImpl, ViewPluginConfig::class.java, "moshi.adapter(T::class.java)").toJson(this))
}

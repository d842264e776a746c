/*
 * Converts a PluginConfig to and from an org.json JSONObject. It writes or reads JSON text through
 * a Moshi adapter for the class.
 */
package io.anyline2.sdk.extension

import io.anyline.plugin.config.PluginConfig
import io.anyline2.di.config.JsonPojoProviderImpl
import org.json.JSONObject
import thirdparty.adapter.MoshiAdapters

/**
 * The nullable result of the adapter's fromJson is passed through unchanged.
 */
fun getPluginConfigFromJsonObject(jsonConfig: JSONObject): PluginConfig? {
    return MoshiAdapters.createAdapter(JsonPojoProviderImpl, PluginConfig::class.java, "moshi.adapter(T::class.java)")
        .fromJson(jsonConfig.toString())
}

fun PluginConfig.toJsonObject(): JSONObject {
    return JSONObject(MoshiAdapters.createAdapter(JsonPojoProviderImpl, PluginConfig::class.java, "moshi.adapter(T::class.java)").toJson(this))
}

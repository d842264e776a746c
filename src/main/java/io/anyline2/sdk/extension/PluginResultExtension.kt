package io.anyline2.sdk.extension

import io.anyline.plugin.result.PluginResult
import io.anyline2.di.config.JsonPojoProviderImpl
import org.json.JSONObject
import thirdparty.adapter.MoshiAdapters

/**
 * Parses via the string form of the JSONObject; returns null if the adapter yields null.
 */
fun getPluginResultFromJsonObject(jsonConfig: JSONObject): PluginResult? {
    val result = MoshiAdapters.createAdapter(JsonPojoProviderImpl, PluginResult::class.java, "moshi.adapter(T::class.java)")
        .fromJson(jsonConfig.toString()) as PluginResult?
    return result
}

/**
 * Uses the same adapter as the reader, so the result parses back with
 * getPluginResultFromJsonObject.
 */
fun PluginResult.toJsonObject(): JSONObject {
    val jsonObj = JSONObject(MoshiAdapters.createAdapter(JsonPojoProviderImpl, PluginResult::class.java, "moshi.adapter(T::class.java)").toJson(this))
    return jsonObj
}

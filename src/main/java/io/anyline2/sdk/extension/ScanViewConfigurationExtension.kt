/*
 * Serializes a ScanViewConfiguration to an org.json JSONObject. It writes the object to JSON text
 * with a Moshi adapter and parses that text again.
 */
package io.anyline2.sdk.extension

import io.anyline.plugin.config.ScanViewConfiguration
import io.anyline2.di.config.JsonPojoProviderImpl
import org.json.JSONObject
import thirdparty.adapter.MoshiAdapters

fun ScanViewConfiguration.toJsonObject(): JSONObject {
    return JSONObject(MoshiAdapters.createAdapter(JsonPojoProviderImpl, ScanViewConfiguration::class.java, "moshi.adapter(T::class.java)").toJson(this))
}

/*
 * Converts between org.json objects and typed instances through one lazily built Moshi, passing
 * through JSON strings.
 */
package io.anyline2.di.config

import com.squareup.moshi.Moshi
import org.json.JSONObject

object JsonPojoProviderImpl {
    private val moshiLazy = lazy { Moshi.Builder().build() }

    @JvmStatic
    inline fun <reified T> fromJson(json: JSONObject): T? {
        return moshi.adapter(T::class.java).fromJson(json.toString())
    }

    @JvmStatic
    inline fun <reified T> toJson(instance: T): JSONObject {
        return JSONObject(moshi.adapter(T::class.java).toJson(instance))
    }

    /**
     * Public so the public inline functions can reach it; the first access builds the instance.
     */
    val moshi: Moshi
        get() = moshiLazy.value
}

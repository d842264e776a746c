/*
 * Pairs an overlay element's view with its config and turns the config into a JSONObject through a
 * Moshi adapter; the view is not part of that JSON.
 */
package io.anyline2.viewplugin.ar.uiFeedback

import android.view.View

import io.anyline.plugin.config.UIFeedbackElementConfig
import io.anyline2.di.config.JsonPojoProviderImpl

import org.json.JSONObject

import thirdparty.adapter.MoshiAdapters

data class UIFeedbackOverlayViewElementEventContent(
val view: View,
val element: UIFeedbackElementConfig
) {
    fun toJson(): JSONObject {
        // A new adapter is created on every call.
        val adapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackElementConfig::class.java, "moshi.adapter(T::class.java)")
        val json = adapter.toJson(element)
        return JSONObject(json)
    }
}

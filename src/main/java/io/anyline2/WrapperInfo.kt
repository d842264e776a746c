/*
 * Describes a wrapper platform and its plugin version and renders both as JSON.
 */
package io.anyline2

import org.json.JSONObject

class WrapperInfo(val wrapperType: WrapperType, val wrapperPluginVersion: String) {
  enum class WrapperType(val wrapperName: String) {
    ReactNative("reactNative"),
    Cordova("cordova"),
    Flutter("flutter"),
    DotNet("dotNet")
  }

  fun toJSONObject(): JSONObject {
    val jsonRepresentation = JSONObject()
    // Stores wrapperName, e.g. "flutter" for Flutter, not the enum constant's name.
    jsonRepresentation.put("name", wrapperType.wrapperName)
    jsonRepresentation.put("pluginVersion", wrapperPluginVersion)

    return jsonRepresentation
  }
}

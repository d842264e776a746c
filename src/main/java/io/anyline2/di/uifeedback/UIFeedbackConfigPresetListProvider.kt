/*
 * Reads UI feedback preset definitions from JSON, either from an asset file or from a JSON object,
 * and deserialises each presetDefinitions entry with the shared Moshi instance. Subclasses supply
 * the mutable map from name to preset. addAssetFromJsonObject writes into that map, while
 * getFromAssetJsonFile only returns a list.
 */
package io.anyline2.di.uifeedback

import android.content.Context
import io.anyline.plugin.config.UIFeedbackPresetDefinitionConfig
import io.anyline2.di.config.JsonPojoProviderImpl
import org.json.JSONObject

abstract class UIFeedbackConfigPresetListProvider() {
    abstract fun provideUIFeedbackConfigCustomPresetMap(): MutableMap<String,
            UIFeedbackPresetDefinitionConfig>

    protected fun getFromAssetJsonFile(
        context: Context,
        assetFileName: String
    ): List<UIFeedbackPresetDefinitionConfig> {
        // The whole asset is read into memory, and use closes the reader even if reading throws. A
        // missing asset or malformed JSON throws instead of giving an empty result.
        val jsonString =
            context.assets.open(assetFileName).bufferedReader().use { it.readText() }
        val rootObject = JSONObject(jsonString)

        val presetDefinitions = arrayListOf<UIFeedbackPresetDefinitionConfig>()

        // A missing or non-array presetDefinitions key yields an empty list, and entries that
        // Moshi turns into null are skipped.
        rootObject.optJSONArray("presetDefinitions")?.let { arrObj ->
            for (i in 0 until arrObj.length()) {
                val obj: JSONObject = arrObj.getJSONObject(i)

                val presetDefinitionConfig = JsonPojoProviderImpl.moshi.adapter(
                    UIFeedbackPresetDefinitionConfig::class.java
                ).fromJson(obj.toString())

                presetDefinitionConfig?.let {
                    presetDefinitions.add(it)
                }
            }
        }
        return presetDefinitions
    }

    internal fun addAssetFromJsonObject(jsonObject: JSONObject) {
        val customPresetMap = provideUIFeedbackConfigCustomPresetMap()

        val presetDefinitions = arrayListOf<UIFeedbackPresetDefinitionConfig>()

        jsonObject.optJSONArray("presetDefinitions")?.let { arrObj ->
            for (i in 0 until arrObj.length()) {
                val obj: JSONObject = arrObj.getJSONObject(i)

                val presetDefinitionConfig = JsonPojoProviderImpl.moshi.adapter(
                    UIFeedbackPresetDefinitionConfig::class.java
                ).fromJson(obj.toString())

                presetDefinitionConfig?.let {
                    presetDefinitions.add(it)
                }
            }
        }

        // Presets are keyed by name, so a later duplicate, or a name already in the map,
        // overwrites the earlier entry.
        presetDefinitions.forEach { presetDefinitionConfig ->
            customPresetMap[presetDefinitionConfig.name] = presetDefinitionConfig
        }
    }
}

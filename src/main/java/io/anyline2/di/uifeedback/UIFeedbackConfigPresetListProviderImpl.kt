/*
 * A singleton provider whose preset map is built on first use by loading the four internal asset
 * files in list order, keyed by preset name.
 */
package io.anyline2.di.uifeedback

import io.anyline.plugin.config.UIFeedbackPresetDefinitionConfig
import io.anyline2.di.context.ContextProvider

internal object UIFeedbackConfigPresetListProviderImpl : UIFeedbackConfigPresetListProvider() {
    /**
     * The map is lazy so that ContextProvider is read only on first access. LinkedHashMap keeps
     * file order, and when names repeat, the entry from the later file wins.
     */
    private val customPresetMap: MutableMap<String, UIFeedbackPresetDefinitionConfig> by lazy {
        val context = ContextProvider.getInstance()

        internalPresetFiles.flatMap { getFromAssetJsonFile(context, it) }.associateByTo(LinkedHashMap()) {
            it.name
        }
    }

    override fun provideUIFeedbackConfigCustomPresetMap(): MutableMap<String, UIFeedbackPresetDefinitionConfig> =
        customPresetMap

    internal val internalPresetFiles = listOf(
        "anyline/uifeedback/presets/internal_uifeedback_config_custom_overlay_presets.json",
        "anyline/uifeedback/presets/internal_uifeedback_config_custom_trigger_presets.json",
        "anyline/uifeedback/presets/internal_uifeedback_config_custom_element_presets.json",
        "anyline/uifeedback/presets/internal_uifeedback_config_custom_presets.json",
    )
}

/*
 * Resolves preset references in a UI feedback configuration and turns the result into a list of
 * element configs. fromJson registers the config's own definitions and then calls applyPresets,
 * which walks the JSON tree in place. It replaces each "presets" array with the merged content of
 * the named definitions and recurses into nested presets, while a stack of open references catches
 * cycles. mergeJsonObjects copies resolved content into the referring object, and
 * replaceAttributeValue fills "$name" placeholders with values taken from the reference. Every
 * step reports to one shared UIFeedbackOverlayInfoReporter, and any Error entry turns the outcome
 * into an Error result instead of a holder.
 */
package io.anyline2.viewplugin.ar.uiFeedback

import io.anyline.plugin.config.OverlayConfig
import io.anyline.plugin.config.UIFeedbackConfig
import io.anyline.plugin.config.UIFeedbackElementConfig
import io.anyline.plugin.config.UIFeedbackElementTriggerConfig
import io.anyline.plugin.config.UIFeedbackPresetConfig
import io.anyline.plugin.config.UIFeedbackPresetContentConfig
import io.anyline.plugin.config.UIFeedbackPresetDefinitionAttributeConfig
import io.anyline.plugin.config.UIFeedbackPresetDefinitionConfig
import io.anyline2.di.config.JsonPojoProviderImpl
import io.anyline2.di.uifeedback.UIFeedbackConfigPresetListProviderImpl
import kotlin.collections.ArrayDeque
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject
import thirdparty.adapter.MoshiAdapters

/**
 * Holds the element configs left after preset resolution; in this code only fromJson constructs
 * it.
 */
class UIFeedbackConfigHolder(val elementList: List<UIFeedbackElementConfig>) {
    companion object {
        @JvmStatic
        fun fromUIFeedbackConfig(sourceConfig: UIFeedbackConfig): UIFeedbackConfigHolderResult {
            // The typed config is serialized to JSON text and parsed again, so preset resolution
            // works on a newly parsed, mutable JSONObject tree rather than on sourceConfig.
            val uiFeedbackConfigAdapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackConfig::class.java)
            val jsonObject = JSONObject(uiFeedbackConfigAdapter.toJson(sourceConfig))

            // Typed and raw JSON input then take the same path, so both entry points resolve
            // presets identically.
            return fromJson(jsonObject)
        }

        @JvmStatic
        fun fromJson(json: JSONObject): UIFeedbackConfigHolderResult {
            // The config's own preset definitions join the built-in ones before they are looked up.
            UIFeedbackConfigPresetListProviderImpl.addAssetFromJsonObject(json)
            // One reporter collects Info and Error entries from the whole recursive walk and is
            // returned in both result variants, so callers can see which presets were applied or
            // why resolution failed.
            val reporter = UIFeedbackOverlayInfoReporter()
            // The return value is not needed because applyPresets edits json in place: it puts
            // resolved values back under the same keys and removes "presets" from the object
            // itself. fromJson therefore changes the JSONObject passed to it.
            applyPresets(
                jsonObject = json,
                sourcePresetConfig = null,
                stackOfProcessedPresets = ArrayDeque(),
                infoReporter = reporter
            )

            // A single Error entry, such as a missing attribute, an unknown preset or a circular
            // reference, discards the whole config; Info entries alone still yield Success.
            if (reporter.hasErrors()) {
                return UIFeedbackConfigHolderResult.Error(reporter)
            } else {
                val foundElements = mutableListOf<UIFeedbackElementConfig>()
                // A missing "elements" key yields Success with an empty element list, not an
                // error.
                val elementsArray = json.optJSONArray("elements")
                elementsArray?.let {
                    for (index in 0 until elementsArray.length()) {
                        val currentElement = it.getJSONObject(index)
                        // A new adapter is created for each element; entries the adapter parses to
                        // null are dropped without a message.
                        val elementAdapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackElementConfig::class.java)
                        val elementConfig = elementAdapter.fromJson(currentElement.toString())
                        elementConfig?.let { foundElements.add(it) }
                    }
                }

                // The same reporter is passed along, so Info messages from resolution stay
                // readable on success.
                return UIFeedbackConfigHolderResult.Success(UIFeedbackConfigHolder(elementList = foundElements), reporter)
            }
        }

        // Recursively resolves "presets" arrays found in the JSON tree: the content of each referenced
        // preset definition is merged into the object that holds the "presets" array.
        private fun applyPresets(
            jsonObject: Any,
            sourcePresetConfig: UIFeedbackPresetConfig?,
            stackOfProcessedPresets: ArrayDeque<UIFeedbackPresetConfig>,
            infoReporter: UIFeedbackOverlayInfoReporter
        ): Any {
            // For a JSONObject each key is visited. Nested objects are resolved and put back,
            // scalars are left alone, and arrays under any other key are resolved entry by entry.
            // The first "presets" array found ends this pass and starts a new one. The object
            // itself is returned, so callers may use either the return value or the mutated
            // argument.
            if (jsonObject is JSONObject) {
                jsonObject.keys().forEach { currentKey ->
                    if (jsonObject.get(currentKey) !is JSONArray) {
                        if (jsonObject.get(currentKey) is JSONObject) {
                            // Nested objects are resolved with the same parent reference and
                            // stack, so attribute passing and cycle checks carry through any
                            // depth.
                            jsonObject.put(currentKey, applyPresets(
                                jsonObject = jsonObject.get(currentKey),
                                sourcePresetConfig = sourcePresetConfig,
                                stackOfProcessedPresets = stackOfProcessedPresets,
                                infoReporter = infoReporter
                            ))
                        }
                        // Strings, numbers and booleans hold no presets, so nothing more is done
                        // with them.
                        return@forEach
                    }

                    if (currentKey != "presets") {
                        // The array is parsed again from its text, and the resolved copy is then
                        // put back under the same key.
                        val originalArray = JSONArray(jsonObject.get(currentKey).toString())
                        val resultArray = applyPresets(
                            jsonObject = originalArray,
                            sourcePresetConfig = sourcePresetConfig,
                            stackOfProcessedPresets = stackOfProcessedPresets,
                            infoReporter = infoReporter
                        )

                        jsonObject.put(currentKey, resultArray)
                    } else {
                        val presetsArray = jsonObject.optJSONArray("presets")
                        // Definitions are looked up by presetName in this map; a name absent from
                        // it is reported as an Error further down.
                        val customPresetMap = UIFeedbackConfigPresetListProviderImpl.provideUIFeedbackConfigCustomPresetMap()

                        presetsArray?.let {
                            for (index in 0 until presetsArray.length()) {
                                val currentPreset = presetsArray.getJSONObject(index)
                                // Each "presets" entry is a reference with a presetName and
                                // presetAttributes (attributeName, attributeValue pairs); an entry
                                // the adapter parses to null is skipped without a message.
                                val presetConfig = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackPresetConfig::class.java).fromJson(currentPreset.toString())

                                presetConfig?.let {
                                    // The stack holds the references currently being expanded,
                                    // outermost first. Example: definition A's content references
                                    // B and B's content references A; the inner A finds A on the
                                    // stack and is reported as circular instead of recursing
                                    // forever. Using the same preset twice side by side is
                                    // allowed, because each reference is popped when its expansion
                                    // ends.
                                    val circularReferenceFlag = stackOfProcessedPresets.any { it.presetName == presetConfig.presetName }

                                    if (!circularReferenceFlag) {
                                        // Pushed before any nested applyPresets call so inner
                                        // references see it; the matching removeLast runs whether
                                        // or not the definition is found.
                                        stackOfProcessedPresets.addLast(presetConfig)

                                        infoReporter.reportMessage(UIFeedbackOverlayInfoEntry(
                                            level = UIFeedbackOverlayInfoEntry.Level.Info,
                                            message = "Preset ${presetConfig.presetName} discovered${sourcePresetConfig?.let { " inside preset ${it.presetName}" } ?: ""}."
                                        ))

                                        // Here it is the preset definition: its name, its
                                        // attributes (each with a name and the elementName key it
                                        // fills), its presetContent and a type that selects which
                                        // part of the content is used.
                                        customPresetMap[presetConfig.presetName]?.let {
                                            // Reset for each definition attribute; it records
                                            // whether the reference supplies a value for that
                                            // attribute, and a missing one becomes an Error entry.
                                            var foundAttributeFlag = false

                                            // Only nested references, where sourcePresetConfig is
                                            // set, can take values from a parent. Example: the
                                            // parent reference has color = red and this reference
                                            // has color = $color; after the loop this reference
                                            // holds red, which the later substitution writes into
                                            // the content. This mutates presetConfig itself, the
                                            // object on top of the stack.
                                            if (sourcePresetConfig != null) {
                                                it.attributes.forEach { sourceAttributeKey ->
                                                    foundAttributeFlag = false

                                                    presetConfig.presetAttributes.forEach { targetAttributeKey ->
                                                        if (sourceAttributeKey.name == targetAttributeKey.attributeName) {
                                                            foundAttributeFlag = true

                                                            // tutaj moga byc wartosci ktore nie sa polaczone, bo maja np na poczatku $.
                                                            // Trzeba sprawdzic sourcePresetConfig i podmienic na oryginalna wartosc
                                                            sourcePresetConfig.presetAttributes.forEach { parentAttributeKey ->
                                                                if (targetAttributeKey.attributeValue == "$${parentAttributeKey.attributeName}") {
                                                                    // znalezlismy odwoloanie do parenta i podmieniamy wartosc
                                                                    targetAttributeKey.attributeValue = parentAttributeKey.attributeValue
                                                                }
                                                            }
                                                        }
                                                    }

                                                    if (!foundAttributeFlag) {
                                                        infoReporter.reportMessage(UIFeedbackOverlayInfoEntry(
                                                            level = UIFeedbackOverlayInfoEntry.Level.Error,
                                                            message = "Preset attribute ${sourceAttributeKey.name} not present for preset ${it.name}."
                                                        ))
                                                    }
                                                }
                                            }

                                            // Content that holds its own "presets" is resolved
                                            // first, with this reference as parent so its
                                            // attribute values reach nested placeholders. The
                                            // resolved content is then merged straight into the
                                            // referring object, where its scalars overwrite
                                            // same-named keys and its arrays are appended.
                                            if (it.presetContent.presets?.isNotEmpty() == true) {
                                                // we can have a preset reference in a preset
                                                val contentConfig = it.presetContent
                                                val contentAdapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackPresetContentConfig::class.java)
                                                val contentJson = JSONObject(contentAdapter.toJson(contentConfig))
                                                applyPresets(
                                                    jsonObject = contentJson,
                                                    sourcePresetConfig = presetConfig,
                                                    stackOfProcessedPresets = stackOfProcessedPresets,
                                                    infoReporter = infoReporter
                                                )

                                                mergeJsonObjects(contentJson, jsonObject)
                                            }
                                            // The definition's type picks one part of
                                            // presetContent: the overlay, the trigger, a single
                                            // element, or for PRESET the list of elements wrapped
                                            // as {"elements": [...]}. Each part is serialized and
                                            // has its nested presets resolved, with this reference
                                            // as parent, before attributes are substituted.
                                            val presetContentJsonObject = when (it.type) {
                                                UIFeedbackPresetDefinitionConfig.Type.PRESET_ELEMENT_OVERLAY -> {
                                                    val contentConfig = it.presetContent.overlay
                                                    val contentAdapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, OverlayConfig::class.java)
                                                    val contentJson = JSONObject(contentAdapter.toJson(contentConfig))

                                                    infoReporter.reportMessage(UIFeedbackOverlayInfoEntry(
                                                        level = UIFeedbackOverlayInfoEntry.Level.Info,
                                                        message = "Merging overlay content from preset ${it.name}."
                                                    ))

                                                    // The return value is not needed because contentJson
                                                    // is edited in place; the same holds for the trigger
                                                    // and element branches below.
                                                    applyPresets(
                                                        jsonObject = contentJson,
                                                        sourcePresetConfig = presetConfig,
                                                        stackOfProcessedPresets = stackOfProcessedPresets,
                                                        infoReporter = infoReporter
                                                    )
                                                    contentJson
                                                }
                                                UIFeedbackPresetDefinitionConfig.Type.PRESET_ELEMENT_TRIGGER -> {
                                                    val contentConfig = it.presetContent.trigger
                                                    val contentAdapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackElementTriggerConfig::class.java)
                                                    val contentJson = JSONObject(contentAdapter.toJson(contentConfig))

                                                    infoReporter.reportMessage(UIFeedbackOverlayInfoEntry(
                                                        level = UIFeedbackOverlayInfoEntry.Level.Info,
                                                        message = "Merging trigger content from preset ${it.name}."
                                                    ))

                                                    applyPresets(
                                                        jsonObject = contentJson,
                                                        sourcePresetConfig = presetConfig,
                                                        stackOfProcessedPresets = stackOfProcessedPresets,
                                                        infoReporter = infoReporter
                                                    )
                                                    contentJson
                                                }
                                                UIFeedbackPresetDefinitionConfig.Type.PRESET_ELEMENT -> {
                                                    val contentConfig = it.presetContent.element
                                                    val contentAdapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackElementConfig::class.java)
                                                    val contentJson = JSONObject(contentAdapter.toJson(contentConfig))

                                                    infoReporter.reportMessage(UIFeedbackOverlayInfoEntry(
                                                        level = UIFeedbackOverlayInfoEntry.Level.Info,
                                                        message = "Merging element content from preset ${it.name}."
                                                    ))

                                                    applyPresets(
                                                        jsonObject = contentJson,
                                                        sourcePresetConfig = presetConfig,
                                                        stackOfProcessedPresets = stackOfProcessedPresets,
                                                        infoReporter = infoReporter
                                                    )
                                                    contentJson
                                                }
                                                UIFeedbackPresetDefinitionConfig.Type.PRESET -> {
                                                    val contentJson = JSONObject()
                                                    val contentElements = JSONArray()

                                                    // Elements are resolved one by one and added to the
                                                    // new array in order; an element without an id shows
                                                    // an empty name in the Info message.
                                                    it.presetContent.elements.forEach { element ->
                                                        val uiFeedbackElementConfigAdapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackElementConfig::class.java)
                                                        val uiFeedbackElementConfigJsonObject = JSONObject(uiFeedbackElementConfigAdapter.toJson(element))

                                                        infoReporter.reportMessage(UIFeedbackOverlayInfoEntry(
                                                            level = UIFeedbackOverlayInfoEntry.Level.Info,
                                                            message = "Merging ${element.id ?: ""} element content from preset ${it.name}."
                                                        ))

                                                        val resultPresetContent = applyPresets(
                                                            jsonObject = uiFeedbackElementConfigJsonObject,
                                                            sourcePresetConfig = presetConfig,
                                                            stackOfProcessedPresets = stackOfProcessedPresets,
                                                            infoReporter = infoReporter
                                                        )
                                                        contentElements.put(resultPresetContent)
                                                    }

                                                    contentJson.put("elements", contentElements)
                                                    contentJson
                                                }
                                            }

                                            // For each definition attribute, the reference value
                                            // with the same name replaces every "$name" string
                                            // stored under the attribute's elementName anywhere in
                                            // the content. Example: attribute name size,
                                            // elementName textSize, reference size = 14:
                                            // {"textSize": "$size"} becomes {"textSize": "14"}. An
                                            // attribute the reference lacks leaves its placeholder
                                            // in place and is reported as an Error.
                                            it.attributes.forEach { sourceAttributeKey ->
                                                foundAttributeFlag = false

                                                presetConfig.presetAttributes.forEach { targetAttributeKey ->
                                                    if (sourceAttributeKey.name == targetAttributeKey.attributeName) {
                                                        foundAttributeFlag = true

                                                        replaceAttributeValue(
                                                            jsonObject = presetContentJsonObject,
                                                            attributeConfig = sourceAttributeKey,
                                                            value = targetAttributeKey.attributeValue
                                                        )
                                                    }
                                                }
                                                if (!foundAttributeFlag) {
                                                    infoReporter.reportMessage(UIFeedbackOverlayInfoEntry(
                                                        level = UIFeedbackOverlayInfoEntry.Level.Error,
                                                        message = "Preset attribute ${sourceAttributeKey.name} not present for preset ${it.name}."
                                                    ))
                                                }
                                            }

                                            // The substituted content is parsed into its typed
                                            // config and serialized again before merging, so only
                                            // what that adapter reads and writes reaches the
                                            // referring object; if parsing yields null, nothing is
                                            // merged.
                                            when (it.type) {
                                                UIFeedbackPresetDefinitionConfig.Type.PRESET_ELEMENT_OVERLAY -> {
                                                    val resultOverlayConfig = MoshiAdapters.createAdapter(JsonPojoProviderImpl, OverlayConfig::class.java).fromJson(presetContentJsonObject.toString())

                                                    resultOverlayConfig?.let {
                                                        val resultOverlayConfigAdapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, OverlayConfig::class.java)
                                                        val resultOverlayConfigAdapterJsonObject = JSONObject(resultOverlayConfigAdapter.toJson(it))
                                                        // Overlay content lands in the referring object
                                                        // itself, so its keys overwrite same-named scalars
                                                        // there; trigger and element content below are
                                                        // merged the same way.
                                                        mergeJsonObjects(resultOverlayConfigAdapterJsonObject, jsonObject)
                                                    }
                                                }
                                                UIFeedbackPresetDefinitionConfig.Type.PRESET_ELEMENT_TRIGGER -> {
                                                    val resultElementTriggerConfig = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackElementTriggerConfig::class.java).fromJson(presetContentJsonObject.toString())

                                                    resultElementTriggerConfig?.let {
                                                        val resultPresetConfigAdapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackElementTriggerConfig::class.java)
                                                        val resultPresetConfigAdapterJsonObject = JSONObject(resultPresetConfigAdapter.toJson(it))
                                                        mergeJsonObjects(resultPresetConfigAdapterJsonObject, jsonObject)
                                                    }
                                                }
                                                UIFeedbackPresetDefinitionConfig.Type.PRESET_ELEMENT -> {
                                                    val resultElementConfig = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackElementConfig::class.java).fromJson(presetContentJsonObject.toString())

                                                    resultElementConfig?.let {
                                                        val resultElementConfigAdapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackElementConfig::class.java)
                                                        val resultElementConfigAdapterJsonObject = JSONObject(resultElementConfigAdapter.toJson(it))
                                                        mergeJsonObjects(resultElementConfigAdapterJsonObject, jsonObject)
                                                    }
                                                }
                                                // PRESET content adds whole elements after any
                                                // elements the referring object already has.
                                                // Example: an object with 2 elements that references
                                                // a PRESET with 3 ends up with 5, the preset's
                                                // elements last.
                                                UIFeedbackPresetDefinitionConfig.Type.PRESET -> {
                                                    val resultUIFeedbackConfig = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackConfig::class.java).fromJson(presetContentJsonObject.toString())

                                                    resultUIFeedbackConfig?.let {
                                                        val resultElements = JSONArray()

                                                        resultUIFeedbackConfig.elements.forEach {
                                                            val resultElementConfigAdapter = MoshiAdapters.createAdapter(JsonPojoProviderImpl, UIFeedbackElementConfig::class.java)
                                                            val resultElementConfigAdapterJsonObject = JSONObject(resultElementConfigAdapter.toJson(it))
                                                            resultElements.put(resultElementConfigAdapterJsonObject)
                                                        }

                                                        // optJSONArray returns null when "elements" is
                                                        // missing or is not an array; in both cases the new
                                                        // array is stored under that key.
                                                        val originalElements = jsonObject.optJSONArray("elements")
                                                        originalElements?.let {
                                                            for (index in 0 until resultElements.length()) {
                                                                originalElements.put(resultElements.getJSONObject(index))
                                                            }
                                                        } ?: run {
                                                            jsonObject.put("elements", resultElements)
                                                        }
                                                    }
                                                }
                                            }
                                        } ?: run {
                                            // An unknown presetName is an Error, so fromJson will
                                            // return an Error result; the reference is still
                                            // popped below.
                                            infoReporter.reportMessage(UIFeedbackOverlayInfoEntry(
                                                level = UIFeedbackOverlayInfoEntry.Level.Error,
                                                message = "Preset definition ${presetConfig.presetName} not found."
                                            ))
                                        }

                                        // Pops the reference pushed above, keeping the stack equal
                                        // to the chain of references currently open.
                                        stackOfProcessedPresets.removeLast()
                                    } else {
                                        // A circular reference is reported and skipped without a
                                        // push, so it needs no matching pop.
                                        infoReporter.reportMessage(UIFeedbackOverlayInfoEntry(
                                            level = UIFeedbackOverlayInfoEntry.Level.Error,
                                            message = "Circular reference found in ${presetConfig.presetName} preset definition" + (
                                                sourcePresetConfig?.let { " while used with ${it.presetName} preset definition" } ?: ""
                                                ) + "."
                                        ))
                                    }
                                }
                            }

                            // Removing "presets" after all references are processed keeps the next
                            // pass from expanding them again.
                            jsonObject.remove("presets")
                        }

                        // This pass stops here and the object is walked again from its first key.
                        // The merges may have added keys and arrays, and with "presets" gone the
                        // new pass visits the merged content and returns through the normal path.
                        return applyPresets(
                            jsonObject = jsonObject,
                            sourcePresetConfig = sourcePresetConfig,
                            stackOfProcessedPresets = stackOfProcessedPresets,
                            infoReporter = infoReporter
                        )
                    }
                }
            }
            // Each entry is resolved as its own object and written back at its index, so presets
            // inside array items are expanded in place.
            if (jsonObject is JSONArray) {
                for (index in 0 until jsonObject.length()) {
                    val currentObjectAtIndex = jsonObject.getJSONObject(index)
                    jsonObject.put(index, applyPresets(
                        jsonObject = currentObjectAtIndex,
                        sourcePresetConfig = sourcePresetConfig,
                        stackOfProcessedPresets = stackOfProcessedPresets,
                        infoReporter = infoReporter
                    ))
                }
            }

            // Any other value, such as a plain string, comes back unchanged.
            return jsonObject
        }


        /**
         * Shallow merge of source into target: source scalars and nested objects replace the
         * target value under the same key, and source arrays are appended to a target array under
         * the same key or copied in as a new array. Example: source {"a":1,"list":[{"x":1}]} into
         * target {"a":0,"b":2,"list":[{"y":1}]} gives {"a":1,"b":2,"list":[{"y":1},{"x":1}]}.
         * Nested objects are not merged key by key.
         */
        private fun mergeJsonObjects(
            source: JSONObject,
            target: JSONObject
        ) {
            source.keys().forEach { key ->
                val sourceValue = source.get(key)
                if (sourceValue is JSONArray) {
                    target.optJSONArray(key)?.also { targetArray ->
                        // Merge JSONArrays
                        for (i in 0 until sourceValue.length()) {
                            // Source arrays are appended to an existing target array rather than
                            // replacing it. Like the array entries in applyPresets, each item must
                            // be a JSONObject.
                            targetArray.put(sourceValue.getJSONObject(i))
                        }
                    } ?: run {
                        val jsonArray = JSONArray()

                        for (i in 0 until sourceValue.length()) {
                            jsonArray.put(sourceValue.getJSONObject(i))
                        }

                        // This branch is also taken when the target holds a non-array value under
                        // this key, and that value is replaced.
                        target.put(key, jsonArray)
                    }
                } else {
                    target.put(key, sourceValue)
                }
            }
        }

        /**
         * Replaces a string only where its key equals attributeConfig.elementName and the whole
         * string equals "$" plus attributeConfig.name, so a partial match such as "size $size" is
         * left alone. Edits happen in place, and the same object is returned.
         */
        private fun replaceAttributeValue(
            jsonObject: Any,
            attributeConfig: UIFeedbackPresetDefinitionAttributeConfig,
            value: String
        ): Any {
            if (jsonObject is JSONObject) {
                jsonObject.keys().forEach { currentKey ->
                    if (jsonObject.get(currentKey) !is JSONArray) {
                        if (jsonObject.get(currentKey) is JSONObject) {
                            jsonObject.put(currentKey, replaceAttributeValue(
                                jsonObject = jsonObject.get(currentKey),
                                attributeConfig = attributeConfig,
                                value = value
                            ))
                            // Nested objects are searched at any depth, so the elementName key may
                            // sit anywhere in the content.
                            return@forEach
                        }

                        // Both checks are needed: the key must be the one the attribute targets,
                        // and its value must still be the placeholder, so a literal value under
                        // the same key is kept.
                        if (
                            (currentKey == attributeConfig.elementName) &&
                            (jsonObject.optString(attributeConfig.elementName) == "$${attributeConfig.name}")
                        ) {
                            // The replacement is always stored as a String, whatever type the
                            // field held before.
                            jsonObject.put(attributeConfig.elementName, value)
                        }
                        return@forEach
                    }

                    // Array contents are searched recursively, so placeholders inside array
                    // entries are replaced as well. As in applyPresets, every entry must be a JSONObject.
                    val originalJsonArray = JSONArray(jsonObject.get(currentKey).toString())
                    val resultObjectArray = replaceAttributeValue(
                        jsonObject = originalJsonArray,
                        attributeConfig = attributeConfig,
                        value = value
                    )

                    jsonObject.put(currentKey, resultObjectArray)
                }
            }
            if (jsonObject is JSONArray) {
                for (index in 0 until jsonObject.length()) {
                    val currentObjectAtIndex = jsonObject.getJSONObject(index)
                    jsonObject.put(index, replaceAttributeValue(
                        jsonObject = currentObjectAtIndex,
                        attributeConfig = attributeConfig,
                        value = value
                    ))
                }
            }

            return jsonObject
        }

        /**
         * Success carries the holder and the reporter, and Error carries only the reporter. Both
         * expose it as reporter, so callers can read the messages without checking the variant
         * first.
         */
        sealed class UIFeedbackConfigHolderResult(
            val reporter: UIFeedbackOverlayInfoReporter
        ) {
            /**
             * Returned when no Error entry was reported; the reporter may still hold Info entries
             * about discovered and merged presets.
             */
            data class Success(
                val uiFeedbackConfigHolder: UIFeedbackConfigHolder,
                val infoReporter: UIFeedbackOverlayInfoReporter
            ) : UIFeedbackConfigHolderResult(
                reporter = infoReporter
            )

            /**
             * Returned when at least one Error entry was reported; no holder is built in that
             * case.
             */
            data class Error(
                val errorReporter: UIFeedbackOverlayInfoReporter
            ) : UIFeedbackConfigHolderResult(
                reporter = errorReporter
            )
        }
    }
}

package io.anyline2.sdk

import android.content.Context
import io.anyline.plugin.config.CameraConfig
import io.anyline.plugin.config.FlashConfig
import io.anyline.plugin.config.ScanViewConfiguration
import io.anyline2.di.config.JsonPojoProviderImpl
import io.anyline2.di.config.JsonSchemaValidator
import io.anyline2.di.context.ContextProvider
import io.anyline2.sdk.extension.toJsonObject
import org.jetbrains.annotations.ApiStatus
import org.json.JSONObject
import thirdparty.adapter.MoshiAdapters
import java.io.IOException

/**
 * Class for constructing a [ScanViewConfiguration] from a JSON configuration
 *
 * The class validates the JSON against the schema and can construct a [ScanViewConfiguration] from it.
 * It also keeps the original JSON so it can be handed out for the reporting values.
 *
 **/
public class ScanViewConfigHolder private constructor(
    context: Context,
    jsonConfig: JSONObject,
    changeListener: ScanViewConfigHolderChangeListener?,
) {

    public interface ScanViewConfigHolderChangeListener {
        public fun onScanViewConfigChanged(
            jsonObject: JSONObject
        )
    }

    private var changeListener: ScanViewConfigHolderChangeListener? = null

    /**
     * The original JSON object as it was last applied, including its options.
     * The options object is additionally kept separately in [optionsJsonObject],
     * because [ScanViewConfiguration] does not carry it when written back to JSON.
     */
    private lateinit var originalJsonObject: JSONObject

    private fun applyJsonObject(jsonObject: JSONObject) {
        originalJsonObject = jsonObject
        // The non-null assertion turns a JSON null result into a NullPointerException;
        // validateJsonObject reports it as a failure like any other exception.
        scanViewConfig = jsonObject.toString().let {
            MoshiAdapters.createAdapter(
                JsonPojoProviderImpl,
                ScanViewConfiguration::class.java,
                "moshi.adapter(T::class.java)"
            ).fromJson(it)!!
        }
        // optJSONObject gives null when "options" is missing or is not an object, and then
        // toJsonObject and modifyViewConfig write no options key.
        optionsJsonObject = jsonObject.optJSONObject("options")
    }
    @get:JvmName("scanViewConfig")
    public lateinit var scanViewConfig: ScanViewConfiguration
        internal set

    private var optionsJsonObject: JSONObject? = null

    init {
        this.changeListener = changeListener
        // Validation runs before parsing, so an invalid config throws here and the lateinit
        // properties are never read uninitialised.
        validateSchema(context, jsonConfig)
        applyJsonObject(jsonConfig)
    }

    /**
     * Gets the [CameraConfig] of the [scanViewConfig] if it is set, or a default [CameraConfig] if it is not
     *
     * Note: the default [CameraConfig] is not written back into the [scanViewConfig],
     * so the CameraConfig there will stay null
     */
    public fun getCameraConfigOrDefault(): CameraConfig = scanViewConfig.cameraConfig ?: CameraConfig()

    /**
     * Gets the [FlashConfig] of the [scanViewConfig] if it is set, or a default [FlashConfig] if it is not
     *
     * Note: the default [FlashConfig] is not written back into the [scanViewConfig],
     * so the FlashConfig there will stay null
     */
    public fun getFlashConfigOrDefault(): FlashConfig = scanViewConfig.flashConfig ?: FlashConfig()

    /**
     * Constructs a JSONObject from the [scanViewConfig].
     *
     * Additionally it copies the options to the JSONObject under the key "options"
     * @return ScanViewConfiguration in JSON
     */
    public fun toJsonObject(): JSONObject {
        // Only options are added back; other keys of the input that the configuration class does
        // not model are absent here but stay in getReportingValuesJsonObject.
        val json = scanViewConfig.toJsonObject()
        optionsJsonObject?.let { json.put("options", it) }
        return json
    }

    /**
     * Gets the original SDK config json for the reporting values.
     * It might also contain properties that are not part of the [ScanViewConfiguration].
     */
    @JvmName("getReportingValuesJsonObject")
    public fun getReportingValuesJsonObject(): JSONObject {
        // The same instance that the holder keeps is handed out, so changes made to it by the
        // watcher or the caller alter what is later used as the base in modifyViewConfig.
        reportingValuesWatcher?.invoke(originalJsonObject)
        return originalJsonObject
    }

    /**
     * Creates a copy of the underlying [ScanViewConfiguration] which gets applied to the block.
     * The block should return [ModifyViewConfigResult.Apply] to apply the changed copy to
     * this holder, or [ModifyViewConfigResult.Discard] to discard the copy.
     * If applied, the change listener is notified with the new JSON.
     * Note: this does not change the options.
     */
    @ApiStatus.Experimental
    @JvmName("modifyViewConfig")
    public fun modifyViewConfig(
        applyBlock: (ScanViewConfiguration.() -> ModifyViewConfigResult)
    ) {
        // The copy is parsed from originalJsonObject, not from scanViewConfig, so edits made
        // through the internal setter of scanViewConfig are not the base of the copy and would be
        // lost once Apply re-parses the result.
        val copyViewConfig = originalJsonObject.toString().let {
            MoshiAdapters.createAdapter(
                JsonPojoProviderImpl,
                ScanViewConfiguration::class.java,
                "moshi.adapter(T::class.java)"
            ).fromJson(it)!!
        }
        val modifyViewConfigResult = copyViewConfig.applyBlock()
        if (modifyViewConfigResult == ModifyViewConfigResult.Apply) {
            copyViewConfig.toJsonObject().also {
                // The serialised configuration does not carry the options, so they are put back
                // here; without this, applyJsonObject would set optionsJsonObject to null and the
                // options would be dropped on every applied change.
                optionsJsonObject?.let { optionsJson ->
                    it.put("options", optionsJson)
                }
            }.also(::applyJsonObject)
            // The listener gets the newly applied JSON with the options included, and only after
            // the holder state has been replaced, so reading the holder inside the callback
            // already sees the change.
            changeListener?.onScanViewConfigChanged(originalJsonObject)
        }
    }

    public enum class ModifyViewConfigResult {
        Apply,
        Discard,
    }

    public companion object {

        private var reportingValuesWatcher: ((JSONObject) -> Unit)? = null

        /**
         * Constructs a [ScanViewConfigHolder] from a given @param [jsonConfig],
         * using the application context and the given @param [changeListener]
         *
         * Can throw an exception on validation error
         * @return the validated [ScanViewConfigHolder]
         */
        @JvmStatic
        @JvmName("fromJsonObject")
        @Throws(IOException::class)
        public fun fromJsonObject(
            jsonConfig: JSONObject,
            changeListener: ScanViewConfigHolderChangeListener?
        ): ScanViewConfigHolder =
            ScanViewConfigHolder(
                ContextProvider.getInstance(),
                jsonConfig,
                changeListener,
            )

        /**
         * Constructs a [ScanViewConfigHolder] from a given @param [jsonConfig]
         *
         * Can throw an exception on validation error
         * @return the validated [ScanViewConfigHolder]
         */
        @JvmStatic
        @Throws(IOException::class)
        public fun fromJsonObject(
            context: Context,
            jsonConfig: JSONObject
        ): ScanViewConfigHolder = ScanViewConfigHolder(
            context,
            jsonConfig,
            null,
        )

        /**
         * @return the validated [ScanViewConfigHolder] or an Exception on the Validation Failure
         */
        @JvmStatic
        @Suppress("TooGenericExceptionCaught")
        public fun validateJsonObject(
            context: Context,
            jsonConfig: JSONObject
        ): ScanViewJsonValidationResult = try {
            ScanViewJsonValidationResult.ValidationSucceeded(fromJsonObject(
                context,
                jsonConfig,
            ))
        } catch (e: Exception) {
            ScanViewJsonValidationResult.ValidationFailed(e)
        }

        /**
         * Sets [watcher] to be notified of the reporting values while [block] runs.
         */
        internal fun withReportingValuesWatcher(
            watcher: (JSONObject) -> Unit,
            block: () -> Unit
        ) {
            // The watcher lives in the companion object, so it is shared by all holders and all
            // threads; a nested call replaces the outer watcher and the finally block clears it
            // for both.
            reportingValuesWatcher = watcher
            try {
                block()
            } finally {
                // Cleared even when block throws, so later calls to getReportingValuesJsonObject
                // do not notify a stale watcher.
                reportingValuesWatcher = null
            }
        }
    }

    public sealed class ScanViewJsonValidationResult {
        public data class ValidationFailed(val exception: Exception) : ScanViewJsonValidationResult()

        public data class ValidationSucceeded(val scanViewConfigHolder: ScanViewConfigHolder) : ScanViewJsonValidationResult()
    }
}

private fun validateSchema(context: Context, jsonConfig: JSONObject) {
    val validationResult = JsonSchemaValidator.SdkConfig.validate(context, jsonConfig)
    if (validationResult is JsonSchemaValidator.JsonSchemaValidationResult.ValidationFailed) {
        // A plain Exception is thrown, not an IOException, although the factory methods declare
        // IOException for Java callers.
        throw Exception(validationResult.message)
    }
}

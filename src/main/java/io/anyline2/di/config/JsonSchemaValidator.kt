/*
 * Checks a JSON object against one of four bundled schema files, with each nested singleton fixing
 * its file name. validate passes the JSON text, schema directory and file name to the native
 * JsonValidator and maps its outcome to a success or to a failure carrying the error text.
 */
package io.anyline2.di.config

import android.content.Context
import io.anyline2.AnylineSdk
import io.anyline2.core.JsonValidator
import org.json.JSONObject

internal sealed class JsonSchemaValidator constructor(val fileName: String) {

    sealed class JsonSchemaValidationResult {
        object ValidationSucceeded : JsonSchemaValidationResult()
        data class ValidationFailed(val message: String) : JsonSchemaValidationResult()
    }

    object SdkConfig : JsonSchemaValidator("sdk_config.schema.json")
    object PluginConfig : JsonSchemaValidator("plugin_config.schema.json")
    object UIFeedbackConfig : JsonSchemaValidator("uifeedback_config.schema.json")
    object ResultConfig : JsonSchemaValidator("plugin_result.schema.json")

    fun validate(context: Context, jsonObject: JSONObject): JsonSchemaValidationResult {
        /**
         * Runs first so that the schemas directory under filesDir is filled before the native
         * validator reads from it.
         */
        AnylineSdk.makeAssetFilesAvailable(context)
        val schemaDirPath = context.filesDir.path + "/anyline/schemas/"
        val validationResult = JsonValidator.validate(jsonObject.toString(), schemaDirPath, fileName)

        return if (validationResult.success) {
            JsonSchemaValidationResult.ValidationSucceeded
        } else {
            JsonSchemaValidationResult.ValidationFailed(validationResult.error)
        }
    }

    companion object {
        /**
         * Runs when the class is initialized, so both libraries are loaded, OpenCV first, before
         * any validate call.
         */
        init {
            System.loadLibrary("opencv_java3_al")
            System.loadLibrary("anylineCore")
        }
    }
}

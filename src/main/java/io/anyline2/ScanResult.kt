/*
 * Wraps a scan's image and its JSON result, exposing fields read from the JSON. Callers can report
 * a corrected value, which is sent under the key "result" together with blobKey.
 */
package io.anyline2

import io.anyline.plugin.result.PluginResult
import io.anyline2.image.AnylineImage
import io.anyline2.sdk.extension.getPluginResultFromJsonObject
import java.util.HashMap
import org.json.JSONObject

class ScanResult(val image: AnylineImage, resultJson: String) {
    val result: JSONObject = JsonParser.getInstance().createJSONFromString(resultJson)
    /**
     * optString gives an empty string for a missing key, so pluginId and blobKey are never null.
     */
    val pluginId: String = result.optString("pluginID")

    val pluginResult: PluginResult
        get() {
            // Parsed again on every access; throws when the JSON yields no plugin result.
            return getPluginResultFromJsonObject(result) ?: throw Exception("pluginResult is null")
        }

    val blobKey: String = result.optString("blobKey")

    @Throws(IllegalArgumentException::class)
    fun reportCorrectedResult(correctedResult: String) {
        val correctedResults = HashMap<String, String>()
        correctedResults["result"] = correctedResult
        CorrectedResultReporting.Factory.getInstance().reportCorrectedResult(blobKey, correctedResults)
    }

    @Throws(IllegalArgumentException::class)
    fun reportCorrectedResult(correctedResult: String, apiKey: String?) {
        val correctedResults = HashMap<String, String>()
        correctedResults["result"] = correctedResult
        CorrectedResultReporting.Factory.getInstance()
            .reportCorrectedResult(blobKey, correctedResults, apiKey)
    }

    /**
     * Cropped on first access with the plugin result's crop rectangle, so it throws if
     * pluginResult throws.
     */
    val cutoutImage: AnylineImage by lazy { image.crop(pluginResult.cropRect) }

     var faceImage: AnylineImage? = null

    companion object

}

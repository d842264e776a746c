/*
 * Turns JSON text, string maps and AppEnvironment fields into org.json JSONObjects. Every builder
 * starts from an empty object, so a JSONException is logged and a partly filled or empty object is
 * returned, never null.
 */
package io.anyline2;

import android.util.Log;

import io.anyline2.util.LogUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {

    private static JsonParser instance;

    public static JsonParser getInstance() {
        // Nothing is stored here, so while no instance has been set, each call returns a new
        // parser. Only a parser passed to setInstance is reused.
        return instance == null ? new JsonParser() : instance;
    }

    public static void setInstance(JsonParser jsonParserInstance) {
        instance = jsonParserInstance;
    }

    public JSONObject createJSONFromString(String jsonString) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If the text fails to parse, the method logs the stack trace and returns the empty
            // object created above.
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }

        return jsonObject;
    }

    public JSONObject createJSONFromMap(Map<String, ?> correctedResults) {
        JSONObject correctedResultJson = new JSONObject();
        try {
            // Keys follow the map's keySet order and values are put unchanged. A JSONException
            // stops the loop, so the returned object keeps only the keys put before the failure.
            for (String key : correctedResults.keySet()) {
                correctedResultJson.put(key, correctedResults.get(key));
            }
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }

        return correctedResultJson;
    }

    public JSONObject createJSONFromAppEnvironment(AppEnvironment appEnvironment) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("osVersion", appEnvironment.getOsVersion());
            jsonObject.put("deviceType", appEnvironment.getDeviceType());
            jsonObject.put("uuid", appEnvironment.getUuid());
            jsonObject.put("anylineBuildNumber", appEnvironment.getAnylineBuildNumber());
            jsonObject.put("anylineVersionNumber", appEnvironment.getAnylineVersionNumber());
            jsonObject.put("appBuildNumber", appEnvironment.getAppBuildNumber());
            jsonObject.put("appVersionNumber", appEnvironment.getAppVersionNumber());
            jsonObject.put("appBundleId", appEnvironment.getAppBundleId());
            jsonObject.put("platform", appEnvironment.getPlatform());
            // Unlike the other fields, apiUrl is a fixed literal and is not read from
            // appEnvironment.
            jsonObject.put("apiUrl", "https://trainer-api-staging.example");
            jsonObject.put("envPath", appEnvironment.getEnvPath());
            jsonObject.put("maxRunMetricCollectionSize", appEnvironment.getMaxRunMetricCollectionSize());
            // getCacheConfig() is dereferenced directly, so it must not return null here.
            jsonObject.put("offlineLicenseCachingEnabled", appEnvironment.getCacheConfig().getOfflineLicenseCachingEnabled());

            WrapperConfig wrapperConfig = appEnvironment.getWrapperConfig();
            // Only a WrapperConfig.Wrapper adds a nested "wrapper" object. Any other
            // WrapperConfig, or null, leaves the key out.
            if (wrapperConfig instanceof WrapperConfig.Wrapper) {
                WrapperConfig.Wrapper wrapper = (WrapperConfig.Wrapper) wrapperConfig;
                JSONObject wrapperInfo = wrapper.getWrapperInfo().toJSONObject();
                jsonObject.put("wrapper", wrapperInfo);
            }
        } catch (JSONException e) {
            // The exception itself is not passed to the log, and fields put before the failure
            // stay in the returned object.
            Log.e("JsonParser", "Error serializing AppEnvironment.");
        }
        return jsonObject;
    }
}

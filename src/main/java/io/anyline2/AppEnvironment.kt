/*
 * Gathers device, app and SDK details together with the cache and wrapper settings into one object
 * that is turned into JSON. Each getInstance call builds a new object, so the UUID lookup and
 * context reads run again every time.
 */
package io.anyline2

import android.os.Build
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class AppEnvironment(
    val cacheConfig: CacheConfig,
    val wrapperConfig: WrapperConfig
) {
    val osVersion = Build.VERSION.SDK_INT.toString()
    val deviceType = Build.MANUFACTURER + ":" + Build.MODEL
    /**
     * Throws a NullPointerException if the factory returns null; otherwise reads the stored
     * identifier or creates one.
     */
    val uuid: String = ManagesUUID.Factory.getInstance()!!.getUUID()
    val anylineBuildNumber = "530200200"
    val anylineVersionNumber = "53.2.0"
    val appBuildNumber: String = ContextUtils.getAppBuildNumber()
    val appVersionNumber: String = ContextUtils.getAppVersionName()
    val appBundleId: String = ContextUtils.getAppPackageName()
    val platform = "android"
    val envPath: String = ContextUtils.getAbsolutePath()
    val maxRunMetricCollectionSize: Int = 1000
    companion object {
        @JvmStatic
        @JvmOverloads
        fun getInstance(cacheConfig: CacheConfig = CacheConfig.Preset.Default, wrapperConfig: WrapperConfig = WrapperConfig.Native): AppEnvironment {
            return AppEnvironment(cacheConfig, wrapperConfig)
        }
    }

    fun toJsonString(): String {
        return JsonParser.getInstance().createJSONFromAppEnvironment(this).toString()
    }
}

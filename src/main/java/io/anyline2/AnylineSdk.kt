package io.anyline2

import android.content.Context
import io.anyline2.core.AppEnvironment as AppEnvironmentAnyline
import io.anyline2.core.LicenseCheck
import io.anyline2.core.LicenseException
import io.anyline2.core.license_error_codes
import io.anyline2.di.context.ContextProvider
import io.anyline2.di.reporting.NetworkInterfaceProvider
import io.anyline2.legacy.util.AssetUtil
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * A singleton class that introduces APIs for initializing and un-initializing SDK components.
 *
 */
@Suppress("UNUSED")
object AnylineSdk {

    var assetPathPrefix = ""

    private var assetsCopied = false

    init {
        // Native libraries load once, when the object is first touched, so any call into the
        // license or environment bindings below finds them already present.
        System.loadLibrary("opencv_java3_al")
        System.loadLibrary("anylineCore")
    }
    /**
     * Getter method to check the initialization state of the SDK.
     *
     * @return true if the SDK has already been initialized, false otherwise
     */
    @JvmStatic
    fun isInitialized(): Boolean {
        return LicenseCheck.getInstance().isInitialized
    }

    /**
     * Getter method to get the expiry date of the SDK license.
     *
     * @return Date object containing the expiration date of the SDK license
     *
     * @throws LicenseException Represents an exception that can occur when initializing the SDK´s License Component Methods.
     * Depending on the provided LicenseErrorCode the occurred error can be specified.
     */
    @JvmStatic
    @Throws(LicenseException::class)
    fun getExpiryDate(): Date {
        // Reading the expiry before init fails with LicenseNotInitialized instead of a JSON error.
        if (isInitialized()) {
            try {
                val licenseString = LicenseCheck.getInstance().licenseString
                val json = JSONObject(licenseString)
                val dateString = json.optString("valid", "")
                // A missing or empty "valid" field counts as an invalid key rather than an
                // unparsable date.
                if (dateString.isEmpty()) throw LicenseException(
                    license_error_codes.LicenseKeyInvalid.swigValue(),
                    license_error_codes.LicenseKeyInvalid.toString()
                )
                // The date is read as year-month-day in the default time zone, so "2030-01-31"
                // gives midnight local time on that day.
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                return sdf.parse(dateString)
            }catch (e: JSONException) {
                throw LicenseException(
                    license_error_codes.LicenseKeyInvalid.swigValue(),
                    license_error_codes.LicenseKeyInvalid.toString()
                )
            }catch (e: ParseException) {
                throw LicenseException(
                    license_error_codes.LicenseKeyInvalid.swigValue(),
                    license_error_codes.LicenseKeyInvalid.toString()
                )
            }

        } else {
            throw LicenseException(
                license_error_codes.LicenseNotInitialized.swigValue(),
                license_error_codes.LicenseNotInitialized.toString()
            )
        }
    }


    /**
     * Initialize the AnylineSDK. Must be called before Anyline functionalities can be used.
     *
     * @param licenseKey              License key to activate the Anyline SDK.
     * @param context                 Needed parameter to process assets
     * @param assetPathPrefix         Specifies the prefix for the asset paths.
     * @param cacheConfigPreset       Defines the policy for caching events if offline.
     * @param wrapperConfig           Optional configuration for the cross platform wrapper.
     *
     * @throws LicenseException Represents an exception that can occur when initializing the SDK´s License Component Methods.
     * Depending on the provided LicenseErrorCode the occurred error can be specified.
     */
    @JvmStatic
    @JvmOverloads
    @Throws(LicenseException::class)
    fun init(
        licenseKey: String?,
        context: Context,
        assetPathPrefix: String = "",
        cacheConfigPreset: CacheConfig.Preset = CacheConfig.Preset.Default,
        wrapperConfig: WrapperConfig = WrapperConfig.Native
    ) {
        // Stored before anything can fail, so a failed init still leaves the new prefix in place.
        this.assetPathPrefix = assetPathPrefix
        // The context and the environment JSON are set before the license check, because the check
        // and later components read them.
        ContextProvider.setInstance(context)
        AppEnvironmentAnyline.initWithJsonString(
            AppEnvironment.getInstance(cacheConfigPreset, wrapperConfig).toJsonString()
        )
        val confDir = context.filesDir.absolutePath
        try {
            NetworkInterfaceProvider.withNetworkInterface { networkInterface ->
                LicenseCheck.getInstance().init(
                    licenseKey,
                    confDir,
                    context.packageName,
                    AppEnvironment.getInstance().platform,
                    networkInterface,
                    StringDecoder.decode(),
                )
            }

            // Assets and monitoring start only after the license check returned without throwing.
            makeAssetFilesAvailable(context)
            MonitoringManager.initialize(context)
        } catch (exception: LicenseException) {
            throw LicenseException(exception.errorCode(), exception.reason())
        } catch (exception: Exception) {
            throw LicenseException(
                license_error_codes.LicenseNotInitialized.swigValue(),
                license_error_codes.LicenseNotInitialized.toString()
            )
        }
    }

    /**
     * Call this method when the SDK is no longer to be used. Releases acquired resources.
     */
    @JvmStatic
    internal fun reset() {
        // Teardown runs in the reverse order of init: monitoring first, then license, then
        // environment.
        MonitoringManager.reset()
        LicenseCheck.getInstance().reset()
        AppEnvironmentAnyline.reset()
    }

    /**
     * Exports events to a file
     * @return path to file with events
     */
    @Suppress("UNUSED")
    @JvmStatic
    @Throws(IOException::class)
    fun exportCachedEvents(): String? {
        // Uses the context stored by init, so this needs a prior init call.
        return CachedEventsUtils.exportCachedEvents(ContextProvider.getInstance(), null)?.absolutePath
    }

    @Throws(IOException::class)
    internal fun makeAssetFilesAvailable(context: Context) {
        // Copying runs at most once per process; after the first successful pass the flag
        // short-circuits later init calls.
        if (!assetsCopied) {
            AssetUtil.copyAllAssetFiles(
                context,
                *arrayOf(
                    "anyline/schemas",
                    "anyline/module_barcode",
                    "anyline/module_id",
                    "anyline/module_license_plate",
                    "anyline/module_energy",
                    "anyline/module_anyline_ocr",
                    "anyline/module_tire",
                    "anyline/functions"
                )
            )
        }
        // Setting the flag only after the copy means a copy that throws leaves it false, so the
        // next init retries.
        assetsCopied = true
    }
}

/*
 * Holds cache settings. The offline license caching flag defaults to false, and each preset fixes
 * its own value.
 */
package io.anyline2

open class CacheConfig {
    var offlineLicenseCachingEnabled: Boolean = OFFLINE_LICENSE_CACHING_ENABLED_DEFAULT_VALUE
        internal set

    sealed class Preset: CacheConfig() {
        object Default : Preset()
        object OfflineLicenseEventCachingEnabled : Preset() {
            init {
                // Only this preset turns the flag on; Default keeps false.
                offlineLicenseCachingEnabled = true
            }
        }
    }

    companion object {
        const val OFFLINE_LICENSE_CACHING_ENABLED_DEFAULT_VALUE = false
    }
}

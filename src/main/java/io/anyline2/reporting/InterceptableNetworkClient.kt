/*
 * Wraps the OkHttp-based client so a listener sees each new instance, can replace each outgoing
 * request, and receives each result before it is returned.
 */
package io.anyline2.reporting

class InterceptableNetworkClient(
    private val interceptableNetworkListener: InterceptableNetworkListener,
    startDelayMills: Long = 0
) : OkHttpNetworkClient(
    timeoutMills = 60000,
    startDelayMills = startDelayMills,
    debugLog = true
) {
    init {
        interceptableNetworkListener.onCreate(this)
    }

    override fun makeRequest(networkRequest: NetworkRequest): NetworkResultImplementation {
        // The request returned by the listener, not the original one, is what the parent client
        // sends.
        val result = super.makeRequest(interceptableNetworkListener.onRequest(networkRequest))
        interceptableNetworkListener.onResponse(result)
        return result
    }
}

package io.anyline2.reporting

import android.util.Log
import io.anyline2.di.reporting.NetworkClientProvider

/** This object allows you to give an intercept of the [InterceptableNetworkClient] at creation, before and after performing Reporting requests.
 * You can catch requests made by Reporting and perform some custom actions.
 */
object InterceptableNetworkClientProvider : NetworkClientProvider {

    /** Start delay in milliseconds given to every created client, e.g. to simulate network slowness.
     */
    var startDelayMills: Long = 0

    /**
     * If this flag is set, requests are redirected from the production reporting host to the staging one
     */
    var redirectToStaging = true

    /** Called every time a new client is created.
     * */
    var onCreate: ((InterceptableNetworkClient) -> Unit)? = null

    /** Called every time a [NetworkRequest] is about to be performed.
     * @return The value that will be given to the request (`networkRequest` or the value you construct)
     * */
    var onRequest: ((NetworkRequest) -> NetworkRequest)? = null

    /**
     * Called every time a request ends with a [NetworkResultImplementation]
     */
    var onResponse: ((NetworkResultImplementation) -> Unit)? = null

    /**
     * Every call builds a new client, so onCreate fires once per provided client.
     */
    override fun provideNetworkClient(): NetworkClientInterface {
        return InterceptableNetworkClient(
            object : InterceptableNetworkListener {
                override fun onCreate(instance: InterceptableNetworkClient) {
                    // The hooks are read when each call happens, so changing them later also
                    // affects clients already created.
                    onCreate?.invoke(instance)
                }

                override fun onRequest(networkRequest: NetworkRequest): NetworkRequest {
                    // The redirect edits the url in place before the user hook runs, so onRequest
                    // already sees the staging host.
                    if (redirectToStaging) {
                        Log.d(
                            "NetworkImplementation",
                            "request redirected from reporting.vendor.example to reporting-staging.vendor.example"
                        )
                        // replace swaps every occurrence of the host text, anywhere in the url.
                        networkRequest.url =
                            networkRequest.url.replace("reporting.vendor.example", "reporting-staging.vendor.example")
                    }
                    // With no hook set, the possibly redirected request goes through unchanged.
                    return onRequest?.invoke(networkRequest) ?: networkRequest
                }

                override fun onResponse(result: NetworkResultImplementation) {
                    onResponse?.invoke(result)
                }
            },
            startDelayMills
        )
    }

    /** Reset all values to the default one
     * startDelayMills to 0
     * redirectToStaging to true
     * set to null onCreate, onRequest, onResponse
     * */
    fun reset() {
        // These values match the property initial values, so reset restores the state at startup.
        startDelayMills = 0
        redirectToStaging = true
        onCreate = null
        onRequest = null
        onResponse = null
    }
}

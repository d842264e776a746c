/*
 * Implements the core NetworkInterface by turning each get or post call into a NetworkRequest,
 * normalizing it and sending it through whichever client NetworkClientProvider.Factory.instance
 * supplies. sendRequest makes sure a header map exists and derives bearer authentication from an
 * Authorization header. It also adds default JSON headers to POST requests unless the caller
 * already set them, then logs the result when debugLog is on. The timeout, delay and debug fields
 * start from the companion defaults, and only debugLog is read here.
 */
package io.anyline2.reporting

import android.util.Log
import io.anyline2.core.NetworkInterface
import io.anyline2.core.NetworkResult
import io.anyline2.core.NetworkStatus
import io.anyline2.core.UnorderedMapStringString
import io.anyline2.di.reporting.NetworkClientProvider

/**
 * This is internal API. Don't use.
 *
 */
@InternalAnylineApi
public class NetworkImplementation : NetworkInterface() {

    internal var timeoutMills: Long = defaultTimeoutMills
    internal var startDelayMills: Long = defaultStartDelayMills
    internal var debugLog = defaultDebugLog

    companion object {
        const val defaultTimeoutMills = 30000L
        const val defaultStartDelayMills = 0L
        const val defaultDebugLog = false
        internal val defaultPostHeaders = mapOf(
            "Content-Type" to "application/json",
            "Accept-Encoding" to "utf-8"
        )
    }

    private fun sendRequest(request: NetworkRequest): NetworkResultImplementation {

        //Apply settings
        if (debugLog) Log.d("NetworkImplementation", "request: $request")
        // Guarantees a map so the later header steps always have one; the request object itself is
        // mutated.
        if (request.headers == null) {
            request.headers = mutableMapOf()
        }

        request.headers?.let { headers ->
            if (headers.containsKey("Authorization")) {
                val bearer = headers["Authorization"]
                // The prefix match ignores case, so "bearer abc" yields the token "abc"; 7 is the
                // length of "Bearer ".
                if (bearer != null && bearer.startsWith("Bearer ", true)) {
                    val token = bearer.substring(7)
                    // The same token is used as both access and refresh token.
                    val bearerAuthentication = NetworkRequest.BearerAuthentication(
                        accessToken = token,
                        refreshToken = token
                    )
                    request.bearerAuthentication = bearerAuthentication
                }
            }
        }

        if (request is NetworkRequest.Post) {
            request.headers?.let { headers ->
                val defaultHeaders = mutableMapOf<String, String>()
                defaultPostHeaders.forEach { (key, value) ->
                    if (!headers.containsKey(key)) {
                        defaultHeaders[key] = value
                    }
                }
                // Map plus builds a new map, which replaces the one assigned above.
                request.headers = headers + defaultHeaders
            }
        }


        // A client is requested from the provider on every call, so swapping the provider takes
        // effect from the next request.
        val anylineNetworkResult = NetworkClientProvider.Factory.instance.provideNetworkClient().makeRequest(request)

        if (debugLog) {
            when (anylineNetworkResult.status) {
                NetworkStatus.Success -> Log.d(
                    "NetworkImplementation",
                    "response: " + anylineNetworkResult.data.decodeToString()
                )
                // A failure logs only the status, not the data bytes that carry the error message.
                NetworkStatus.Failure -> Log.e(
                    "NetworkImplementation",
                    "response: " + anylineNetworkResult.status
                )
            }
        }
        return anylineNetworkResult
    }

    override fun get(url: String, headers: UnorderedMapStringString): NetworkResult {
        return sendRequest(NetworkRequest.Get(url, headers.toMap()))
    }

    override fun get(url: String): NetworkResult {
        return sendRequest(NetworkRequest.Get(url))
    }

    override fun post(url: String, payload: String, headers: UnorderedMapStringString): NetworkResult {
        return sendRequest(NetworkRequest.Post(url, headers.toMap(), payload))
    }

    override fun post(url: String, payload: String): NetworkResult {
        return sendRequest(NetworkRequest.Post(url, null, payload))
    }

    /**
     * Converts the core map entries through toString so the request holds plain Kotlin strings.
     */
    private fun UnorderedMapStringString.toMap(): Map<String, String> =
        entries.associate { (key, value) -> key.toString() to value.toString() }

    /**
     * Entry point for a prebuilt NetworkRequest, which still goes through the same header and auth
     * processing.
     */
    fun request(networkRequest: NetworkRequest): NetworkResultImplementation {
        return sendRequest(networkRequest)
    }
}

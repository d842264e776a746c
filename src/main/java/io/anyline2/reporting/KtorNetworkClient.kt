/*
 * Sends one request through a fresh Ktor client on the Android engine and turns the outcome into a
 * NetworkResultImplementation. makeRequest builds the client, adding bearer auth when the request
 * carries it. It then assembles method, URL, headers and body, hands them to connect and closes
 * the client afterwards. Any exception becomes a Failure result with status code 0. connect blocks
 * the caller while a coroutine runs on a dedicated thread and waits for the optional start delay
 * inside the timeout. It maps 2xx responses to Success with the body bytes and all other responses
 * to Failure with the status description.
 */
package io.anyline2.reporting

import io.anyline2.core.NetworkStatus
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.InternalAPI
import kotlinx.coroutines.delay
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

@OptIn(InternalAPI::class)
@InternalAnylineApi
open class KtorNetworkClient constructor(
    timeoutMills: Long,
    startDelayMills: Long,
    debugLog: Boolean
) : NetworkClientInterface(timeoutMills, startDelayMills, debugLog) {

    /**
     * Every connect call of this instance runs its coroutine on this one named thread, while the
     * calling thread blocks.
     */
    private val networkDispatcher: ExecutorCoroutineDispatcher = newSingleThreadContext("networkThread")

    private fun applyRequestHeaders(request: NetworkRequest, builder: HttpRequestBuilder) {
        request.headers?.let {
            it.forEach { (key, value) ->
                builder.headers.append(key, value)
            }
            // A Content-Type header is also sent as Accept, e.g. application/json in both;
            // ContentType.parse throws on a malformed value, and makeRequest turns that into a
            // Failure result.
            it[HttpHeaders.ContentType]?.let { contentType ->
                builder.accept(ContentType.parse(contentType))
            }
        }
    }

    public override fun makeRequest(networkRequest: NetworkRequest): NetworkResultImplementation {
        try {
            val client = HttpClient(Android) {
                networkRequest.bearerAuthentication?.let { auth ->
                    install(Auth, AuthInstaller(auth))
                }
            }
            try {
                val requestBuilder = HttpRequestBuilder().apply {
                    // Only Post maps to POST; every other NetworkRequest variant is sent as GET.
                    this.method = if (networkRequest is NetworkRequest.Post) HttpMethod.Post else HttpMethod.Get
                    url(networkRequest.url)
                    applyRequestHeaders(networkRequest, this)
                    networkRequest.payload?.let {
                        setBody(it)
                    }
                }

                return connect(client, requestBuilder)
            } finally {
                // A new client is built for each request, so it is closed here whether connect
                // returns or throws.
                client.close()
            }
        } catch (e: Exception) {
            // Status 0 marks a failure with no HTTP response, such as a timeout or a parse error,
            // and the message bytes become the data.
            return NetworkResultImplementation(
                NetworkStatus.Failure,
                (e.localizedMessage ?: e.toString()).encodeToByteArray(),
                0
            )
        }
    }

    protected open fun connect(client: HttpClient, httpRequestBuilder: HttpRequestBuilder): NetworkResultImplementation {
        var networkResult: NetworkResultImplementation? = null

        runBlocking(networkDispatcher) {
            withTimeout(this@KtorNetworkClient.timeoutMills) {
                // The delay counts toward the timeout: with a 60000 ms timeout and a 1000 ms
                // delay, the request has about 59000 ms left.
                if (this@KtorNetworkClient.startDelayMills > 0) delay(this@KtorNetworkClient.startDelayMills)
                val response = HttpStatement(httpRequestBuilder, client).execute()

                // For example, 404 gives Failure with the description bytes and code 404, while
                // 204 gives Success.
                if (response.status.value !in 200..299) {
                    networkResult = NetworkResultImplementation(
                        NetworkStatus.Failure,
                        response.status.description.encodeToByteArray(),
                        response.status.value
                    )
                } else {
                    networkResult = NetworkResultImplementation(
                        NetworkStatus.Success,
                        response.body<ByteArray>(),
                        response.status.value
                    )
                }
            }
        }
        // Non-null here because the timeout block either assigns a result or throws out of
        // runBlocking.
        return networkResult!!
    }


}

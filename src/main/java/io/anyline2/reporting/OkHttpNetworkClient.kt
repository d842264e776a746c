/*
 * Sends a NetworkRequest through OkHttp and turns the outcome into a NetworkResultImplementation.
 * makeRequest builds a new client and request, then runs runConnection on a new thread and blocks
 * until it ends. runConnection waits startDelayMills, calls the overridable connect, and stores
 * its result, or a Failure for an exception, in a shared reference that makeRequest reads after
 * the join.
 */
package io.anyline2.reporting

import io.anyline2.core.NetworkStatus
import io.ktor.http.HttpHeaders
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

open class OkHttpNetworkClient(
    timeoutMills: Long,
    startDelayMills: Long,
    debugLog: Boolean,
) : NetworkClientInterface(
    timeoutMills,
    startDelayMills,
    debugLog
) {

    private fun addHeaders(
        request: NetworkRequest,
        httpRequestBuilder: Request.Builder
    ) {
        with(httpRequestBuilder) {
            request.headers?.forEach {
                addHeader(it.key, it.value)
            }
            // When Content-Type is given, its value is also sent as Accept; for example,
            // application/json is used for both headers.
            request.headers?.get(HttpHeaders.ContentType)?.let { contentType ->
                request.headers?.get(HttpHeaders.ContentType)?.let {
                    addHeader(HttpHeaders.Accept, contentType)
                }
            }
        }
    }

    private fun runConnection(
        networkResult: Ref.ObjectRef<NetworkResultImplementation?>,
        client: OkHttpClient,
        httpRequestBuilder: Request.Builder,
    ) {
        // throttle the call if necessary.
        // make sure the delay desired is not 0
        if (startDelayMills > 0) {
            Thread.sleep(startDelayMills)
        }
        // Any Exception from connect, such as a call timeout or I/O error, becomes a Failure whose
        // data is the message bytes and whose status code is 0.
        networkResult.element = try {
            connect(
                client = client,
                httpRequestBuilder = httpRequestBuilder
            )
        } catch (e: Exception) {
            NetworkResultImplementation(NetworkStatus.Failure,
                (e.localizedMessage ?: e.toString()).encodeToByteArray())
        }
    }

    override fun makeRequest(
        networkRequest: NetworkRequest,
    ): NetworkResultImplementation {
        val networkResult = Ref.ObjectRef<NetworkResultImplementation?>()

        try {
            // Set up the client
            val client = OkHttpClient.Builder()
                .callTimeout(timeoutMills, TimeUnit.MILLISECONDS)
                .build()
            val requestBody = networkRequest.payload?.let {
                // The null media type sends the payload with no body Content-Type. If there is no
                // payload, the body is null; for POST, method() then throws, and the outer catch
                // turns that into a Failure.
                RequestBody.create(null, it)
            }
            val httpRequestBuilder =
                Request.Builder().url(networkRequest.url).method(networkRequest.method, requestBody)
            addHeaders(networkRequest, httpRequestBuilder)

            // do the call
            // on a separate thread, waiting for it to finish

            val threadHandler = Thread {
                runConnection(
                    client = client,
                    networkResult = networkResult,
                    httpRequestBuilder = httpRequestBuilder,
                )
            }
            threadHandler.start()
            // join blocks the caller until runConnection returns and makes the value it wrote to
            // networkResult visible on this thread.
            threadHandler.join()

        } catch (e: Exception) {
            networkResult.element = NetworkResultImplementation(NetworkStatus.Failure,
                (e.localizedMessage ?: e.toString()).encodeToByteArray())
        }

        // The result is still null only if the worker thread ended through a Throwable that is not
        // an Exception.
        return networkResult.element
            ?: throw UninitializedPropertyAccessException("lateinit property networkResult has not been initialized")
    }

    protected open fun connect(
        client: OkHttpClient,
        httpRequestBuilder: Request.Builder,
    ): NetworkResultImplementation {
        client.newCall(
            httpRequestBuilder.build()
        ).execute().use { response ->
            return if (response.isSuccessful) {
                val body: ByteArray = response.body()!!.bytes()
                NetworkResultImplementation(
                    NetworkStatus.Success,
                    body,
                    response.code()
                )
            } else NetworkResultImplementation(NetworkStatus.Failure,
                response.message().encodeToByteArray(),
                response.code())
        }
    }

}

/*
 * Describes an HTTP request as method, URL, optional headers and payload. The constructor is
 * private, so requests are built only through the nested Get and Post subclasses. Bearer
 * credentials are attached afterwards through the mutable bearerAuthentication property.
 */
package io.anyline2.reporting

abstract class NetworkRequest private constructor(
    var method: String,
    var url: String,
    var headers: Map<String, String>? = null,
    var payload: String? = null
) {
    var bearerAuthentication: BearerAuthentication? = null

    class Get(url: String, headers: Map<String, String>? = null, payload: String? = null) :
        NetworkRequest("GET", url, headers, payload)

    class Post(url: String, headers: Map<String, String>? = null, payload: String? = null) :
        NetworkRequest("POST", url, headers, payload)

    /**
     * Headers and bearerAuthentication are left out of this text. The hex part is the identity
     * hash, so equal requests still print differently.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(NetworkRequest::class.java.name).append('@')
            .append(Integer.toHexString(System.identityHashCode(this))).append('[')
        sb.append("method=")
        sb.append(method)
        sb.append(',')
        sb.append("url=")
        sb.append(url)
        sb.append(',')
        sb.append("payload=")
        sb.append(payload)
        sb.append(']')
        return sb.toString()
    }

    data class BearerAuthentication(val accessToken: String, val refreshToken: String) {

        companion object {
            /**
             * Includes the trailing space, so an Authorization value is BearerPrefix +
             * accessToken.
             */
            const val BearerPrefix = "Bearer "
        }
    }
}

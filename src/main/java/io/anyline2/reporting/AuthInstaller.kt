/*
 * Acts as an (Auth) -> Unit configuration block that sets up bearer authentication, always loading
 * the access and refresh tokens held by the given BearerAuthentication.
 */
package io.anyline2.reporting

import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer

internal class AuthInstaller(private val authentication: NetworkRequest.BearerAuthentication) :
    (Auth) -> Unit {

    override fun invoke(auth: Auth) {
        auth.bearer {
            loadTokens { BearerTokens(authentication.accessToken, authentication.refreshToken) }
        }
    }
}

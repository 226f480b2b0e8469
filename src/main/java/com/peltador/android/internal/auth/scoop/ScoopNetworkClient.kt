/*
 * Wraps two suspend calls on ScoopNetworkApi, OIDC discovery and refresh-token exchange, turning
 * any non-cancellation error into a failed Result. Both methods use the same try/catch shape, and
 * the client keeps no state besides the api.
 */
package com.peltador.android.internal.auth.scoop

import java.util.concurrent.CancellationException

public class ScoopNetworkClient(
    private val api: ScoopNetworkApi,
) {
    // Cancellation is rethrown so the calling coroutine stops; other failures are returned as a Result.
    public suspend fun fetchOidcConfiguration(issuer: String): Result<OIDCConfiguration> =
        try {
            Result.success(
                api.getOidcConfiguration("${issuer.trimEnd('/')}/.well-known/openid-configuration")
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    public suspend fun refreshAccessToken(
        url: String,
        refreshToken: String,
        config: ScoopOAuthClientConfig,
    ): Result<ScoopRefreshTokenResponse> =
        try {
            // The grant type is fixed, id and secret come from config, and the endpoint is the
            // separate url argument, not config.url.
            Result.success(
                api.refreshAccessToken(
                    url = url,
                    grantType = "refresh_token",
                    refreshToken = refreshToken,
                    clientId = config.clientID,
                    clientSecret = config.clientSecret,
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}

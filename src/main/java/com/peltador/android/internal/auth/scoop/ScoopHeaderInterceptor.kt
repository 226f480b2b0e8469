/*
 * Adds an authorization header to OkHttp requests whose URL resolves to an environment, using that
 * environment's token from the OAuth manager's models. A token that needs a refresh and has
 * expired triggers a refresh that blocks the calling thread, after which the models are read
 * again. Requests with no environment or no usable token go out unchanged.
 */
package com.peltador.android.internal.auth.scoop

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.EnvironmentResolver

class ScoopHeaderInterceptor(
    private val oauthManager: ScoopOAuthManager,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val models = oauthManager.models.value

        // A URL that matches no environment skips the token lookup entirely.
        val environment = EnvironmentResolver.resolveEnvironment(request.url.toString())
            ?: return chain.proceed(request)

        var tokenModel = TokenLookup.findToken(models, environment)
        val token = tokenModel

        // Both checks must hold, so a token that needs a refresh but has not yet expired is sent
        // as it is.
        if (token != null && TokenUtils.needsRefresh(token) && TokenUtils.isExpired(token, TokenUtils.now())) {
            runBlocking {
                oauthManager.refreshToken(environment)
            }

            // After a refresh, a token that is still expired is not sent.
            val refreshedModels = oauthManager.models.value
            tokenModel = TokenLookup.findToken(refreshedModels, environment)
                ?.takeIf { !TokenUtils.isExpired(it, TokenUtils.now()) }
        }

        val accessToken = tokenModel

        if (accessToken != null) {
            // A null or blank token type falls back to Bearer, giving for example "Bearer abc".
            val tokenTypeString = accessToken.tokenType
                ?.takeIf(String::isNotBlank) ?: "Bearer"

            request = request.newBuilder()
                .header(
                    headerKey(),
                    "$tokenTypeString ${accessToken.accessToken}",
                )
                .build()
        }
        return chain.proceed(request)
    }

    private fun headerKey(): String = "x-scoop-authorization"
}

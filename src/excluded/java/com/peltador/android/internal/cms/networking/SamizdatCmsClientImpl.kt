/*
 * Fetches content over HTTP through SamizdatApi and wraps the result in an Outcome. fetch builds a
 * SamizdatRequest by prefixing the surface's base URL and stamping the policy's current time, then
 * executeRequest calls the API and accepts only a successful response with a non-null body whose
 * content subtype is json. Any other response on the first attempt goes to the retry policy, which
 * may allow one more attempt with a refreshed timestamp. Otherwise the response becomes a
 * SamizdatResponseException failure.
 */
package com.peltador.android.internal.cms.networking

import retrofit2.Response
import okio.BufferedSource
import unnamed.CmsClient
import unnamed.Outcome
import unnamed.SamizdatRequest
import unnamed.SamizdatRetryPolicy
import unnamed.ServerResponse
import unnamed.SurfaceProvider
import java.util.Locale
import java.util.Objects

internal class SamizdatCmsClientImpl(
    val api: SamizdatApi,
    val config: SurfaceProvider,
    val retryPolicy: SamizdatRetryPolicy,
) : CmsClient {

    fun buildRequest(url: String): SamizdatRequest = SamizdatRequest(
        url = String.format(Locale.US, "%s%s", config.surface.baseUrl(), url),
        time = retryPolicy.currentTime(),
        config = config.surface,
        isSamizdat = true,
    )

    internal suspend fun executeRequest(
        url: String,
        request: SamizdatRequest,
        attemptNumber: Int,
    ): Outcome<BufferedSource> {
        val response: Response<BufferedSource> = request.fetchFromApi()
        val responseSubtype: String? = response.raw().body?.contentType()?.subtype
        return if (response.isSuccessful &&
            response.body() != null &&
            SUCCESS_SUBTYPE == responseSubtype
        ) {
            Outcome.success(response.body()!!)
        } else {
            // Only the first attempt may be retried
            if (attemptNumber == 1) {
                val serverResponse = ServerResponse(
                    response.code(),
                    Objects.requireNonNull(response.headers()),
                )
                val shouldRetry = retryPolicy.shouldRetry(
                    request.requestTime(),
                    request.requestPath(),
                    serverResponse.isForbidden,
                    serverResponse.serverDateSeconds,
                )
                if (shouldRetry) {
                    // copy keeps the URL and surface and replaces only the time. Since
                    // attemptNumber becomes 2, this recursion can go at most one level deep.
                    val updatedRequest = request.copy(time = retryPolicy.currentTime())
                    executeRequest(url, updatedRequest, attemptNumber + 1)
                } else {
                    // Both failure branches carry the original url and the raw response, so the
                    // exception can report the status code and subtype.
                    Outcome.failure(SamizdatResponseException(url, response))
                }
            } else {
                Outcome.failure(SamizdatResponseException(url, response))
            }
        }
    }

    suspend fun SamizdatRequest.fetchFromApi(): Response<BufferedSource> = api.fetch(
        url(),
        timestamp(),
        signature(),
        deviceType(),
        appVersion(),
        surface().platform(),
        userAgent(),
        locale(),
    )

    override suspend fun fetch(url: String): Outcome<BufferedSource> {
        val request = buildRequest(url)
        return executeRequest(url, request, 1)
    }

    companion object {

        /**
         * This is compared with the media type's subtype, so application/json passes, but a
         * different subtype or a body with no content type fails.
         */
        private const val SUCCESS_SUBTYPE = "json"
    }
}

package com.peltador.android.features.you.youtab.utility

import com.apollographql.apollo.ApolloClient
import kotlin.coroutines.cancellation.CancellationException
import unnamed.Logger
import unnamed.ResolveUrlQuery
import unnamed.ResolvedAsset

/**
 * Resolves URLs to their underlying URIs and metadata using the GraphQL API.
 */
class UrlToUriResolver(
    private val apolloClient: ApolloClient
) {

    /**
     * Resolves a URL to its entity ID and headline (if available).
     *
     * @param url The URL to resolve
     * @return ResolvedAsset containing entity ID, headline (if available),
     *         and typename, or null if resolution fails
     */
    suspend fun resolve(url: String): ResolvedAsset? {
        // Any exception other than cancellation while executing the query yields null instead of propagating.
        val response = try {
            // Log the URL being resolved for debugging
            Logger.logDebug("UrlToUriResolver: Executing query for URL: %s", url)

            apolloClient.query(ResolveUrlQuery(url = url)).execute()

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logInfoWithArgs(e, "UrlToUriResolver: Exception resolving URL: %s", url)
            return null
        }

        try {
            // Any GraphQL error returns null, even if partial data also came back.
            if (response.hasErrors()) {
                val errors = response.errors?.joinToString() ?: "unknown"
                Logger.logWarn("UrlToUriResolver: GraphQL errors: %s", errors)
                return null
            }

            val entity = response.data?.resolveScoopEntityUrl
            if (entity == null) {
                Logger.logDebug("UrlToUriResolver: No entity found for URL: %s", url)
                return null
            }

            // Extract headline from embedded fragments if available
            val headline = entity.onArticle?.headline?.defaultText
                ?: entity.onVideo?.headline?.defaultText
                ?: entity.onInteractive?.headline?.defaultText

            Logger.logDebug(
                "UrlToUriResolver: Resolved %s -> id=%s, headline=%s",
                url, entity.entityId, headline ?: "null"
            )

            // Headline stays null for types other than article, video and interactive; typename is
            // passed on so callers can tell them apart.
            return ResolvedAsset(
                uri = entity.entityId,
                headline = headline,
                typename = entity.__typename
            )
        } catch (e: Exception) {
            // Failures while reading the response also yield null.
            Logger.logInfoWithArgs(e, "UrlToUriResolver: Exception resolving URL: %s", url)
            return null
        }
    }
}

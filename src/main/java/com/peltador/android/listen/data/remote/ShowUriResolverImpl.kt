/*
 * Turns a collection identifier into a show URI by querying a GraphQL backend through Apollo.
 * resolve chooses a path by prefix: legacy collection URIs look up their show URL, while other
 * identifiers try candidate show page URLs and then a column URL. Each network helper logs and
 * returns null on failure, so resolution falls through to the next candidate or fallback.
 */
package com.peltador.android.listen.data.remote

import androidx.annotation.VisibleForTesting
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.apolloschema.await
import unnamed.Logger
import unnamed.ResolveUrlQuery
import unnamed.ShowUriResolver
import unnamed.ShowUrlPatterns
import unnamed.SingleCollectionWithLatestItemsQuery
import unnamed.getCollection as showAttribution

class ShowUriResolverImpl(
    private val apolloClient: ApolloClient
) : ShowUriResolver {

    override suspend fun resolve(collectionId: String): String? {
        // Dropping trailing slashes makes "prefix/slug/" and "prefix/slug" yield the same slug.
        val trimmed = collectionId.trimEnd('/')
        return when {
            // This branch never yields null, since resolveCollectionUri falls back to the trimmed
            // URI.
            trimmed.startsWith("nyt://legacycollection/") -> resolveCollectionUri(trimmed)
            else -> showUrlCandidates(trimmed).firstNotNullOfOrNull { resolveScoopEntityUrl(it) } ?: run {
                // Fall back to a column URL; an entity resolved from it is attributed to its show when possible.
                val columnUrl = resolveColumnUri(trimmed) ?: return null
                // An unresolved column gives null; a resolved entity without show attribution is
                // returned as is.
                resolveScoopEntityUrl(columnUrl)?.let { resolved ->
                    episodeShowUri(resolved) ?: resolved
                }
            }
        }
    }

    /**
     * Requests one episode and no collection data, then takes the first edge carrying a show
     * information URI.
     */
    private suspend fun episodeShowUri(episodeUri: String): String? = try {
        val response = apolloClient.query(
            SingleCollectionWithLatestItemsQuery(
                collectionID = episodeUri,
                episodeCount = Optional.present(1),
                includeCollectionData = Optional.present(false)
            )
        ).await()
        response.data
            ?.legacyCollection
            ?.collectionsPage
            ?.stream
            ?.edges
            ?.filterNotNull()
            ?.firstNotNullOfOrNull { edge -> edge.node?.onListenCreativeWork?.showAttribution()?.showInformation?.uri }
    } catch (e: Exception) {
        Logger.logInfoWithArgs(e, "ShowUriResolver: Exception reading episode attribution: %s", episodeUri)
        null
    }

    private suspend fun resolveCollectionUri(uri: String): String? {
        val showUrl = try {
            val response = apolloClient.query(
                SingleCollectionWithLatestItemsQuery(
                    collectionID = uri,
                    includeLatestItems = Optional.present(false)
                )
            ).await()
            response.data
                ?.legacyCollection
                ?.showInformation
                ?.url
        } catch (e: Exception) {
            Logger.logInfoWithArgs(e, "ShowUriResolver: Exception looking up collection: %s", uri)
            null
        }
        // The first candidate that resolves wins; otherwise, or when the lookup failed, the
        // original URI is returned.
        return showUrl?.let { url ->
            showUrlCandidates(url).firstNotNullOfOrNull { resolveScoopEntityUrl(it) } ?: uri
        } ?: uri
    }

    private suspend fun resolveScoopEntityUrl(url: String): String? = try {
        val response = apolloClient.query(ResolveUrlQuery(url)).await()
        if (response.hasErrors()) {
            val errors = response.errors?.joinToString() ?: "unknown"
            Logger.logWarn("ShowUriResolver: GraphQL errors: %s", errors)
            null
        } else {
            val entity = response.data?.resolveScoopEntityUrl
            // A legacy collection's URI is preferred over the generic entity id.
            val uri = entity?.onLegacyCollection?.uri ?: entity?.entityId
            if (uri == null) {
                Logger.logWarn("ShowUriResolver: no entity resolved for %s (entity present: %s)", url, entity != null)
            }
            uri
        }
    } catch (e: Exception) {
        Logger.logInfoWithArgs(e, "ShowUriResolver: Exception resolving URL: %s", url)
        null
    }

    // Strips the first matching show prefix and builds the show page URLs for the slug and its bare variant.
    @VisibleForTesting
    internal fun showUrlCandidates(collectionId: String): List<String> {
        // URI prefixes are tried before URL prefixes, and takeIf keeps a result only when a prefix
        // was actually removed. With no match, the empty list sends resolve to the column
        // fallback.
        val slug = ShowUrlPatterns.uriPrefixes()
            .firstNotNullOfOrNull { collectionId.removePrefix(it).takeIf { s -> s != collectionId } }
            ?: ShowUrlPatterns.urlPrefixes()
                .firstNotNullOfOrNull { collectionId.removePrefix(it).takeIf { s -> s != collectionId } }
            ?: return emptyList()
        // "daily-podcast" yields "daily-podcast" and "daily"; distinct removes the duplicate when
        // neither suffix is present, so at most two URLs are built.
        return listOf(slug, slug.removeSuffix("-podcast").removeSuffix("-show"))
            .distinct()
            .map { variant -> "https://www.news.example/syndicated/audio-app-show-%s".format(variant) }
    }

    @VisibleForTesting
    internal fun resolveColumnUri(uri: String): String? =
        when {
            // Column URIs become column page URLs, show page URLs pass through unchanged, and
            // anything else gives null.
            uri.startsWith("nyt://column/") -> "https://www.news.example/column/${uri.removePrefix("nyt://column/")}"
            ShowUrlPatterns.urlPrefixes().any { uri.startsWith(it) } -> uri
            else -> null
        }
}

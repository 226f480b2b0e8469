/*
 * Turns Apollo GraphQL query results into episode and show wrappers for the listen feature. Each
 * method builds one query, suspends on await, then walks the nullable response with safe calls, so
 * a missing level gives null or an empty list. Episode lists come from a collection's stream
 * edges, shows from showInformation blocks, and the front page walks collections nested inside
 * collections. The injected client is the only state the methods share.
 */
package com.peltador.android.listen.data.remote

import com.apollographql.apollo.ApolloClient
import com.peltador.android.api.cms.toPromoImage
import com.peltador.android.apolloschema.await
import com.peltador.android.listen.data.remote.models.episode.EpisodeApiWrap
import com.peltador.android.listen.data.remote.models.show.ShowApiWrap
import unnamed.GetShowsQuery
import unnamed.GetSingleEpisodeQuery
import unnamed.ListenFrontPageQuery
import com.apollographql.apollo.api.Optional
import unnamed.SingleCollectionWithLatestItemsQuery
import unnamed.mapAnyWorkToEpisode
import unnamed.mapCreativeWork
import unnamed.withCollectionAsset
import unnamed.withEpisodeDetails

/**
 * The internal constructor keeps construction inside the module; every method is a suspend call
 * and must run in a coroutine.
 */
class RemoteListenDataSource internal constructor(private val apolloClient: ApolloClient) {

    /**
     * Gives null when the response has no data or no anyWork; the mapper gets an empty string and
     * a callback that ignores its argument.
     */
    internal suspend fun fetchEpisode(id: String): EpisodeApiWrap? =
        apolloClient
            .query(GetSingleEpisodeQuery(id, false))
            .await().data
            ?.anyWork
            ?.mapAnyWorkToEpisode("") {}

    /**
     * Only includeCollectionData is set, so the other optional arguments are left absent and the
     * query's own defaults decide how many items come back.
     */
    internal suspend fun fetchEpisodes(collectionId: String): List<EpisodeApiWrap> =
        apolloClient
            .query(
                SingleCollectionWithLatestItemsQuery(
                    collectionId,
                    includeCollectionData = Optional.present(false)
                )
            )
            .await().data
            ?.legacyCollection
            ?.collectionsPage
            ?.stream
            ?.edges
            ?.mapNotNull {
                // An item is dropped when its edge is null, its node is not a listen creative
                // work, or mapCreativeWork returns null.
                it?.node
                    ?.onListenCreativeWork
                    ?.mapCreativeWork(null) {}
            } ?: emptyList()

    /**
     * The query asks for one item, but the result is still a list, and it is empty when data or
     * any level down to edges is missing.
     */
    internal suspend fun fetchLatestEpisode(id: String): List<EpisodeApiWrap> =
        apolloClient
            .query(
                SingleCollectionWithLatestItemsQuery(
                    collectionID = id,
                    episodeCount = Optional.present(1),
                    includeCollectionData = Optional.present(false)
                )
            )
            .await().data
            ?.legacyCollection
            ?.collectionsPage
            ?.stream
            ?.edges
            ?.mapNotNull {
                it?.node
                    ?.onListenCreativeWork
                    ?.mapCreativeWork(null) {}
            } ?: emptyList()

    /**
     * A show whose promotional media is not an image, or whose image toPromoImage turns into null,
     * gives null even when showInformation exists.
     */
    internal suspend fun fetchShow(id: String, featured: Boolean): ShowApiWrap? =
        apolloClient
            .query(SingleCollectionWithLatestItemsQuery(collectionID = id, includeLatestItems = Optional.present(false)))
            .await().data
            ?.legacyCollection
            ?.showInformation
            ?.let { showInformation ->
                showInformation.promotionalMedia?.onImage?.toPromoImage()?.let { promoImage ->
                    ShowApiWrap(
                            name = showInformation.name,
                            uri = showInformation.uri,
                            url = showInformation.url,
                            summary = showInformation.longDescription,
                            image = promoImage,
                            isFeatured = featured
                    )
                }
            }

    /**
     * Walks groupings, then containers, then relations, and null groupings or containers add
     * nothing; for example, two groupings with three and zero relations yield at most three shows,
     * fewer where the image check fails.
     */
    internal suspend fun fetchShows(collectionId: String, featured: Boolean): List<ShowApiWrap> =
            apolloClient
                    .query(GetShowsQuery(collectionId))
                    .await().data
                    ?.legacyCollection
                    ?.groupings
                    ?.flatMap { grouping -> grouping?.containers ?: emptyList() }
                    ?.flatMap { container -> container?.relations ?: emptyList() }
                    ?.mapNotNull { relation ->
                        relation
                                ?.asset
                                ?.showInformation
                                ?.let { showInformation ->
                                    showInformation.promotionalMedia?.onImage?.toPromoImage()?.let { promoImage ->
                                        ShowApiWrap(
                                                name = showInformation.name,
                                                uri = showInformation.uri,
                                                url = showInformation.url,
                                                summary = showInformation.longDescription,
                                                image = promoImage,
                                                isFeatured = featured
                                        )
                                    }
                                }
                    } ?: emptyList()

    /**
     * The callback is not called here directly; it is passed into each episode mapping, and only
     * non-null values reach it.
     */
    internal suspend fun fetchFrontPage(id: String, callback: (ShowApiWrap) -> Unit): List<EpisodeApiWrap> {
        val episodes = mutableListOf<EpisodeApiWrap?>()
        apolloClient
            .query(ListenFrontPageQuery(collectionId = id))
            .await()
            .data
            ?.run {
                // Only containers whose label contains "Snippets", ignoring case, pass the filter,
                // so a null label never passes and sectionTitle is set before that container's
                // relations flow on.
                var sectionTitle = ""
                // Lazy sequence: sectionTitle holds the label of the container currently being read
                legacyCollection
                    ?.groupings.orEmpty()
                    .asSequence()
                    .flatMap { it?.containers.orEmpty() }
                    .filter { it?.label.orEmpty().contains("Snippets", true) }
                    .flatMap { container ->
                        container?.label?.let { sectionTitle = it }
                        container?.relations.orEmpty()
                    }
                    .flatMap {
                        // The second level: a relation whose asset is not a legacy collection adds
                        // no groupings.
                        it?.asset
                            ?.onLegacyCollection
                            ?.groupings.orEmpty()
                    }
                    .flatMap {
                        it?.containers.orEmpty()
                    }
                    .forEach { container ->
                        container?.relations.orEmpty().filterNotNull().forEach { relation ->
                            episodes.add(
                                relation.asset
                                    ?.onListenCreativeWork
                                    ?.run {
                                        // Each episode gets the label of the outer Snippets
                                        // container it came from; a null at any step of the chain
                                        // adds a null entry to episodes.
                                        mapCreativeWork(sectionTitle) {
                                            it?.let(callback)
                                        }?.withEpisodeDetails(this)
                                            ?.withCollectionAsset(relation.onLegacyCollectionRelation.promotionalProperties)
                                    }
                            )
                        }
                    }
            }
        // Removes the entries whose mapping gave null; the rest stay in traversal order.
        return episodes.filterNotNull().toList()
    }
}

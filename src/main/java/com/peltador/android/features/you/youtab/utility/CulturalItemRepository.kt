package com.peltador.android.features.you.youtab.utility

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.apolloschema.awaitResponse as executeQuery
import com.peltador.android.saved.repository.SaveableCulturalContentType
import type.GetSavedItemsInput
import type.SavedItemType
import unnamed.CulturalContentDao
import unnamed.CulturalContent
import unnamed.GetSavedItemsQuery
import unnamed.Logger
/**
 * Repository for cultural items.
 * Fetches them with Apollo and keeps them in a local cache.
 */
class CulturalItemRepository(
    private val apolloClient: ApolloClient,
    private val cache: CulturalContentDao
) {

    companion object {
        const val PAGE_SIZE = 8

        /**
         * Saved item types derived from SaveableCulturalContentType.
         * Only includes types that have a corresponding SavedItemType.
         */
        private val SAVEABLE_TYPES = SaveableCulturalContentType.entries
            .mapNotNull { saveableType ->
                SavedItemType.knownEntries.find { it.rawValue == saveableType.rawValue }
            }
    }

    suspend fun clearCache() {
        cache.deleteAll()
    }

    /**
     * Fetch cultural items from API and replace the cached items for the region.
     * Returns cultureCount from API, or null if the response holds no saved items.
     */
    suspend fun fetchAndCache(region: String, pageSize: Int = PAGE_SIZE): Int? {
        return try {
            // Only itemTypes narrows the query; after and orderBy are sent absent, so every
            // saveable cultural type comes back in one request.
            val input = GetSavedItemsInput(
                first = Optional.present(pageSize),
                after = Optional.absent(),
                orderBy = Optional.absent(),
                itemTypes = Optional.present(SAVEABLE_TYPES)
            )

            val response = apolloClient
                .query(GetSavedItemsQuery(input = Optional.present(input)))
                .executeQuery()

            // Missing data, user or savedItems returns null before the cache is touched, so
            // previously cached items stay.
            val savedItems = response.data?.user?.savedItems ?: return null
            // Nodes without a cultural asset are dropped, so fewer than pageSize items may be
            // cached. Each item is tagged with region as its contentType.
            val items = savedItems.edges.mapNotNull { edge -> mapItem(edge.node, region) }
            replaceCache(region, items)
            savedItems.cultureCount
        } catch (e: Exception) {
            // The exception is rethrown after logging, so callers still see the failure and the
            // cache is left as it was.
            Logger.logInfoWithArgs(e, "Failed to fetch cultural items")
            throw e

        }
    }

    suspend fun getCached(region: String, limit: Int = PAGE_SIZE) = cache.getRecentItems(region, limit)

    internal suspend fun replaceCache(region: String, items: List<CulturalContent>) {
        // Delete runs before insert so items no longer saved don't linger; if insertAll throws,
        // the region is left empty.
        cache.deleteByUserId(region)
        cache.insertAll(items)
    }

    /**
     * Map Apollo edge node to database entity, or null if the node holds no cultural asset.
     * URI is taken from the first entry of the actions array.
     */
    fun mapItem(node: GetSavedItemsQuery.Node, contentType: String) =
        node.content?.onScoopCulturalAsset?.let { asset ->
            val action = node.actions?.firstOrNull()
            // Action and uri are null when actions is null or empty.
            CulturalContent(
                id = asset.id,
                title = asset.title,
                details = asset.details,
                imageUrl = asset.image,
                itemType = node.itemType.rawValue,
                action = action?.action?.rawValue,
                actionRefUri = action?.refUri,
                ratingValue = node.rating?.value?.rawValue,
                savedAt = node.savedAt.toEpochMilli(),
                userId = contentType
            )
        }
}

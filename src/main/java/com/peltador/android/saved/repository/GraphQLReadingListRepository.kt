package com.peltador.android.saved.repository

import unnamed.ReadingListRepository
import unnamed.LastUpdatedStore
import unnamed.Logger
import unnamed.ReadingListDownload
import unnamed.SavedArticleEntity
import unnamed.SavedItemsPage
import unnamed.SyncTokenStore
import kotlin.coroutines.cancellation.CancellationException

/**
 * GraphQL-backed implementation of [ReadingListRepository].
 *
 * - [fetch] pages through the saved items until the next page cursor
 *   is null, accumulating entities. If the first page returns a
 *   `lastModified` value that matches our cached value the fetch
 *   short-circuits and returns an empty `skipDelete = true` download
 *   payload. On any exception other than cancellation we return a partial `skipDelete`
 *   download rather than rethrow.
 * - [store] sends `Mutation.savePublishedAsset` and returns Unit on
 *   success. A missing payload or a failed result is logged and then
 *   raised as an [IllegalStateException].
 * - [remove] sends `Mutation.unsaveItem` and returns Unit on success.
 *   Same envelope-handling shape as [store].
 */
class GraphQLReadingListRepository(
    private val savedQueryFactory: SavedQueryFactory,
    private val lastUpdatedStore: LastUpdatedStore,
    private val syncTokenStore: SyncTokenStore
) : ReadingListRepository {

    override suspend fun fetch(): ReadingListDownload {
        val accumulator = mutableListOf<SavedArticleEntity>()
        return try {
            val firstPage = fetchPage(cursor = null)
            val pageLastModified = firstPage.lastModified
            // Stored before the last-updated check, so the published count is kept even when the
            // fetch short-circuits or a later page fails.
            syncTokenStore.store(firstPage.publishedCount)
            // A match means nothing changed since the last complete download; skipDelete=true
            // keeps the empty list from reading as a clear.
            if (isLastUpdatedMatch(pageLastModified)) {
                Logger.logErrorMessage("[SavedSync] downloadFromReadingList: LAST_UPDATED_MATCH value=$pageLastModified skipDelete=true")
                return ReadingListDownload(skipDelete = true, entities = emptyList())
            }
            accumulator += firstPage.entities
            var cursor = firstPage.nextPage
            // Subsequent pages: only entities and the next cursor are read.
            while (cursor != null) {
                val page = fetchPage(cursor)
                accumulator += page.entities
                cursor = page.nextPage
            }
            // Written only after every page arrives; if any page throws, the old value stays and
            // the next fetch does not short-circuit on a partial result.
            lastUpdatedStore.setLastUpdated(pageLastModified)
            ReadingListDownload(skipDelete = false, entities = accumulator)
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            // Return what was collected so far with skipDelete=true so a
            // failed download is not treated as a reading-list clear.
            Logger.logInfoWithArgs(
                t,
                "[SavedSync] downloadFromReadingList: ERROR type=${t::class.simpleName} partialCount=${accumulator.size} message=${t.message} cause=${t.cause?.message}"
            )
            ReadingListDownload(skipDelete = true, entities = accumulator)
        }
    }

    override suspend fun store(key: String) {
        val response = savedQueryFactory.savedItem(key)
        val payload = response.data?.savePublishedAsset
        // No else branch: a non-null payload with success true falls through and the call returns
        // Unit.
        when {
            payload == null -> {
                Logger.logVerboseMessage(
                    "[SavedSync] Mutation.savePublishedAsset TRANSPORT_ERROR uri=$key hasErrors=${response.hasErrors()} errors=${response.errors?.joinToString { it.message }}"
                )
                // error() throws IllegalStateException, so the caller sees the failure after it is
                // logged.
                error("Mutation.savePublishedAsset returned no payload for uri=$key")
            }
            !payload.success -> {
                Logger.logVerboseMessage("[SavedSync] Mutation.savePublishedAsset FAILED uri=$key serverMessage=${payload.message}")
                error("Mutation.savePublishedAsset failed for uri=$key")
            }
        }
    }

    override suspend fun remove(key: String) {
        val response = savedQueryFactory.savedItemById(key)
        val payload = response.data?.unsaveItem
        when {
            payload == null -> {
                Logger.logVerboseMessage(
                    "[SavedSync] Mutation.unsaveItem TRANSPORT_ERROR uri=$key hasErrors=${response.hasErrors()} errors=${response.errors?.joinToString { it.message }}"
                )
                error("Mutation.unsaveItem returned no payload for uri=$key")
            }
            !payload.success -> {
                Logger.logVerboseMessage("[SavedSync] Mutation.unsaveItem FAILED uri=$key serverMessage=${payload.message}")
                error("Mutation.unsaveItem failed for uri=$key")
            }
        }
    }

    /**
     * Each request asks for at most 50 items, so 120 saved items take at least three requests.
     */
    suspend fun fetchPage(cursor: String?): SavedItemsPage =
        savedQueryFactory.readingListQuery(itemsCount = 50, cursor = cursor)

    /**
     * A null lastModified never matches, so a missing value always forces a full download.
     */
    fun isLastUpdatedMatch(pageLastModified: String?): Boolean =
        pageLastModified != null && pageLastModified == lastUpdatedStore.get()
}

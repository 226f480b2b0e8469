/*
 * Answers per-article comment questions from one map of metadata for all sections, which
 * CommentFetcher loads under a single store key. Lookups always build that key and then read the
 * map by article URL. When the URL has no entry, comments count as enabled and the count comes
 * from CommentSummaryStore.
 */
package com.peltador.android.store.comments

import com.peltador.android.comments.CommentFetcher
import com.peltador.android.comments.model.CommentMetadataVO
import com.peltador.android.io.Id
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import unnamed.BaseStore

class CommentMetaStore(
    commentFetcher: CommentFetcher,
    private val commentSummaryStore: CommentSummaryStore
) : BaseStore<Map<String, CommentMetadataVO>, Id<Map<String, CommentMetadataVO>>>({
    /**
     * getCommentMetadata always builds an id with this key; any other key gives a failed Single
     * instead of a fetch.
     */
    if (it.key == METADATA_FOR_ALL_SECTIONS) {
        rxSingle { commentFetcher.getCommentsMetadataForAllSections() }
    } else {
        Single.error(IllegalArgumentException("Unknown id = $it"))
    }
}) {
    suspend fun areCommentsEnabledForArticle(articleUrl: String) =
        getCommentMetadata(articleUrl)?.commentsEnabled() ?: true

    // A missing map entry or a null commentCount both fall back to the summary count, which is 0
    // if that lookup fails.
    suspend fun getCommentCount(articleUrl: String) =
        getCommentMetadata(articleUrl)?.commentCount
            ?: commentSummaryStore.getCommentCountFromSummary(articleUrl).await()

    fun getCommentCountSingle(articleUrl: String) = rxSingle { getCommentCount(articleUrl) }

    suspend fun getCommentMetadata(articleUrl: String): CommentMetadataVO? {
        // The store is keyed by the runtime class of an empty map plus the all-sections key
        val allSectionsId = Id.of(
            emptyMap<String, CommentMetadataVO>().javaClass as Class<Map<String, CommentMetadataVO>>,
            METADATA_FOR_ALL_SECTIONS
        )
        // A URL absent from the map yields null, which the methods above turn into defaults.
        return get(allSectionsId).await()[articleUrl]
    }

    companion object {
        private const val METADATA_FOR_ALL_SECTIONS = "metadata_for_all_sections"
    }
}

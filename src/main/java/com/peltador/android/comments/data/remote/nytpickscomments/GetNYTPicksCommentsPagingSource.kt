/*
 * Supplies Paging with pages of an article's comments in the picks view. Each load runs on the I/O
 * dispatcher and requests params.loadSize comments after the String cursor params.key.
 * mapCatchingLoadResult then wraps the outcome as a LoadResult. A null key is handed to the
 * fetcher as is.
 */
package com.peltador.android.comments.data.remote.nytpickscomments

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltador.android.comments.data.graphql.CommentsFetcher
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.mapCatchingLoadResult
import com.peltador.android.comments.data.type.CommunityCommentView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Pages through an article's newsroom picks, newest first, by cursor. */
class GetNYTPicksCommentsPagingSource(
    private val ioDispatcher: CoroutineDispatcher,
    private val getCommentsFetcher: CommentsFetcher,
    private val articleUri: String,
    private val replies: Int?,
    private val enableCommentsNode: Boolean
) : PagingSource<String, Comment>() {
    /**
     * Set to true so that Paging does not fail when the same cursor is returned for two pages.
     */
    override val keyReuseSupported: Boolean = true

    /**
     * With no refresh key, a refresh always reloads from the Pager's initial key rather than from
     * the visible position.
     */
    override fun getRefreshKey(state: PagingState<String, Comment>) = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Comment> =
        withContext(ioDispatcher) {
            // Same call as the reporter-replies source except for the NYT_PICKS view. replies may
            // be null and is forwarded untouched.
            getCommentsFetcher.getComments(
                enableCommentsNode,
                articleUri,
                params.loadSize,
                replies,
                params.key,
                false,
                CommunityCommentView.NYT_PICKS
            ).mapCatchingLoadResult(params)
        }
}

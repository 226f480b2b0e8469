/*
 * Pages one article's comments in the READER_PICKS view, using String keys. Each load runs on the
 * injected IO dispatcher, asks CommentsFetcher for params.loadSize comments starting at
 * params.key, and turns the response into a LoadResult via mapCatchingLoadResult.
 */
package com.peltador.android.comments.data.remote.getreaderspicks

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltador.android.comments.data.graphql.CommentsFetcher
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.mapCatchingLoadResult
import com.peltador.android.comments.data.type.CommunityCommentView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetReadersPicksCommentsPagingSource(
    private val ioDispatcher: CoroutineDispatcher,
    private val getCommentsFetcher: CommentsFetcher,
    private val articleUri: String,
    private val replies: Int?,
    private val enableCommentsNode: Boolean
) : PagingSource<String, Comment>() {
    /**
     * Lets two loads use the same key, which the Paging library would otherwise reject as an
     * error.
     */
    override val keyReuseSupported: Boolean = true

    /**
     * Returning null makes every refresh load again with a null key, from the start.
     */
    override fun getRefreshKey(state: PagingState<String, Comment>) = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Comment> {
        return withContext(ioDispatcher) {
            getCommentsFetcher.getComments(
                enableCommentsNode,
                articleUri,
                params.loadSize,
                replies,
                params.key,
                false,
                CommunityCommentView.READER_PICKS
            ).mapCatchingLoadResult(params)
        }
    }
}

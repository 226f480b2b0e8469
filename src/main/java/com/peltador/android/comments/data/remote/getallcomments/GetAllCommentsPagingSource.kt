/*
 * Each load fetches one page on the IO dispatcher, using the paging key as the cursor and the
 * requested load size as the page size, then turns the result into a page or an error.
 */
package com.peltador.android.comments.data.remote.getallcomments

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltador.android.comments.data.graphql.CommentsFetcher
import com.peltador.android.comments.data.type.CommunityCommentView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Pages through all of an article's comments by cursor, oldest first when [sortingOption] is
 * "oldest" and newest first otherwise.
 */
class GetAllCommentsPagingSource(
    private val ioDispatcher: CoroutineDispatcher,
    private val getCommentsFetcher: CommentsFetcher,
    private val articleUri: String,
    private val sortingOption: String,
    private val replies: Int?,
    private val enableCommentsNode: Boolean
) : PagingSource<String, Comment>() {
    /**
     * Setting this to true lets two loads share the same cursor key without Paging treating it as
     * an error.
     */
    override val keyReuseSupported: Boolean = true

    /**
     * A null refresh key makes every refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Comment>) = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Comment> =
        withContext(ioDispatcher) {
            // params.key is null for the first load, so the first request is sent without a
            // cursor.
            getCommentsFetcher.getComments(
                enableCommentsNode,
                articleUri,
                params.loadSize,
                replies,
                params.key,
                sortingOption == SORT_OLDEST,
                CommunityCommentView.ALL
            ).mapCatchingLoadResult(params)
        }

    private companion object {
        const val SORT_OLDEST = "oldest"
    }
}

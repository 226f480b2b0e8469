/*
 * Runs a comment search for one article on the supplied I/O dispatcher, passing every argument
 * straight to the fetcher.
 */
package com.peltador.android.comments.data.remote.searchcomments

import com.peltador.android.comments.data.graphql.SearchCommentsFetcher
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SearchAllCommentsDataSource(
    private val searchCommentsFetcher: SearchCommentsFetcher,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * With the defaults, replies are left out and orderBy is passed as null, so callers need only
     * give the article and term.
     */
    suspend fun searchComments(
        articleUri: String,
        searchTerm: String,
        includeReplies: Boolean = false,
        orderBy: CommunitySearchCommentsInputOrderBy? = null
    ): Result<List<Comment>> = withContext(ioDispatcher) {
        // The fetcher's Result is returned unchanged, and withContext only moves the call onto
        // ioDispatcher.
        searchCommentsFetcher.getSearchComment(
            articleUri,
            searchTerm,
            includeReplies,
            orderBy
        )
    }
}

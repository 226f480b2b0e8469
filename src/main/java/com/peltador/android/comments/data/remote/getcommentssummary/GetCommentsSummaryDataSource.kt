/*
 * Runs the comments-summary fetch for one article URL on the injected IO dispatcher and hands back
 * the fetcher's Result unchanged.
 */
package com.peltador.android.comments.data.remote.getcommentssummary

import com.peltador.android.comments.data.graphql.CommentsSummaryFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCommentsSummaryDataSource(
    private val commentsSummaryFetcher: CommentsSummaryFetcher,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * withContext suspends the caller until the fetch finishes, then resumes it in its own
     * context.
     */
    suspend fun getCommentsSummary(articleUrl:String): Result<CommentsSummary> = withContext(ioDispatcher) {
            commentsSummaryFetcher.fetchData(articleUrl)
    }
}

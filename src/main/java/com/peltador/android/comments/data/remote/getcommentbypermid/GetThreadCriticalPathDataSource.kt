/*
 * Wraps the critical-path fetcher so that each thread lookup for a comment ID runs on the injected
 * IO dispatcher, and returns the fetcher's Result unchanged.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid

import com.peltador.android.comments.data.graphql.ThreadCriticalPathFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetThreadCriticalPathDataSource(
    private val threadCriticalPathFetcher: ThreadCriticalPathFetcher,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The defaults (null depth, withMoreComments false) are forwarded to the fetcher as they are.
     */
    suspend fun getCommentThread(commentID: Long, depth: Int? = null, withMoreComments: Boolean = false): Result<CommentThreadResult> =
        withContext(ioDispatcher) {
            threadCriticalPathFetcher.fetchThreadCriticalPath(commentID, depth, withMoreComments)
        }
}

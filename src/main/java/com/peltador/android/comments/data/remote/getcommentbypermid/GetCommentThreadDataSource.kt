/*
 * Fetches the thread around one comment id by running the thread fetcher on the injected
 * dispatcher and returning its Result unchanged.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid

import com.peltador.android.comments.data.graphql.CommentThreadFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCommentThreadDataSource(
    private val commentThreadFetcher: CommentThreadFetcher,
    private val ioDispatcher: CoroutineDispatcher
) {
    /** Loads the thread of [commentID], on [ioDispatcher]. */
    suspend fun getCommentThread(commentID: Long): Result<CommentThreadResult> =
        withContext(ioDispatcher) { commentThreadFetcher.fetchCommentThread(commentID) }
}

/*
 * Fetches a list of comments by id through the batch fetcher. The call runs on the injected
 * dispatcher so that callers on the main thread do not block, and the fetcher's Result is returned
 * unchanged.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid

import com.peltador.android.comments.data.graphql.BatchCommentsFetcher
import com.peltador.android.comments.data.remote.getallcomments.Comment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BatchCommentsDataSource(
    private val batchCommentsFetcher: BatchCommentsFetcher,
    private val ioDispatcher: CoroutineDispatcher
) {
    /** Loads the comments with the given ids, on [ioDispatcher]. */
    suspend fun getCommentsByIds(commentIds: List<Long>): Result<List<Comment>> =
        withContext(ioDispatcher) { batchCommentsFetcher.getCommentsByIds(commentIds) }
}

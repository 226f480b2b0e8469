/*
 * Runs the thread-tree fetch on an I/O dispatcher and keeps only the comment list from the
 * fetcher's paired result. A failure stays inside the Result.
 */
package com.peltador.android.comments.data.remote.getcommentbypermid

import com.peltador.android.comments.data.graphql.CommentThreadTreeFetcher
import com.peltador.android.comments.data.remote.getallcomments.Comment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCommentThreadTreeDataSource(
    private val commentsThreadTreeFetcher: CommentThreadTreeFetcher,
    private val ioDispatcher: CoroutineDispatcher
) {
    /** Loads the replies under [commentId] as a flat list, on [ioDispatcher]; recirculated comments are left out. */
    suspend fun getCommentThreadTree(commentId: Long, nytRepliesView: Boolean): Result<List<Comment>> =
        withContext(ioDispatcher) {
            // repliesOnly is always passed as true. Result.map reshapes only a success and passes
            // a failure through unchanged.
            commentsThreadTreeFetcher.getThreadCommentTree(commentId, nytRepliesView, repliesOnly = true)
                .map { (comments, _) -> comments }
        }
}

package com.peltador.android.comments.data.remote.flagcomment

import com.peltador.android.comments.data.graphql.CommentFlagger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FlagCommentDataSource(
    private val commentFlagger: CommentFlagger,
    private val ioDispatcher: CoroutineDispatcher
) {
    /** Flags [commentID] with [flagOption]; the result holds the flagged comment's id. */
    suspend fun flagComment(commentID: Long, flagOption: String): Result<Long> =
        withContext(ioDispatcher) { commentFlagger.flagComment(commentID, flagOption) }
}

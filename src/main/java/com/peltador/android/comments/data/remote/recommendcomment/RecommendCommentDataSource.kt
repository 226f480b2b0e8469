/*
 * Turns a comment's recommendation on or off by calling the recommender on the supplied I/O
 * dispatcher.
 */
package com.peltador.android.comments.data.remote.recommendcomment

import com.peltador.android.comments.data.graphql.CommentRecommender
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RecommendCommentDataSource(
    private val commentRecommender: CommentRecommender,
    private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun recommendComment(
        commentID: Long,
        recommended: Boolean
    ): Result<RecommendCommentResult> = withContext(ioDispatcher) {
        // True creates the recommendation and false removes it, and the Result of whichever call
        // runs is returned unchanged.
        if (recommended) {
            commentRecommender.createRecommendation(commentID)
        } else {
            commentRecommender.removeRecommendation(commentID)
        }
    }
}

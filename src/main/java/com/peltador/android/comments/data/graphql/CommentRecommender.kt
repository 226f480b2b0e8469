/*
 * Adds or removes the caller's recommendation on a comment through two parallel Apollo GraphQL
 * mutations, each returning a Result. Both read the comment from the mutation payload and build a
 * RecommendCommentResult from its ID and recommendedCount. The recommended state is set by which
 * method ran, not read from the response. A missing comment becomes a failure carrying the first
 * GraphQL error message or a fixed fallback, and any thrown Throwable is returned as a failure
 * too.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.CreateCommentRecommendationMutation
import com.peltador.android.comments.data.DeleteCommentRecommendationMutation
import com.peltador.android.comments.data.remote.recommendcomment.RecommendCommentResult
import com.peltador.android.comments.data.type.CreateCommentRecommendationInput
import com.peltador.android.comments.data.type.DeleteCommentRecommendationInput

class CommentRecommender(
    private val apolloClient: ApolloClient,
) {

    /**
     * Create a recommendation for a given [commentID].
     *
     * @return Result holding the [RecommendCommentResult] if successful.
     * */
    suspend fun createRecommendation(commentID: Long): Result<RecommendCommentResult> = try {
        val input = CreateCommentRecommendationInput(
            commentID = commentID.toString(),
        )
        val mutation = CreateCommentRecommendationMutation(input)
        val response = apolloClient.mutation(mutation).await()
        // A null at any step of this chain, including null data when the server returns errors,
        // sends control to the failure branch.
        val comment = response.data?.createCommentRecommendation?.commentRecommendation?.comment?.graphqlComment

        if (comment != null) {
            Result.success(
                RecommendCommentResult(
                    commentId = comment.id.toLong(),
                    userHasRecommended = true,
                    likeCount = comment.recommendedCount,
                )
            )
        } else {
            val message = response.errors?.firstOrNull()?.message ?: "Create recommendation failed"
            Result.failure(Exception(message))
        }
    } catch (exception: Throwable) {
        Result.failure(exception)
    }

    /**
     * Remove a recommendation for a given [commentID].
     *
     * @return Result holding the [RecommendCommentResult] if successful.
     * */
    suspend fun removeRecommendation(commentID: Long): Result<RecommendCommentResult> = try {
        val input = DeleteCommentRecommendationInput(commentID = commentID.toString())
        val mutation = DeleteCommentRecommendationMutation(input)

        val response = apolloClient.mutation(mutation).await()
        val comment = response.data?.deleteCommentRecommendation?.commentRecommendation?.comment?.graphqlComment

        if (comment != null) {
            Result.success(
                RecommendCommentResult(
                    commentId = comment.id.toLong(),
                    userHasRecommended = false,
                    likeCount = comment.recommendedCount,
                )
            )
        } else {
            val message = response.errors?.firstOrNull()?.message ?: "Delete recommendation failed"
            Result.failure(Exception(message))
        }
    } catch (exception: Throwable) {
        // Coroutine cancellation is also returned as a failure here rather than propagated.
        Result.failure(exception)
    }
}

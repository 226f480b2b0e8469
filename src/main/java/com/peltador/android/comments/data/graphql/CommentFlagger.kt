/*
 * Flags a comment through an Apollo GraphQL mutation and reports the flagged comment's ID, or the
 * cause of failure, as a Result, so nothing is thrown to the caller.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional.Present
import com.peltador.android.comments.data.CreateCommentFlagMutation
import com.peltador.android.comments.data.type.CreateCommentFlagInput
import com.peltador.android.comments.data.type.FlagLabel

class CommentFlagger(
    private val apolloClient: ApolloClient,
) {

    /**
     * Create a comment flag with specified [flag] for a given [commentId].
     *
     * @return Result holding the ID of the flagged comment if successful.
     * */
    suspend fun flagComment(commentId: Long, flag: String): Result<Long> = try {
        val input = CreateCommentFlagInput(
            commentID = commentId.toString(),
            label = Present(FlagLabel.safeValueOf(flag.uppercase().replace("-", "_"))),
        )
        val mutation = CreateCommentFlagMutation(input)
        val response = apolloClient.mutation(mutation).await()
        // The ID comes back as a string, so toLong below can throw, and that exception lands in
        // the catch as a failure.
        val commentFlagId = response.data?.createCommentFlag?.commentFlag?.commentID

        if (commentFlagId != null) {
            Result.success(commentFlagId.toLong())
        } else {
            val message = response.errors?.firstOrNull()?.message ?: "No community comments found."
            Result.failure(IllegalStateException(message))
        }
    } catch (exception: Throwable) {
        Result.failure(exception)
    }
}

/*
 * Fetches several comments by numeric ID in one query and maps each result to a Comment marked
 * expanded. The Result is a failure on any thrown error or when the batch is missing.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.BatchCommentsQuery
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.ExpansionState
import com.peltador.android.comments.data.remote.getallcomments.mapToComment

class BatchCommentsFetcher(
    private val apolloClient: ApolloClient,
    private val timeStampUtil: TimeStampUtil
) {
    suspend fun getCommentsByIds(commentIds: List<Long>): Result<List<Comment>> = runCatching {
        // IDs are sent as strings, and reply IDs are converted back to Long below. A non-numeric
        // reply ID throws and fails the whole batch.
        val response = apolloClient.query(BatchCommentsQuery(commentIds.map { it.toString() })).await()
        when (val communityBatchComments = response.data?.communityBatchComments) {
            null -> Result.failure(IllegalStateException("No batch comments found."))
            else ->
                communityBatchComments.map {
                    // parentAuthorName is filled from the comment's own author, and missing reply
                    // IDs become an empty list.
                    it.graphqlComment.mapToComment(
                        timeStampUtil,
                        replyIDs = it.graphqlComment.replyIDs?.map { it.toLong() }
                            ?: listOf(),
                        parentAuthorName = it.graphqlComment.author.name,
                        expansionState = ExpansionState.EXPANDED
                    )
                }.run { Result.success(this) }
        }
    }.getOrElse { Result.failure<List<Comment>>(it) }
}

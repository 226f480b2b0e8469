/*
 * Runs the search-comments GraphQL query through Apollo and converts each returned node into a
 * Comment with mapToComment and the injected TimeStampUtil. Outcomes come back as a Result rather
 * than a thrown exception, so callers check for success or failure.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.GetSearchCommentsQuery
import com.peltador.android.comments.data.remote.getallcomments.Comment
import com.peltador.android.comments.data.remote.getallcomments.mapToComment
import com.peltador.android.comments.data.type.CommunitySearchCommentsInput
import com.peltador.android.comments.data.type.CommunitySearchCommentsInputOrderBy

import com.apollographql.apollo.api.Optional

class SearchCommentsFetcher(
    private val apolloClient: ApolloClient,
    private val timeStampUtil: TimeStampUtil,
) {
    suspend fun getSearchComment(
        uri: String,
        term: String,
        includeReplies: Boolean = false,
        orderBy: CommunitySearchCommentsInputOrderBy? = null
    ): Result<List<Comment>> {
        return try {
            // Arguments are positional: uri, term, includeReplies, a second flag fixed to false,
            // then orderBy. Optional.Present sends orderBy even when it is null.
            val input = CommunitySearchCommentsInput(
                uri,
                term,
                Optional.Present(includeReplies),
                Optional.Present(false),
                Optional.Present(orderBy)
            )
            val response = apolloClient.query(GetSearchCommentsQuery(input)).await()
            // Missing data or communitySearchComments gives an IllegalStateException failure; an
            // empty list still succeeds.
            response.data?.communitySearchComments?.map { commentNode ->
                commentNode.graphqlComment.mapToComment(timeStampUtil)
            }?.let { Result.success(it) } ?: Result.failure(IllegalStateException("Failed to get search comments."))
        } catch (e: Throwable) {
            // Any exception from await or from mapping a node becomes a failure, so one bad node
            // fails the whole search.
            Result.failure(e)
        }
    }
}

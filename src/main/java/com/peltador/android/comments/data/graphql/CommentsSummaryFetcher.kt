/*
 * Loads the comment summary for a URL with one GraphQL query and maps it into a CommentsSummary. A
 * missing summary and any other exception become a failed Result.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.GetCommentsSummaryQuery
import com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummary
import com.peltador.android.comments.data.type.CommunityCommentPagingInput

class CommentsSummaryFetcher(
    private val apolloClient: ApolloClient,
) {
    suspend fun fetchData(url: String): Result<CommentsSummary> {
        return runCatching {
            // The paging input is built with its defaults, since only the summary block of the
            // response is read.
            val query = GetCommentsSummaryQuery(
                url,
                CommunityCommentPagingInput()
            )
            val response = apolloClient.query(query).await()
            val summaryData = response.data?.communityComments?.summary
                ?: error("Comment Summary is empty")

            // Null counts become 0, while totalRecommendations and totalSubscriptions are always 0
            // whatever the response holds. defaultView is stored as the enum constant's name.
            CommentsSummary(
                totalCount = summaryData.totalCount ?: 0,
                totalRecommendations = 0,
                totalReporterReplies = summaryData.totalReporterReplies ?: 0,
                totalSubscriptions = 0,
                totalTimesPicks = summaryData.totalTimesPicks ?: 0,
                totalReadersPicks = summaryData.totalReadersPicks ?: 0,
                commentsOpen = summaryData.commentsOpen,
                defaultView = summaryData.defaultView.name,
                uri = summaryData.uri,
                prompt = summaryData.prompt
            )
        }
    }
}

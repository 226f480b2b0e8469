/*
 * Runs three Apollo queries for the current commenter: the IDs of comments they flagged or
 * recommended for a uri, and their profile. Errors come back as a failed Result, but missing data
 * succeeds with an empty list or an all-null User.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.GetCurrentUserQuery
import com.peltador.android.comments.data.GetFlaggedCommentIDsQuery
import com.peltador.android.comments.data.GetRecommendedCommentIDsQuery
import com.peltador.android.comments.data.remote.writenewcomment.getuser.User

class CurrentUserFetcher(
    private val apolloClient: ApolloClient,
) {
    /**
     * A null data block or ID list gives an empty list, the same as no flags.
     */
    suspend fun fetchFlaggedIds(uri: String): Result<List<Long>> = runCatching {
        apolloClient.query(GetFlaggedCommentIDsQuery(uri))
            .await()
            .data
            ?.communityFlaggedCommentIDs
            ?.map { it.toLong() }
            .orEmpty()
    }

    suspend fun fetchRecommendationIds(uri: String): Result<List<Long>> = runCatching {
        apolloClient.query(GetRecommendedCommentIDsQuery(uri))
            .await()
            .data
            ?.communityRecommendedCommentIDs
            ?.map { it.toLong() }
            .orEmpty()
    }

    suspend fun getCurrentUser(): Result<User> = runCatching {
        apolloClient.query(GetCurrentUserQuery())
            .await()
            .data
            .let { rawResponse ->
                val profile = rawResponse?.communityProfile
                val commenter = profile?.commenter
                // If either profile or commenter is missing, the call still succeeds and returns
                // the all-null User below instead of a failure.
                if (profile != null && commenter != null) {
                    User(
                        commenter.name,
                        commenter.location,
                        profile.optedInToNotification,
                        commenter.isReporter,
                        commenter.title,
                        null,
                    )
                } else {
                    User(null, null, null, null, null, null)
                }
            }
    }
}

/*
 * Exposes the current user and the ids of flagged and recommended comments for a uri, each as a
 * Result from the fetcher. Only the user lookup is moved onto the injected dispatcher. The two id
 * lookups run on the caller's coroutine context.
 */
package com.peltador.android.comments.data.remote.writenewcomment.getuser

import com.peltador.android.comments.data.graphql.CurrentUserFetcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCurrentUserRemoteDataSource(
    private val currentUserFetcher: CurrentUserFetcher,
    private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getCurrentUser(): Result<User> =
        withContext(ioDispatcher) { currentUserFetcher.getCurrentUser() }

    suspend fun getFlaggedCommentsIds(uri: String): Result<List<Long>> =
        currentUserFetcher.fetchFlaggedIds(uri)

    suspend fun getRecommendedCommentsIds(uri: String): Result<List<Long>> =
        currentUserFetcher.fetchRecommendationIds(uri)
}

package com.peltador.android.interests

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.interests.db.InterestData
import type.UserInterestsInput
import unnamed.AddUserInterestsMutation
import unnamed.InterestMapper
import unnamed.InterestPreviewsQuery
import unnamed.InterestsQuery
import unnamed.RemoveUserInterestsMutation

/**
 * The interests service, over GraphQL: the user's followed interests, one interest by id, the
 * previews of interests to follow, and adding and removing followed interests. Responses are
 * turned into the app's models by [interestMapper]; a refused change throws [UserInterestsApiError].
 */
class InterestsRepository(
    private val apolloClient: ApolloClient,
    private val interestMapper: InterestMapper,
) {
    /** The ids of the interests the user follows, in the server's order. */
    suspend fun fetchUserInterestIds(): List<Int> {
        val data = apolloClient.query(InterestsQuery()).execute().dataOrThrow()
        return interestMapper.mapResponse(data).order.order.orEmpty()
    }

    suspend fun fetchInterest(interestId: Int): InterestData {
        val data = apolloClient.query(InterestsQuery(interestIds = Optional.present(listOf(interestId))))
            .execute().dataOrThrow()
        return interestMapper.mapResponse(data).content.filterIsInstance<InterestData>()
            .firstOrNull { it.id == interestId }
            ?: throw UserInterestsApiError("Interest $interestId not returned")
    }

    suspend fun fetchInterestPreviews(interestIds: Set<Int>): List<InterestPreview> {
        val data = apolloClient.query(InterestPreviewsQuery()).execute().dataOrThrow()
        return interestMapper.mapPreviews(data)
    }

    suspend fun addUserInterests(interestIds: List<Int>) {
        val data = apolloClient.mutation(AddUserInterestsMutation(UserInterestsInput(interestIds)))
            .execute().dataOrThrow()
        if (data.addUserInterests == null) {
            throw UserInterestsApiError("Unable to add interests $interestIds")
        }
    }

    suspend fun removeUserInterest(interestId: Int) {
        val data = apolloClient.mutation(RemoveUserInterestsMutation(UserInterestsInput(listOf(interestId))))
            .execute().dataOrThrow()
        val result = data.removeUserInterests
        if (result == null || !result.success) {
            throw UserInterestsApiError(result?.message ?: "Unable to remove interest $interestId")
        }
    }
}

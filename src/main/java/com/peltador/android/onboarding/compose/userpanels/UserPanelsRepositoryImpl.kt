/*
 * Sends the chosen panel IDs to the backend as a GraphQL mutation and returns the result as a
 * FetchResult outcome. Any GraphQL error, or a success flag that is not true, becomes a
 * UserPanelsSubmissionException, and the catch turns it into an Error outcome. Only a confirmed
 * success writes the IDs and a timestamp to AppPreferences.
 */
package com.peltador.android.onboarding.compose.userpanels

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.awaitResponse
import com.peltador.android.coroutinesutils.FetchResult
import com.peltador.android.utils.AppPreferences
import kotlin.coroutines.cancellation.CancellationException
import type.UserPanelsSelectionInput
import unnamed.Logger
import unnamed.UserPanelsRepository
import unnamed.UserPanelsSelectionMutation

class UserPanelsRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val appPreferences: AppPreferences,
) : UserPanelsRepository {

    override suspend fun submitSelection(panelIds: List<String>): FetchResult.Outcome<Boolean> = try {
        val input = UserPanelsSelectionInput(panelIds)
        val response = apolloClient
            .mutation(UserPanelsSelectionMutation(input = input))
            .awaitResponse()

        // Only the first error's message is kept; any later errors are dropped.
        val topError = response.errors?.firstOrNull()
        if (topError != null) {
            throw UserPanelsSubmissionException(topError.message)
        }

        val success = response.data?.submitUserPanelsSelection?.success
        // A null flag, from missing data or a missing field, fails the same way false does.
        if (success != true) {
            Logger.error(
                "submitUserPanelsSelection failed: panelIds=$panelIds, success=$success",
            )
            throw UserPanelsSubmissionException(
                "submitUserPanelsSelection returned success=$success",
            )
        }

        // Remember the selection the backend confirmed and when it was stored.
        appPreferences.setStringSet("userPanelsSelectionIds", panelIds.toSet())
        appPreferences.setLong(
            "userPanelsSelectionRevision",
            System.currentTimeMillis(),
        )

        FetchResult.Outcome.Success(true)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of becoming an Error outcome.
        throw e
    } catch (e: Exception) {
        FetchResult.Outcome.Error(e)
    }
}

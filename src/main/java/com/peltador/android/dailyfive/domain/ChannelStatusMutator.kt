/*
 * Follows or unfollows a single channel through one bulk GraphQL mutation sent with Apollo. Both
 * public methods reject an empty id. runMutation puts the id in one list, leaves the other null,
 * waits for the response and returns its success flag.
 */
package com.peltador.android.dailyfive.domain

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.awaitResponse
import unnamed.Bulk_follow_status_request
import com.apollographql.apollo.api.Optional

class ChannelStatusMutator(private val apolloClient: ApolloClient) {
    suspend fun followTopic(id: String): Boolean {
        require(id.isNotEmpty()) { "String should not be empty" }
        return runMutation(listOf(id))
    }

    suspend fun unfollowTopic(id: String): Boolean {
        require(id.isNotEmpty()) { "String should not be empty" }
        return runMutation(unfollow = listOf(id))
    }

    private fun buildMutation(follow: List<String>?, unfollow: List<String>?) =
        Bulk_follow_status_request(
            channelFollow = Optional.Present(follow),
            channelUnfollow = Optional.Present(unfollow),
        )

    private suspend fun runMutation(follow: List<String>? = null, unfollow: List<String>? = null): Boolean {
        val mutationCall = apolloClient.mutation(buildMutation(follow, unfollow))

        val response = mutationCall.awaitResponse()
        // Missing data or a null success gives false rather than an exception.
        return response.data?.success ?: false
    }
}

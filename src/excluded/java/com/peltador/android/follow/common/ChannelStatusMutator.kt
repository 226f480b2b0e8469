/*
 * Sends follow and unfollow requests for channel URIs to the server as one GraphQL mutation
 * through Apollo. The single and batch entry points reject empty input and then all go through
 * runMutation. runMutation fills the to-follow and to-unfollow lists of FollowStatusMutation and
 * returns the response's updateFollowStatus result.
 */
package com.peltador.android.follow.common

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apollo.await
import unnamed.FollowStatusMutation

open class ChannelStatusMutator(private val apolloClient: ApolloClient) {

    open suspend fun followTopic(channelUri: String): Boolean {
        // An empty URI is rejected with IllegalArgumentException before any network call.
        if (channelUri.isEmpty()) {
            throw IllegalArgumentException("String should not be empty")
        }
        return runMutation(itemsToFollow = listOf(channelUri))
    }

    open suspend fun unfollowTopic(channelUri: String): Boolean {
        if (channelUri.isEmpty()) {
            throw IllegalArgumentException("String should not be empty")
        }
        return runMutation(itemsToUnfollow = listOf(channelUri))
    }

    /**
     * Only an empty array is rejected. Its elements go into one request, so [a, b] becomes
     * itemsToFollow [a, b] with no unfollow list.
     */
    open suspend fun followTopics(channelUri: Array<String>): Boolean {
        if (channelUri.isEmpty()) {
            throw IllegalArgumentException("Array should not be empty")
        }
        return runMutation(itemsToFollow = channelUri.toList())
    }

    private fun buildRequest(itemToFollow: List<String>?, itemToUnfollow: List<String>?) = FollowStatusMutation.builder()
        .itemsToFollow(itemToFollow)
        .itemsToUnfollow(itemToUnfollow)
        .build()

    /**
     * Either list may be null, in which case null is passed for that side. await suspends until
     * the response arrives, and a response without data yields false.
     */
    open suspend fun runMutation(
        itemsToFollow: List<String>? = null,
        itemsToUnfollow: List<String>? = null
    ): Boolean = apolloClient.mutate(buildRequest(itemsToFollow, itemsToUnfollow)).await().data()?.run {
        updateFollowStatus()
    } ?: false
}

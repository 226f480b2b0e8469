/*
 * Queries published feeds over GraphQL and returns them sorted by rank, wrapping any failure,
 * including missing response data, in a failed Result.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.ListPublishedFeedsQuery
import com.peltador.android.comments.data.remote.conversations.PublishedFeed

class GetPublishedFeedsFetcher(private val apolloClient: ApolloClient) {

    suspend fun getPublishedFeeds(): Result<List<PublishedFeed>> = runCatching {
        val response = apolloClient
            .query(ListPublishedFeedsQuery())
            .await()

        val publishedFeeds = response.data?.listPublishedFeeds?.publishedFeeds
            ?: throw IllegalStateException("No published feeds found.")

        // Bad entries are skipped, not fatal: ranks 3, null, 1 give two feeds ordered 1 then 3,
        // and a null or empty path name also drops an entry.
        publishedFeeds.mapNotNull { queryData ->
            val rank = queryData.rank ?: return@mapNotNull null
            val pathName = queryData.pathName?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null

            PublishedFeed(
                rank = rank,
                pathName = pathName,
                displayName = queryData.activeRevision.displayName
            )
        }.sortedBy { it.rank }
    }

}

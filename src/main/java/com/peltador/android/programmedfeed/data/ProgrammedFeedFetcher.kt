package com.peltador.android.programmedfeed.data

import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.awaitResponse
import unnamed.FeedEndpointConfig
import unnamed.FeedQuery
import unnamed.LocalQueryDataSource
import unnamed.ScoopNodesQuery

class ProgrammedFeedFetcher(
    private val apolloClient: ApolloClient,
    private val cache: LocalQueryDataSource,
    private val flags: FeedEndpointConfig,
) {

    // Builds a client for the overridden server when one is configured
    private val client: ApolloClient
        get() = if (flags.isServerOverridden()) {
            // The getter runs on every access, so an override builds a fresh client each time.
            apolloClient.newBuilder()
                .serverUrl(flags.serverUrl())
                .build()
        } else {
            apolloClient
        }

    /**
     * With local data enabled, the feed is read from the local query cache and no network call is
     * made; otherwise dataOrThrow throws on errors or missing data.
     */
    suspend fun fetchData(feedUrl: String): FeedQuery.Feed = if (flags.useLocalData()) {
        FeedQuery(feedUrl).let {
            cache.read(it.adapter())
        }
    } else {
        client.query(FeedQuery(feedUrl)).awaitResponse().dataOrThrow().feed
    }

    /**
     * Returns a flattened list of every feed url included in the Scoop Nodes query data.
     */
    suspend fun fetchScoopNodes(): List<String> =
        client.query(ScoopNodesQuery()).execute()
            .dataOrThrow()
            .scoopNodes
            ?.edges
            ?.mapNotNull {
                // Null edges, non-scoop nodes and missing urls are dropped; a missing edge list
                // gives an empty list.
                it?.node?.onScoopFeed?.url
            } ?: emptyList()
}

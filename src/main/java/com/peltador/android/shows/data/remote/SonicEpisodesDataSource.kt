/*
 * Runs one GraphQL query for a collection id and returns its typed data, turning failures into
 * shows data errors. The companion builder fixes the query arguments. fetchLatestEpisode executes
 * the query without switching dispatcher, so it runs in the caller's coroutine context.
 */
package com.peltador.android.shows.data.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.peltador.android.apolloschema.executeQuery
import com.peltador.android.shows.domain.error.ShowsDataError
import com.peltador.android.shows.data.remote.sonic.SingleCollectionWithLatestItemsQuery
import unnamed.defaultChainContext
import com.apollographql.apollo.api.Optional

/**
 * Fetches the latest media for a Sonic collection.
 */
class SonicEpisodesDataSource(
    private val apolloClient: ApolloClient,
) {
    /**
     * Declares both errors for Java callers: a response with GraphQL errors or null data becomes
     * Parse, and an ApolloException becomes Network.
     */
    @Throws(ShowsDataError.Network::class, ShowsDataError.Parse::class)
    suspend fun fetchLatestEpisode(sonicId: String): SingleCollectionWithLatestItemsQuery.Data {
        try {
            val response = executeQuery(apolloClient.query(buildQuery(sonicId)))
            if (response.hasErrors()) {
                val firstError = response.errors.orEmpty().joinToString { it.message }
                throw ShowsDataError.Parse("GraphQL errors for $sonicId: $firstError")
            }
            return response.data ?: throw ShowsDataError.Parse("Empty latest-episode response for $sonicId")
        } catch (e: ApolloException) {
            throw ShowsDataError.Network(e)
        }
    }

    companion object {
        /**
         * Always asks for a page of 20 items with continuous play off, and wraps each argument in
         * Optional.present so it is sent explicitly.
         */
        fun buildQuery(
            sonicId: String,
        ): SingleCollectionWithLatestItemsQuery =
            SingleCollectionWithLatestItemsQuery(
                id = sonicId,
                chainContext = Optional.present(defaultChainContext()),
                pageSize = Optional.present(20),
                isContinuousPlay = Optional.present(false),
            )
    }
}

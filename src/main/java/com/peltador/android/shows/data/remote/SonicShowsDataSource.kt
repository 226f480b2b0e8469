/*
 * Fetches the curated active shows through one Apollo GraphQL query keyed by a fixed alias,
 * mapping Apollo exceptions to ShowsDataError.Network and GraphQL errors or absent data to
 * ShowsDataError.Parse.
 */
package com.peltador.android.shows.data.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.peltador.android.apolloschema.awaitResponse
import com.peltador.android.shows.domain.error.ShowsDataError
import unnamed.GetShowsQuery

class SonicShowsDataSource(private val apolloClient: ApolloClient) {

    private companion object {
        private const val SHOWS_ALIAS = "syndicated/audio-app-curated-active-shows"
    }

    suspend fun fetchShows(): GetShowsQuery.Data = try {
        val response = apolloClient
            .query(GetShowsQuery(SHOWS_ALIAS))
            .awaitResponse()
        if (response.hasErrors()) {
            throw ShowsDataError.Parse("GraphQL errors: ${response.errors?.joinToString { it.message }}")
        }
        // A response without errors can still carry null data, so that case is raised as Parse
        // rather than returned.
        response.data ?: throw ShowsDataError.Parse("Empty Sonic shows response")
    } catch (e: ApolloException) {
        throw ShowsDataError.Network(e)
    }
}

/*
 * Fetches the shows-tab overrides through one Apollo GraphQL query keyed by a fixed alias, and
 * turns failures into ShowsDataError: Apollo exceptions become Network, while GraphQL errors or
 * missing data become Parse.
 */
package com.peltador.android.shows.data.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.peltador.android.apolloschema.awaitResponse
import com.peltador.android.shows.domain.error.ShowsDataError
import unnamed.GetOverridesQuery

class SonicOverridesDataSource(private val apolloClient: ApolloClient) {

    private companion object {
        private const val OVERRIDES_ALIAS = "syndicated/audio-app-programming-shows-tab-overrides"
    }

    @Throws(ShowsDataError.Network::class, ShowsDataError.Parse::class)
    suspend fun fetchOverrides(): GetOverridesQuery.Data = try {
        val response = apolloClient
            .query(GetOverridesQuery(OVERRIDES_ALIAS))
            .awaitResponse()
        if (response.hasErrors()) {
            // Messages are comma-joined, and a null errors list falls back to an empty string so
            // the message never contains "null".
            val messages = response.errors?.joinToString { it.message } ?: ""
            throw ShowsDataError.Parse("GraphQL errors for sonic overrides: $messages")
        }
        response.data ?: throw ShowsDataError.Parse("Empty sonic overrides response")
    } catch (e: ApolloException) {
        throw ShowsDataError.Network(e)
    }
}

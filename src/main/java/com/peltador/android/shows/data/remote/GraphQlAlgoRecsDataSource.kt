/*
 * Loads two kinds of personalized composition over GraphQL and returns the typed result data to
 * the caller. Both public fetches switch to the injected dispatcher. They build their query with
 * the same ShowsZone filter list and then pass it to one shared execute helper. That helper runs
 * the query, rejects a response that carries GraphQL errors or has no data, and maps Apollo
 * exceptions to a network error.
 */
package com.peltador.android.shows.data.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloException
import com.peltador.android.apolloschema.executeQuery
import com.peltador.android.shows.domain.error.ShowsDataError
import com.peltador.android.shows.domain.model.ShowsZone
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.GetGenericPersonalizedCompositionQuery
import com.apollographql.apollo.api.Query
import unnamed.PersonalizedCompositionQuery
import unnamed.ShowsRepository
import com.apollographql.apollo.api.Optional

/**
 * GraphQL implementation of [ShowsRepository]. Translates Apollo exceptions into
 * [ShowsDataError.Network] and erroneous or empty responses into [ShowsDataError.Parse].
 */
class GraphQlAlgoRecsDataSource(
    private val apolloClient: ApolloClient,
    private val dispatcher: CoroutineDispatcher,
) : ShowsRepository {

    override suspend fun fetchComposition(compId: String): PersonalizedCompositionQuery.Data2 =
        withContext(dispatcher) {
            execute(PersonalizedCompositionQuery(compId, Optional.present(ShowsZone.algoSurfaceFilters)))
        }

    override suspend fun fetchGenericComposition(compId: String): GetGenericPersonalizedCompositionQuery.Data =
        withContext(dispatcher) {
            execute(GetGenericPersonalizedCompositionQuery(compId, Optional.present(ShowsZone.algoSurfaceFilters)))
        }

    /**
     * Generic over the query's data type, so each caller gets its own typed Data back without
     * casts.
     */
    private suspend fun <D : Query.Data> execute(query: Query<D>): D {
        try {
            val response = executeQuery(apolloClient.query(query))
            val queryName = query.name()

            if (response.hasErrors()) {
                // Joins every error message with commas, so two errors become one message such as
                // "A, B".
                val firstError = response.errors?.joinToString { it.message }
                throw ShowsDataError.Parse("GraphQL errors in $queryName: $firstError")
            }

            return response.data ?: throw ShowsDataError.Parse("Empty composition response for $queryName")
        } catch (e: ApolloException) {
            throw ShowsDataError.Network(e)
        }
    }
}

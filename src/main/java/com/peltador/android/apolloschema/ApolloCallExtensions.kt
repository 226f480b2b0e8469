package com.peltador.android.apolloschema

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/**
 * Executes the call and returns its response; a response that carries an exception (network or
 * parse failure) throws it instead, so callers see GraphQL errors in the response and transport
 * failures as exceptions.
 */
suspend fun <D : Operation.Data> ApolloCall<D>.awaitResponse(): ApolloResponse<D> {
    val response = execute()
    response.exception?.let { throw it }
    return response
}

/**
 * Executes the call and returns its response, as awaitResponse does: a network or parse failure
 * is thrown, GraphQL errors stay in the response.
 */
suspend fun <D : Operation.Data> executeQuery(call: ApolloCall<D>): ApolloResponse<D> = call.awaitResponse()

/** [awaitResponse] under the name the stats and streaks repository calls. */
suspend fun <D : Operation.Data> ApolloCall<D>.toMyTimesResponse(): ApolloResponse<D> = awaitResponse()

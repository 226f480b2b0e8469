package com.peltador.android.onsitemessaging.graphql

import com.apollographql.apollo.ApolloCall

/**
 * Throws the response's exception when non-null; otherwise returns the executed response unchanged.
 */
suspend fun ApolloCall<*>.await() =
    execute().also { response ->
        response.exception?.let { e ->
            throw e
        }
    }

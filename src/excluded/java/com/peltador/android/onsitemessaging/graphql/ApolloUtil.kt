package com.peltador.android.onsitemessaging.graphql

import com.apollographql.apollo.ApolloCall

/**
 * Throws the response's e when non-null; otherwise returns c() unchanged.
 */
suspend fun ApolloCall<*>.await() =
    c().also { response ->
        response.e?.let { e ->
            throw e
        }
    }

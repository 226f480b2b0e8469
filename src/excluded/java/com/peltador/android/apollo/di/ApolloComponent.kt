/*
 * Declares the query executor, RSA request signer and GraphQL headers holder that an implementing
 * dependency graph must supply.
 */
package com.peltador.android.apollo.di

import com.peltador.android.apollo.GraphQLHeadersHolder
import com.peltador.android.apollo.QueryExecutor
import com.peltador.apisign.samizdat.auth.RsaRequestSigner

interface ApolloComponent {

    val queryExecutor: QueryExecutor

    val rsaRequestSigner: RsaRequestSigner

    val graphQLHeadersHolder: GraphQLHeadersHolder
}

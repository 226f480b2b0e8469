/*
 * Provides the check the fetchers run before mapping data: a response with GraphQL errors becomes
 * an IllegalStateException, and any other response passes through unchanged.
 */
@file:JvmName("RealAgreementFetcherKt")

package com.peltador.android.comments.data.agreement

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation

/**
 * Throws if the response carries GraphQL errors, joining their non-blank messages.
 */
internal fun <D : Operation.Data> ApolloResponse<D>.throwOnErrors(): ApolloResponse<D> =
    if (!errors.isNullOrEmpty()) {
        // Null, blank and "Bad" messages give "Bad"; if none remain, the fallback text keeps the
        // message from being blank.
        throw IllegalStateException(
            errors!!
                .mapNotNull(Error::message)
                .filter(String::isNotBlank)
                .joinToString()
                .ifBlank { "GraphQL error with no message." },
        )
    } else {
        // Null and empty error lists both pass, so data may still be null here.
        this
    }

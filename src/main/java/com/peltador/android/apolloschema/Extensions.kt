package com.peltador.android.apolloschema

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.exception.ApolloException
import type.CommentStatus
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/**
 * A non-null exception is thrown rather than returned, so any response returned here has a null exception.
 */
suspend fun <D : Operation.Data> ApolloCall<D>.await(): ApolloResponse<D> {
    val response = execute()
    response.exception?.let { throw it }
    return response
}

// Comments Specific Extensions

fun CommentStatus.isDisplayed() : Boolean = when(this) {
    // Only these two statuses count as displayed. Any other value, including later additions,
    // yields false.
    CommentStatus.ACCEPT_AND_DISPLAY_COMMENTS,
    CommentStatus.DISPLAY_COMMENTS_ONLY -> true
    else -> false
}

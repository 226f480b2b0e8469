/*
 * Helpers used by the fetchers and the parser: an await that throws a response's exception, and a
 * mapping from comment status to whether comments are enabled.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.ApolloCall
import com.peltador.android.comments.data.type.CommentStatus

suspend fun <D : Operation.Data> ApolloCall<D>.await(): ApolloResponse<D> {
    val response = execute()
    // Rethrows the exception so the callers' runCatching turns it into a failure.
    response.exception?.let { throw it }
    return response
}

fun CommentStatus.toCommentsEnabled() = when (this) {
    CommentStatus.ACCEPT_AND_DISPLAY_COMMENTS,
    CommentStatus.DISPLAY_COMMENTS_ONLY -> true
    else -> false
}

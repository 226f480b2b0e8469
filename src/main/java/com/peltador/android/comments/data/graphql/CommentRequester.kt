/*
 * Sends a mutation asking to comment on the article at uri and wraps the outcome in a Result: true
 * if the response carries a commenter request, false if not, and a failure when the call throws or
 * data is null.
 */
package com.peltador.android.comments.data.graphql

import com.apollographql.apollo.ApolloClient
import com.peltador.android.comments.data.RequestCommentsForArticleMutation
import com.peltador.android.comments.data.type.CreateCommenterRequestInput

class CommentRequester(private val apolloClient: ApolloClient) {
    suspend fun requestToComment(uri: String) = runCatching {
        apolloClient.mutation(
            RequestCommentsForArticleMutation(
                CreateCommenterRequestInput(
                    uri
                )
            )
        ).await()
            .data?.run {
                if (createCommenterRequest.commenterRequest != null)
                    true
                else
                    false
            } ?: error("Request to comment failed")
    }
}

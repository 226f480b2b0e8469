/*
 * Parsed GraphQL fragment data: one comment plus an optional list of replies, each wrapping
 * GraphqlComment fields; replies stays null when absent.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Fragment

data class TreeCommentNode(
    val __typename: String,
    val comment: Comment,
    val replies: List<Reply>?,
) : Fragment.Data {
    data class Comment(
        val __typename: String,
        val graphqlComment: GraphqlComment,
    )

    data class Reply(
        val __typename: String,
        val graphqlComment: GraphqlComment,
    )
}

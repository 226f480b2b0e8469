package com.peltador.android.comments.data.fragment

import unnamed.Fragment2

/**
 * replies may be null, while comment and __typename are always present.
 */
data class TreeCommentNode(
    val __typename: String,
    val comment: Comment,
    val replies: List<Reply>?,
) : Fragment2 {
    data class Comment(
        val __typename: String,
        val graphqlComment: GraphqlComment,
    )

    data class Reply(
        val __typename: String,
        val graphqlComment: GraphqlComment,
    )
}

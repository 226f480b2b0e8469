/*
 * Parsed GraphQL fragment data: a typed node wrapping one comment whose fields come from
 * GraphqlComment.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Fragment

data class CommunityThreadNodeFragment(
    val __typename: String,
    val comment: Comment,
) : Fragment.Data {
    data class Comment(
        val __typename: String,
        val graphqlComment: GraphqlComment,
    )
}

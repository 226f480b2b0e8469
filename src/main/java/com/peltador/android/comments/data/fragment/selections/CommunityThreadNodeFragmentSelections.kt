/*
 * Describes the selection for a thread node: its __typename and a required comment of type
 * CommunityComment. The comment's own selection repeats __typename and, through a fragment limited
 * to CommunityComment, pulls in every field listed in GraphqlCommentSelections.__root.
 */
package com.peltador.android.comments.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.GraphQLString

object CommunityThreadNodeFragmentSelections {
    /**
     * The fragment's typeCondition and possibleTypes name only CommunityComment, so its fields
     * apply only when the comment's concrete type is CommunityComment.
     */
    private val __comment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "CommunityComment", possibleTypes = listOf("CommunityComment")
        ).selections(GraphqlCommentSelections.__root).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
        name = "__typename", type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
        name = "comment", type = CommunityComment.type.notNull()
        ).selections(__comment).build()
    )
}

package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.TreeCommentNodeSelections
import com.peltador.android.comments.data.type.CommunityCommentNode
import com.peltador.android.comments.data.type.CommunityConnection
import com.peltador.android.comments.data.type.CommunityEdge
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.PageInfo
import com.peltador.android.comments.data.type.Query
import unnamed.FieldArgument
import unnamed.FieldSelection
import unnamed.FragmentSelection
import unnamed.Lists
import unnamed.SealedBase
import unnamed.TypeWrappers
import unnamed.VariableReference

object GetCommentsNodeQuerySelections {
    /**
     * __typename is selected beside the fragment so the node's concrete type is known;
     * TreeCommentNodeSelections fields apply only when that type is CommunityTreeCommentNode.
     */
    private val __node: List<SealedBase> = Lists.of(
        FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.type)).build(),
        FragmentSelection.Builder("CommunityTreeCommentNode", listOf("CommunityTreeCommentNode")).selections(TreeCommentNodeSelections.__root).build()
    )

    private val __edges: List<SealedBase> = Lists.of(
        FieldSelection.Builder("cursor", TypeWrappers.nonNull(GraphQLString.type)).build(), 
        FieldSelection.Builder("node", TypeWrappers.nonNull(CommunityCommentNode.type)).selections(__node).build()
    )

    private val __pageInfo: List<SealedBase> = listOf(
            FieldSelection.Builder("hasNextPage", TypeWrappers.nonNull(GraphQLBoolean.type)).build()
    )

    /**
     * The edges list is non-null but its entries may be null; each edge carries a cursor and
     * hasNextPage says whether another page follows.
     */
    private val __communityComments: List<SealedBase> = Lists.of(
        FieldSelection.Builder("edges", TypeWrappers.nonNull(TypeWrappers.list(CommunityEdge.type))).selections(__edges).build(), 
        FieldSelection.Builder("pageInfo", TypeWrappers.nonNull(PageInfo.type)).selections(__pageInfo).build()
    )

    /**
     * Both arguments are bound to the operation variables "input" and "uri", not to fixed values.
     */
    val __root: List<SealedBase> = listOf(
            FieldSelection.Builder("communityComments", CommunityConnection.type).arguments(Lists.of(
        FieldArgument.Builder(Query.__communityComments_input).value(VariableReference("input")).build(), 
        FieldArgument.Builder(Query.__communityComments_uri).value(VariableReference("uri")).build()
    )).selections(__communityComments).build()
    )
}

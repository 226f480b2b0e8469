package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.CommunityThreadNodeFragmentSelections
import com.peltador.android.comments.data.type.CommunityThreadConnection
import com.peltador.android.comments.data.type.CommunityThreadEdge
import com.peltador.android.comments.data.type.CommunityThreadNode
import com.peltador.android.comments.data.type.CommunityThreadVariant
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

object GetCommunityThreadsQuerySelections {
    /**
     * Shared __typename field reused by __replies3; the other levels build their own identical
     * copy.
     */
    private val typeNameField = FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.type)).build()

    private val threadNodeFragment = FragmentSelection.Builder("CommunityThreadNode", listOf("CommunityThreadNode"))

    private val selections = CommunityThreadNodeFragmentSelections

    /**
     * Deepest level: no replies field here, so replies nested more than four levels below the top
     * thread node are never requested.
     */
    private val __replies3: List<SealedBase> = Lists.of(
        typeNameField,
        threadNodeFragment.selections(selections.__root).build()
    )

    /**
     * Property initializers run in declaration order, so each level must be declared after the
     * level it nests.
     */
    private val __replies2: List<SealedBase> = Lists.of(
        FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.type)).build(),
        FragmentSelection.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(selections.__root).build(),
        FieldSelection.Builder("replies", TypeWrappers.list(TypeWrappers.nonNull(CommunityThreadNode.type))).selections(__replies3).build()
    )

    private val __replies1: List<SealedBase> = Lists.of(
        FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.type)).build(),
        FragmentSelection.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(selections.__root).build(),
        FieldSelection.Builder("replies", TypeWrappers.list(TypeWrappers.nonNull(CommunityThreadNode.type))).selections(__replies2).build()
    )

    private val __replies: List<SealedBase> = Lists.of(
        FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.type)).build(),
        FragmentSelection.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(selections.__root).build(),
        FieldSelection.Builder("replies", TypeWrappers.list(TypeWrappers.nonNull(CommunityThreadNode.type))).selections(__replies1).build()
    )

    /**
     * Every level repeats __typename plus the CommunityThreadNode fragment, then nests the next
     * replies level; the chain runs __replies, __replies1, __replies2, __replies3.
     */
    private val __onCommunityThreadNode: List<SealedBase> = Lists.of(
        FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.type)).build(),
        FragmentSelection.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(selections.__root).build(),
        FieldSelection.Builder("replies", TypeWrappers.list(TypeWrappers.nonNull(CommunityThreadNode.type))).selections(__replies).build()
    )

    /**
     * node is typed CommunityThreadVariant; only the CommunityThreadNode fragment is selected, so
     * any other variant yields just its __typename.
     */
    private val __node: List<SealedBase> = Lists.of(
        FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.type)).build(),
        FragmentSelection.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(__onCommunityThreadNode).build()
    )

    private val __edges: List<SealedBase> = Lists.of(
        FieldSelection.Builder("cursor", TypeWrappers.nonNull(GraphQLString.type)).build(), 
        FieldSelection.Builder("node", TypeWrappers.nonNull(CommunityThreadVariant.type)).selections(__node).build()
    )

    private val __pageInfo: List<SealedBase> = listOf(
        FieldSelection.Builder("hasNextPage", TypeWrappers.nonNull(GraphQLBoolean.type)).build()
    )

    /**
     * The edges list is non-null but may hold null edges; hasNextPage marks whether paging should
     * continue.
     */
    private val __communityThreads: List<SealedBase> = Lists.of(
        FieldSelection.Builder("edges", TypeWrappers.nonNull(TypeWrappers.list(CommunityThreadEdge.type))).selections(__edges).build(), 
        FieldSelection.Builder("pageInfo", TypeWrappers.nonNull(PageInfo.type)).selections(__pageInfo).build()
    )

    /**
     * Arguments come from the "input" and "uri" operation variables.
     */
    val __root: List<SealedBase> = listOf(
        FieldSelection.Builder("communityThreads", CommunityThreadConnection.type).arguments(Lists.of(
        FieldArgument.Builder(Query.__communityThreads_input).value(VariableReference("input")).build(),
        FieldArgument.Builder(Query.__communityThreads_uri).value(VariableReference("uri")).build()
    )).selections(__communityThreads).build()
    )
}

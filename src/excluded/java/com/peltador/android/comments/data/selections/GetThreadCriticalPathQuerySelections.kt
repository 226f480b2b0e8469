package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.CommunityThreadNodeFragmentSelections
import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.CommunityThread
import com.peltador.android.comments.data.type.CommunityThreadNode
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import unnamed.FieldArgument
import unnamed.FieldCondition
import unnamed.FieldSelection
import unnamed.FragmentSelection
import unnamed.Lists
import unnamed.SealedBase
import unnamed.TypeWrappers
import unnamed.VariableReference

object GetThreadCriticalPathQuerySelections {
    private val commentSelections = GraphqlCommentSelections

    private val threadSelections = CommunityThreadNodeFragmentSelections

    /**
     * __typename lets the CommunityComment fragment be matched against the returned type.
     */
    private val __comment: List<SealedBase> = Lists.of(
        FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.type)).build(), 
        FragmentSelection.Builder("CommunityComment", listOf("CommunityComment")).selections(commentSelections.__root).build()
    )

    /**
     * Deepest level: no replies field, so replies more than four levels under node are not
     * requested.
     */
    private val __replies3: List<SealedBase> = Lists.of(
        FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.type)).build(), 
        FragmentSelection.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(threadSelections.__root).build()
    )

    /**
     * Property initializers run in declaration order, so each level must follow the level it
     * nests.
     */
    private val __replies2: List<SealedBase> = Lists.of(
        FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.type)).build(), 
        FragmentSelection.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(threadSelections.__root).build(), 
        FieldSelection.Builder("replies", TypeWrappers.list(TypeWrappers.nonNull(CommunityThreadNode.type))).selections(__replies3).build()
    )

    private val __replies1: List<SealedBase> = Lists.of(
        FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.type)).build(), 
        FragmentSelection.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(threadSelections.__root).build(),
        FieldSelection.Builder("replies", TypeWrappers.list(TypeWrappers.nonNull(CommunityThreadNode.type))).selections(__replies2).build()
    )

    private val __replies: List<SealedBase> = Lists.of(
        FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.type)).build(), 
        FragmentSelection.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(threadSelections.__root).build(),
        FieldSelection.Builder("replies", TypeWrappers.list(TypeWrappers.nonNull(CommunityThreadNode.type))).selections(__replies1).build()
    )

    /**
     * comment is non-null while replies may be null; each replies level nests the next, ending at
     * __replies3.
     */
    private val __node: List<SealedBase> = Lists.of(
        FieldSelection.Builder("comment", TypeWrappers.nonNull(CommunityComment.type)).selections(__comment).build(), 
        FieldSelection.Builder("replies", TypeWrappers.list(TypeWrappers.nonNull(CommunityThreadNode.type))).selections(__replies).build()
    )

    private val __moreComments: List<SealedBase> = Lists.of(
        FieldSelection.Builder("__typename", TypeWrappers.nonNull(GraphQLString.type)).build(), 
        FragmentSelection.Builder("CommunityComment", listOf("CommunityComment")).selections(commentSelections.__root).build()
    )

    /**
     * node itself is nullable here, unlike the comment inside it.
     */
    private val __communityThread: List<SealedBase> = Lists.of(
        FieldSelection.Builder("node", CommunityThreadNode.type).selections(__node).build(), 
        FieldSelection.Builder("moreComments", TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(CommunityComment.type)))).condition(listOf(
        FieldCondition("withMoreComments", false)
    )).arguments(listOf(
        FieldArgument.Builder(CommunityThread.__moreComments_count).value(3).build()
    )).selections(__moreComments).build()
    )

    /**
     * Only the "input" variable is passed; this query takes no "uri" argument.
     */
    val __root: List<SealedBase> = listOf(
        FieldSelection.Builder("communityThread", CommunityThread.type).arguments(listOf(
        FieldArgument.Builder(Query.__communityThread_input).value(VariableReference("input")).build()
    )).selections(__communityThread).build()
    )
}

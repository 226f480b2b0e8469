/*
 * Describes the selection tree for a single community thread, fetched by the input variable. The
 * thread's node holds its comment, read through the comment fragment, and replies nested four
 * levels deep, each taking the thread-node fragment fields, with no replies field at the fourth
 * level. Beside the node, moreComments is passed a literal count of 3 and is selected only when
 * the withMoreComments variable allows it. Lists are declared deepest first because object
 * properties initialize top down and each refers to earlier ones.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.CommunityThreadNodeFragmentSelections
import com.peltador.android.comments.data.fragment.selections.GraphqlCommentSelections
import com.peltador.android.comments.data.type.CommunityComment
import com.peltador.android.comments.data.type.CommunityThread
import com.peltador.android.comments.data.type.CommunityThreadNode
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object GetThreadCriticalPathQuerySelections {
    /**
     * Short local name for the comment fragment selections, whose __root list feeds both the top
     * comment and moreComments.
     */
    private val commentSelections = GraphqlCommentSelections

    /**
     * Short local name for the thread-node fragment selections, whose __root list every reply
     * level uses.
     */
    private val threadSelections = CommunityThreadNodeFragmentSelections

    /**
     * The top comment is read through the CommunityComment fragment, and __typename lets that
     * fragment's possible type be checked before its fields are taken.
     */
    private val __comment: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
        CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(commentSelections.__root).build()
    )

    /**
     * Ends the reply nesting with fragment fields only, so replies four levels below the node are
     * read but their own replies are not.
     */
    private val __replies3: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
        CompiledFragment.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(threadSelections.__root).build()
    )

    private val __replies2: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
        CompiledFragment.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(threadSelections.__root).build(), 
        CompiledField.Builder("replies", CommunityThreadNode.type.notNull().list()).selections(__replies3).build()
    )

    private val __replies1: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
        CompiledFragment.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(threadSelections.__root).build(),
        CompiledField.Builder("replies", CommunityThreadNode.type.notNull().list()).selections(__replies2).build()
    )

    private val __replies: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
        CompiledFragment.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(threadSelections.__root).build(),
        CompiledField.Builder("replies", CommunityThreadNode.type.notNull().list()).selections(__replies1).build()
    )

    /**
     * Unlike the threads query, the node here selects a required comment field rather than the
     * thread-node fragment; replies is [CommunityThreadNode!], so the list may be null but its
     * entries may not.
     */
    private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder("comment", CommunityComment.type.notNull()).selections(__comment).build(), 
        CompiledField.Builder("replies", CommunityThreadNode.type.notNull().list()).selections(__replies).build()
    )

    /**
     * moreComments entries use the same comment fragment as the top comment, so both yield the
     * same comment fields.
     */
    private val __moreComments: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
        CompiledFragment.Builder("CommunityComment", listOf("CommunityComment")).selections(commentSelections.__root).build()
    )

    /**
     * node is nullable. CompiledCondition with false is not inverted, so moreComments is included
     * only when withMoreComments is true; its count is the literal 3, not a variable, and its
     * result is a required list of required comments.
     */
    private val __communityThread: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", CommunityThreadNode.type).selections(__node).build(), 
        CompiledField.Builder("moreComments", CommunityComment.type.notNull().list().notNull()).condition(listOf(
        CompiledCondition("withMoreComments", false)
    )).arguments(listOf(
        CompiledArgument.Builder(CommunityThread.__moreComments_count).value(3).build()
    )).selections(__moreComments).build()
    )

    /**
     * communityThread is nullable and takes only the input variable; unlike the list queries, no
     * uri argument is passed.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("communityThread", CommunityThread.type).arguments(listOf(
        CompiledArgument.Builder(Query.__communityThread_input).value(CompiledVariable("input")).build()
    )).selections(__communityThread).build()
    )
}

/*
 * Describes the selection tree for a page of community threads, where each edge holds a cursor and
 * a thread-variant node. When that node is a CommunityThreadNode, the thread-node fragment fields
 * are selected along with replies nested four levels deep, each level again taking the fragment
 * fields; replies below the fourth level are not selected. The reply lists are declared deepest
 * first, since object properties initialize top down and each list points at the one declared
 * above it. The root field takes the input and uri variables and returns the connection with edges
 * and hasNextPage.
 */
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
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object GetCommunityThreadsQuerySelections {
    /**
     * Shared typename field, used only by the deepest reply level; the other levels each build
     * their own equal field.
     */
    private val typeNameField = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()

    /**
     * Fragment builder for the CommunityThreadNode type condition, kept unbuilt; it is built once,
     * in __replies3, after its selections are set.
     */
    private val threadNodeFragment = CompiledFragment.Builder("CommunityThreadNode", listOf("CommunityThreadNode"))

    /**
     * Local alias for the thread-node fragment selections whose __root list every level below
     * shares.
     */
    private val selections = CommunityThreadNodeFragmentSelections

    /**
     * Deepest reply level, holding typename and fragment fields with no replies field, which ends
     * the nesting: a reply four levels below the top node is read here, but its own replies are
     * not fetched.
     */
    private val __replies3: List<CompiledSelection> = listOf(
        typeNameField,
        threadNodeFragment.selections(selections.__root).build()
    )

    private val __replies2: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(selections.__root).build(),
        CompiledField.Builder("replies", CommunityThreadNode.type.notNull().list()).selections(__replies3).build()
    )

    private val __replies1: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(selections.__root).build(),
        CompiledField.Builder("replies", CommunityThreadNode.type.notNull().list()).selections(__replies2).build()
    )

    private val __replies: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(selections.__root).build(),
        CompiledField.Builder("replies", CommunityThreadNode.type.notNull().list()).selections(__replies1).build()
    )

    /**
     * Applied once the edge node is known to be a CommunityThreadNode: its fragment fields plus
     * the first reply level, typed [CommunityThreadNode!], so the list may be null but its entries
     * may not.
     */
    private val __onCommunityThreadNode: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(selections.__root).build(),
        CompiledField.Builder("replies", CommunityThreadNode.type.notNull().list()).selections(__replies).build()
    )

    /**
     * The edge node's type is CommunityThreadVariant, so __typename decides whether the
     * CommunityThreadNode fragment applies; a node of any other type resolves to its typename
     * only.
     */
    private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CommunityThreadNode", listOf("CommunityThreadNode")).selections(__onCommunityThreadNode).build()
    )

    /**
     * Each edge pairs a required cursor string with a node that is also required within the edge.
     */
    private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder("cursor", GraphQLString.type.notNull()).build(), 
        CompiledField.Builder("node", CommunityThreadVariant.type.notNull()).selections(__node).build()
    )

    private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build()
    )

    private val __communityThreads: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", CommunityThreadEdge.type.list().notNull()).selections(__edges).build(), 
        CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(__pageInfo).build()
    )

    /**
     * input and uri are operation variables, not literals; hasNextPage in pageInfo tells the
     * caller whether another page follows.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("communityThreads", CommunityThreadConnection.type).arguments(listOf(
        CompiledArgument.Builder(Query.__communityThreads_input).value(CompiledVariable("input")).build(),
        CompiledArgument.Builder(Query.__communityThreads_uri).value(CompiledVariable("uri")).build()
    )).selections(__communityThreads).build()
    )
}

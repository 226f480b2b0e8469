/*
 * Describes the selection tree for one page of community comments. The root field takes two
 * arguments bound to the operation's input and uri variables and returns a connection of edges and
 * page info. Each edge carries a cursor and a node whose fields come from the tree-comment-node
 * fragment selections. Private lists are declared innermost first, because object properties
 * initialize top down and each list refers to the ones above it.
 */
package com.peltador.android.comments.data.selections

import com.peltador.android.comments.data.fragment.selections.TreeCommentNodeSelections
import com.peltador.android.comments.data.type.CommunityCommentNode
import com.peltador.android.comments.data.type.CommunityConnection
import com.peltador.android.comments.data.type.CommunityEdge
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

object GetCommentsNodeQuerySelections {
    /**
     * __typename is selected beside the fragment so the node's concrete type can be matched
     * against the fragment's possible types, here only CommunityTreeCommentNode; nodes of other
     * types yield just their typename.
     */
    private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CommunityTreeCommentNode", listOf("CommunityTreeCommentNode")).selections(TreeCommentNodeSelections.__root).build()
    )

    private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder("cursor", GraphQLString.type.notNull()).build(), 
        CompiledField.Builder("node", CommunityCommentNode.type.notNull()).selections(__node).build()
    )

    private val __pageInfo: List<CompiledSelection> = listOf(
            CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build()
    )

    /**
     * Edges are typed [CommunityEdge]!, so the edges list itself is required but single edges may
     * be null; pageInfo is required and holds only hasNextPage.
     */
    private val __communityComments: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", CommunityEdge.type.list().notNull()).selections(__edges).build(), 
        CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(__pageInfo).build()
    )

    /**
     * CompiledVariable names the operation variables input and uri, resolved when the query runs
     * rather than fixed here; the communityComments connection itself is nullable.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder("communityComments", CommunityConnection.type).arguments(listOf(
        CompiledArgument.Builder(Query.__communityComments_input).value(CompiledVariable("input")).build(), 
        CompiledArgument.Builder(Query.__communityComments_uri).value(CompiledVariable("uri")).build()
    )).selections(__communityComments).build()
    )
}

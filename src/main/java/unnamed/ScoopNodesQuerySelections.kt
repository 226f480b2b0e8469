/*
 * Describes which fields ScoopNodesQuery asks for, as nested lists of compiled selections. The
 * lists are built from the innermost level outward so that each one can be passed to the field
 * that contains it, and __root is the only public entry. notNull marks __typename and url as
 * always present, while scoopNodes, edges and node stay nullable.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLString
import type.Node
import type.NodeConnection
import type.NodeEdge
import type.Query

/**
 * The selections of ScoopNodesQuery: the scoop nodes filtered to ScoopFeed, each edge's node with
 * its __typename and, for a ScoopFeed, its url.
 */
object ScoopNodesQuerySelections {
  /**
   * url is selected only when a node's type is ScoopFeed, through the fragment in __node.
   */
  private val __onScoopFeed: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("ScoopFeed", listOf("ScoopFeed")).selections(__onScoopFeed).build(),
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder("node", Node.type).selections(__node).build(),
  )

  private val __scoopNodes: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges", NodeEdge.type.list()).selections(__edges).build(),
  )

  /**
   * The filter argument asks the server for ScoopFeed nodes only. The selections still request
   * __typename, so the reader can tell each node's type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("scoopNodes", NodeConnection.type).arguments(listOf(
      CompiledArgument.Builder(Query.__scoopNodes_filter)
        .value(mapOf("types" to listOf("ScoopFeed")))
        .build()))
      .selections(__scoopNodes).build(),
  )
}

/*
 * Fixed Apollo GraphQL query with no variables that asks for scoopNodes filtered to the ScoopFeed
 * type. For each node it reads the typename and, through an inline fragment, the ScoopFeed url.
 * Because the query text, operation id and root selections never change, every instance is equal
 * to every other and all share one hash code. ScoopNodesAdapter parses the response into Data2,
 * whose nested classes mirror the edges, node and fragment shape of the selection.
 */
package unnamed

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

class ScoopNodesQuery() : Query<ScoopNodesQuery.Data2> {

  override fun adapter(): Adapter<Data2> = ScoopNodesAdapter.obj()

  override fun document(): String = queryDocument()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
    .selections(ScoopNodesQuerySelections.__root)
    .build()

  override fun equals(other: Any?): Boolean {
    // Compares only the runtime class, which is correct here because the query holds no state.
    return other?.javaClass == ScoopNodesQuery::class.java
  }

  override fun name(): String = "ScoopNodesQuery"

  override fun hashCode(): Int = ScoopNodesQuery::class.hashCode()

  override fun id(): String = "288c4ea0331262d1a989cfab6721583b82fa4127021df5ce0af12b1c2dd6995e"

  /**
   * The query declares no variables, so nothing is written to the JSON writer.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withFlag: Boolean
  ) {
  }

  data class Data2(
    val scoopNodes: ScoopNodes?
  ) : Query.Data {
    override fun toString(): String = "Data(scoopNodes=" + scoopNodes + ")"
  }

  data class ScoopNodes(
    val edges: List<Edge>?
  )

  data class Edge(
    val node: Node?
  )

  data class Node(
    val __typename: String,
    val onScoopFeed: OnScoopFeed?
  )

  data class OnScoopFeed(
    val url: String
  )

  companion object {
    fun queryDocument(): String = "query ScoopNodesQuery { scoopNodes(filter: { types: [ScoopFeed] } ) { edges { node { __typename ... on ScoopFeed { url } } } } }"
  }
}

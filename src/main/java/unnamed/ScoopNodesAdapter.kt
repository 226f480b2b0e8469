/*
 * Decodes the scoopNodes response into Data2, ScoopNodes, Edge and node objects, level by level,
 * and encodes it back the same way. Data2 reads scoopNodes through ScoopNodes, which reads the
 * edges array element by element through Edge, which passes each node to FeedTypeAdapter. Only the
 * node level is buffered; the outer levels are streamed. Each toJson writes names and values
 * inside the object that its obj() wrapper opens.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapter for [ScoopNodesQuery.Data2]: scoopNodes, its edges and each edge's node, read
 * buffered through [FeedTypeAdapter] so that its ScoopFeed fragment can be read again by type.
 */
object ScoopNodesAdapter : Adapter<ScoopNodesQuery.Data2> {
  val RESPONSE_NAMES: List<String> = listOf("scoopNodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoopNodesQuery.Data2 {
    var _scoopNodes: ScoopNodesQuery.ScoopNodes? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null or absent scoopNodes yields a Data2 whose scoopNodes is null.
        0 -> _scoopNodes = ScoopNodes.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ScoopNodesQuery.Data2(
      scoopNodes = _scoopNodes
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ScoopNodesQuery.Data2) {
    writer.name("scoopNodes")
    ScoopNodes.obj().nullable().toJson(writer, customScalarAdapters, value.scoopNodes)
  }

  object ScoopNodes : Adapter<ScoopNodesQuery.ScoopNodes> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoopNodesQuery.ScoopNodes {
      var _edges: List<ScoopNodesQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() applies to the list as a whole. Each element is read by Edge.obj() without
          // its own nullable().
          0 -> _edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScoopNodesQuery.ScoopNodes(
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ScoopNodesQuery.ScoopNodes) {
      writer.name("edges")
      Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<ScoopNodesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * This adapter is built once and reused for every node. The cast only changes
     * FeedTypeAdapter's static type, and obj(true) buffers each node object so that
     * FeedTypeAdapter can read it more than once.
     */
    @Suppress("UNCHECKED_CAST")
    private val nodeAdapter: Adapter<ScoopNodesQuery.Node?> =
        (FeedTypeAdapter.INSTANCE as Adapter<ScoopNodesQuery.Node>).obj(true).nullable()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoopNodesQuery.Edge {
      var _node: ScoopNodesQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null node becomes null through nullable(), before FeedTypeAdapter is called.
          0 -> _node = nodeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScoopNodesQuery.Edge(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ScoopNodesQuery.Edge) {
      writer.name("node")
      // The same adapter writes the node, either wrapping it in an object or writing null.
      nodeAdapter.toJson(writer, customScalarAdapters, value.node)
    }
  }
}

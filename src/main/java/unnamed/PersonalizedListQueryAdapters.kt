/*
 * Converts the JSON of PersonalizedListQuery's response to its model classes and back, and writes
 * the query's variables. The object adapters walk the fields of an object their caller has already
 * opened, calling selectName until it returns -1, then build the model; a required field that
 * never came throws through missingField. The two edge adapters read __typename first, rewind to
 * the start of the same object, and hand it to OnPersonalizedItemsEdgeAdapter, which reads the
 * fragment's fields from it. On writing, they put __typename and then the fragment's fields into
 * that one object. QueryVariablesSerializer fills in the document's defaults for absent optional
 * variables only when asked to.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Adapter of the OnPersonalizedItemsEdge fragment. Like every fragment adapter it reads and writes
 * the fields of an object its caller has opened; the node is read by TypenameAwareAdapter.
 */
object OnPersonalizedItemsEdgeAdapter : Adapter<OnPersonalizedItemsEdge> {
    /**
     * selectName returns an index into this list: 0 for trackingParams, 1 for node. It returns -1
     * once the object has no fields left.
     */
    val RESPONSE_NAMES: List<String> = listOf("trackingParams", "node")

    /**
     * Built once and shared by fromJson and toJson. The unchecked cast makes the values taken as
     * OnPersonalizedItemsEdge.Data, and obj(true) buffers the node's whole object so the adapter
     * inside may rewind over it.
     */
    @Suppress("UNCHECKED_CAST")
    private val nodeAdapter = (TypenameAwareAdapter.INSTANCE as Adapter<OnPersonalizedItemsEdge.Data>).obj(true)

    /**
     * Fields may come in any order, and selectName skips any name not in RESPONSE_NAMES. A field
     * that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPersonalizedItemsEdge {
        var trackingParams: List<OnPersonalizedItemsEdge.TrackingParam>? = null
        var node: OnPersonalizedItemsEdge.Data? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // trackingParams is a nullable list of buffered TrackingParam objects. A JSON null
                // or an absent key both leave it null, which the model accepts.
                0 -> trackingParams = TrackingParam.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                1 -> node = nodeAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only node is required. For example, {"trackingParams": []} ends the loop with node still
        // null, so missingField throws, while an absent trackingParams just stays null.
        return OnPersonalizedItemsEdge(
            trackingParams = trackingParams,
            node = node ?: missingField(reader, "node"),
        )
    }

    /**
     * This writes no __typename and opens no object. The caller has opened the object and, for the
     * edges, already written __typename into it, so these fields land beside it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPersonalizedItemsEdge) {
        writer.name("trackingParams")
        TrackingParam.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.trackingParams)
        writer.name("node")
        nodeAdapter.toJson(writer, customScalarAdapters, value.node)
    }

    object TrackingParam : Adapter<OnPersonalizedItemsEdge.TrackingParam> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "key", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPersonalizedItemsEdge.TrackingParam {
            var typename: String? = null
            var key: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Arguments are evaluated in order, so when several fields are missing, the error
            // names the first of __typename, key, value.
            return OnPersonalizedItemsEdge.TrackingParam(
                typename = typename ?: missingField(reader, "__typename"),
                key = key ?: missingField(reader, "key"),
                value = value ?: missingField(reader, "value"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPersonalizedItemsEdge.TrackingParam) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}

/** Adapter of genericPersonalizedSurface's edges { __typename ...OnPersonalizedItemsEdge } (Edge1). */
object EdgeAdapter : Adapter<PersonalizedListQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * First pass over the edge's object: only __typename is taken, every other field is skipped,
     * and the loop ends at -1 at the object's end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedListQuery.Edge1 {
        var __typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // This moves the reader back to the start of this object for a second pass. It needs a
        // reader that can go back, as the buffered obj(true) wrapper gives.
        reader.rewind()
        // The fragment is read for every edge, whatever its __typename. An edge without node
        // therefore fails here, before __typename is checked.
        val onPersonalizedItemsEdge = OnPersonalizedItemsEdgeAdapter.fromJson(reader, customScalarAdapters)
        return PersonalizedListQuery.Edge1(
            __typename = __typename ?: missingField(reader, "__typename"),
            onPersonalizedItemsEdge = onPersonalizedItemsEdge,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedListQuery.Edge1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object, mirroring the two passes of
        // fromJson over one object.
        OnPersonalizedItemsEdgeAdapter.toJson(writer, customScalarAdapters, value.onPersonalizedItemsEdge)
    }
}

/** Adapter of personalizedSurface { edges { __typename ...OnPersonalizedItemsEdge } }. */
object PersonalizedSurfaceFieldAdapter : Adapter<PersonalizedListQuery.PersonalizedSurface> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedListQuery.PersonalizedSurface {
        var edges: List<PersonalizedListQuery.Edge>? = null
        // The items are buffered Edge objects, and the buffering is what lets each Edge rewind
        // over its own object. An absent or null edges field leaves edges null rather than
        // failing.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            edges = Edge.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
        }
        return PersonalizedListQuery.PersonalizedSurface(edges = edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedListQuery.PersonalizedSurface) {
        writer.name("edges")
        Edge.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    object Edge : Adapter<PersonalizedListQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedListQuery.Edge {
            var __typename: String? = null
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // This uses the same two-pass read as EdgeAdapter: __typename first, then a rewind,
            // then the fragment over the same object.
            reader.rewind()
            val onPersonalizedItemsEdge = OnPersonalizedItemsEdgeAdapter.fromJson(reader, customScalarAdapters)
            return PersonalizedListQuery.Edge(
                __typename = __typename ?: missingField(reader, "__typename"),
                onPersonalizedItemsEdge = onPersonalizedItemsEdge,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedListQuery.Edge) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            OnPersonalizedItemsEdgeAdapter.toJson(writer, customScalarAdapters, value.onPersonalizedItemsEdge)
        }
    }
}

/** Response adapter of PersonalizedListQuery: PersonalizedSurfaceAdapter, as an object adapter. */
object PersonalizedListQueryDataAdapter {
    /**
     * Casts PersonalizedSurfaceAdapter's instance unchecked to Adapter<PersonalizedListQuery.Data>
     * and wraps it unbuffered (obj() without true), so the wrapper opens and closes the data
     * object around it. A new wrapper is made on each call.
     */
    @Suppress("UNCHECKED_CAST")
    fun asObjectAdapter(): Adapter<PersonalizedListQuery.Data> =
        (PersonalizedSurfaceAdapter.INSTANCE as Adapter<PersonalizedListQuery.Data>).obj()
}

/** Variables of PersonalizedListQuery; absent ones take the document's defaults when asked to. */
object QueryVariablesSerializer {
    fun serialize(
        writer: JsonWriter,
        value: PersonalizedListQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // listUri and first are always written; listUri goes through AnyAdapter, so its value is
        // written as whatever plain JSON it holds.
        writer.name("listUri")
        AnyAdapter.toJson(writer, customScalarAdapters, value.listUri)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        // An optional variable has three outcomes. If it is Present, its own value is written. If
        // it is absent and withDefaultValues is true, "useGenericFallback": false is written. If
        // it is absent and withDefaultValues is false, the key is left out entirely.
        if (value.useGenericFallback is Optional.Present) {
            writer.name("useGenericFallback")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.useGenericFallback)
        } else if (withDefaultValues) {
            writer.name("useGenericFallback")
            BooleanAdapter.toJson(writer, customScalarAdapters, false)
        }
        if (value.renditionNames is Optional.Present) {
            writer.name("renditionNames")
            StringAdapter.list().present().toJson(writer, customScalarAdapters, value.renditionNames)
        } else if (withDefaultValues) {
            // This follows the same rule as above: when renditionNames is absent and defaults are
            // asked for, ["square640", "square320"] is written.
            writer.name("renditionNames")
            StringAdapter.list().toJson(writer, customScalarAdapters, listOf("square640", "square320"))
        }
    }
}

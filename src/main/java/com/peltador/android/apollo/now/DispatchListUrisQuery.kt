/*
 * Describes a smaller query that reads only the uri of each dispatch in a list, with the same
 * optional id variable as DispatchListQuery. DataAdapter reads the answer into a map with
 * readObject and builds DispatchList, Dispatches, Edge and Node from it inline; toJson writes the
 * same levels back with writeObject. Missing required fields throw IllegalStateException from the
 * shared helpers.
 */
package com.peltador.android.apollo.now

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The uris of a dispatch list's dispatches. The id is optional: when absent the variable is not sent at
 * all, so the server applies the default the document declares for it.
 */
data class DispatchListUrisQuery(
    val dispatchListId: Optional<String?> = Optional.Absent,
) : Query<DispatchListUrisQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() opens the data object before DataAdapter runs, which readObject expects.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(emptyList())
        .build()

    /**
     * Writes the id only when it is Present; Present(null) becomes an explicit JSON null.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writeOptionalString(writer, "dispatchListId", dispatchListId)
    }

    data class Data(val dispatchList: DispatchList?) : Query.Data

    data class DispatchList(val __typename: String, val dispatches: Dispatches?)

    data class Dispatches(val __typename: String, val edges: List<Edge>)

    data class Edge(val __typename: String, val node: Node?)

    /**
     * uri is required: string() throws if a present node lacks it, while a null node stays null.
     */
    data class Node(val __typename: String, val uri: String)

    /** Reads the answer's tree and builds each level from it; writes the same tree back. */
    object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            val data = readObject(reader, customScalarAdapters)
            // dispatchList and dispatches may be null and then stay null; edges must be present.
            return Data(data.obj("dispatchList")?.let { list ->
                DispatchList(list.typename(), list.obj("dispatches")?.let { dispatches ->
                    Dispatches(dispatches.typename(), dispatches.objects("edges").map { edge ->
                        Edge(edge.typename(), edge.obj("node")?.let { Node(it.typename(), it.string("uri")) })
                    })
                })
            })
        }

        /**
         * Writes back exactly the keys fromJson reads, so a decoded answer round-trips to the same
         * tree.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writeObject(writer, customScalarAdapters, mapOf("dispatchList" to value.dispatchList?.let { list ->
                mapOf("__typename" to list.__typename, "dispatches" to list.dispatches?.let { dispatches ->
                    mapOf("__typename" to dispatches.__typename, "edges" to dispatches.edges.map { edge ->
                        mapOf("__typename" to edge.__typename,
                            "node" to edge.node?.let { mapOf("__typename" to it.__typename, "uri" to it.uri) })
                    })
                })
            }))
        }
    }

    companion object {
        const val OPERATION_ID: String = "4927157e6bd0748ee2387b15cca16e156188b030d2387debee6df5554a9983ae"

        /**
         * Unlike DispatchListQuery, this document asks for dispatches without a first argument.
         */
        val OPERATION_DOCUMENT: String
            get() = "query DispatchListUris(\$dispatchListId: String = \"nyt://dispatchlist/40a916ab-0764-507b-a3d4-22907ecd74f0\") {\n  dispatchList(id: \$dispatchListId) {\n    __typename\n    dispatches {\n      __typename\n      edges {\n        __typename\n        node {\n          __typename\n          uri\n        }\n      }\n    }\n  }\n}"

        /**
         * Differs from the class name and matches the name on the query line of the document.
         */
        const val OPERATION_NAME: String = "DispatchListUris"
    }
}

/*
 * Describes one GraphQL query for a dispatch list, with the optional list id as its only variable.
 * Apollo calls id(), document() and name() to send it, serializeVariables() to write the
 * variables, and adapter() to turn the answer into the nested data classes below. DataAdapter
 * reads the answer through the shared map helpers into a tree of maps, then builds each level by
 * hand, choosing fragment and inline branches by __typename. toJson walks the classes back into
 * the same tree shape. Both fragments share Content1, so paragraph blocks in the promotional
 * module and in dispatch summaries decode alike.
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
import org.threeten.bp.Instant

/**
 * A dispatch list: its promotional module, its first two dispatches (the NowDispatch fragment, whose
 * summary spreads NowParagraphBlock) and its hybrid body. The id is optional: when absent the variable is
 * not sent, so the server applies the default the document declares. lastModified and timestamp are
 * DateTime scalars, read from their ISO-8601 text.
 */
data class DispatchListQuery(
    val dispatchListId: Optional<String?> = Optional.Absent,
) : Query<DispatchListQuery.Data> {

    /**
     * These three overrides identify the operation and return the companion constants as they
     * stand.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps DataAdapter so that fromJson and toJson run inside an already opened data
     * object, which readObject and writeObject rely on.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * The root field carries an empty selection list; the selections are spelled out in
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(emptyList())
        .build()

    /**
     * Absent writes nothing, so the default id declared in the document applies; Present(null)
     * writes an explicit JSON null and Present(id) writes the id.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writeOptionalString(writer, "dispatchListId", dispatchListId)
    }

    /**
     * dispatchList is null when the answer's dispatchList is null or missing, because fromJson
     * reads it with obj().
     */
    data class Data(val dispatchList: DispatchList?) : Query.Data

    /**
     * lastModified and the three nested objects may be null; showPromo must be present or the read
     * fails.
     */
    data class DispatchList(
        val __typename: String,
        val lastModified: Instant?,
        val showPromo: Boolean,
        val promotionalModule: PromotionalModule?,
        val dispatches: Dispatches?,
        val hybridBody: HybridBody?,
    )

    /** type is the schema's DispatchListPromotionalModuleType, kept as its raw value. */
    data class PromotionalModule(
        val __typename: String,
        val type: String?,
        val greeting: String,
        val maxItems: Int,
        val actionText: String,
        val content: Content,
    )

    /**
     * content lists each block of the module; only ParagraphBlock entries get their paragraph
     * fields, as content1 decides.
     */
    data class Content(val __typename: String, val content: List<Content1>)

    /** nowParagraphBlock is set when the block is a ParagraphBlock. */
    data class Content1(val __typename: String, val nowParagraphBlock: NowParagraphBlock?)

    /**
     * edges must be present, since objects() throws otherwise; the document asks for at most the
     * first two.
     */
    data class Dispatches(val __typename: String, val edges: List<Edge>)

    /**
     * node may be null; Node's __typename and its nowDispatch's __typename are read from the same
     * map, so they are equal after a read.
     */
    data class Edge(val __typename: String, val node: Node?)

    data class Node(val __typename: String, val nowDispatch: NowDispatch)

    data class HybridBody(
        val __typename: String,
        val main: Main,
        val subResources: List<SubResource>,
        val images: List<Image>,
    )

    data class Main(val __typename: String, val contents: String)

    data class SubResource(val __typename: String, val target: String?)

    data class Image(val __typename: String, val crops: List<Crop>)

    /**
     * minViewportWidth arrives as a JSON number and int() converts it with toInt(), so 600.0
     * becomes 600.
     */
    data class Crop(val __typename: String, val target: String, val minViewportWidth: Int)

    /** The NowParagraphBlock fragment. */
    data class NowParagraphBlock(val __typename: String, val content: List<InlineContent>)

    /** onTextInline is set when the inline is a TextInline. */
    data class InlineContent(val __typename: String, val onTextInline: OnTextInline?)

    /**
     * OnTextInline has no __typename of its own; the enclosing InlineContent holds it.
     */
    data class OnTextInline(val text: String, val formats: List<Format>)

    data class Format(val __typename: String)

    /** The NowDispatch fragment. */
    data class NowDispatch(val __typename: String, val timestamp: Instant, val label: String, val summary: Summary?)

    /**
     * Summary reuses Content1, so the ParagraphBlock check in content1 applies to summaries too.
     */
    data class Summary(val __typename: String, val content: List<Content1>)

    /** Reads the answer's tree and builds each level from it; writes the same tree back. */
    object DataAdapter : Adapter<Data> {
        // Reads the whole answer into a map first, so each field is found by name whatever its
        // position in the JSON.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data =
            Data(readObject(reader, customScalarAdapters).obj("dispatchList")?.let(::dispatchList))

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writeObject(writer, customScalarAdapters, mapOf("dispatchList" to value.dispatchList?.let(::tree)))
        }

        // Required scalars and lists go through string(), int(), boolean() and objects(), which
        // throw IllegalStateException when a field is missing or null. content and main use !! and
        // throw NullPointerException instead. A lastModified text that Instant.parse cannot read
        // fails the whole read.
        private fun dispatchList(map: Map<String, Any?>) = DispatchList(
            map.typename(),
            (map["lastModified"] as String?)?.let(Instant::parse),
            map.boolean("showPromo"),
            map.obj("promotionalModule")?.let { module ->
                PromotionalModule(
                    module.typename(), module["type"] as String?, module.string("greeting"), module.int("maxItems"),
                    module.string("actionText"),
                    module.obj("content")!!.let { Content(it.typename(), it.objects("content").map(::content1)) }
                )
            },
            map.obj("dispatches")?.let { dispatches ->
                Dispatches(dispatches.typename(), dispatches.objects("edges").map { edge ->
                    Edge(edge.typename(), edge.obj("node")?.let { Node(it.typename(), nowDispatch(it)) })
                })
            },
            map.obj("hybridBody")?.let { body ->
                HybridBody(
                    body.typename(),
                    body.obj("main")!!.let { Main(it.typename(), it.string("contents")) },
                    body.objects("subResources").map { SubResource(it.typename(), it["target"] as String?) },
                    body.objects("images").map { image ->
                        Image(image.typename(), image.objects("crops").map {
                            Crop(it.typename(), it.string("target"), it.int("minViewportWidth"))
                        })
                    }
                )
            }
        )

        // Keeps the paragraph fields only when __typename is exactly ParagraphBlock. A block of
        // any other type, say X, becomes Content1(X, null) and its other fields are dropped.
        private fun content1(map: Map<String, Any?>) = Content1(
            map.typename(),
            if (map.typename() == "ParagraphBlock") nowParagraphBlock(map) else null
        )

        // Each inline keeps text and formats only when its __typename is TextInline, mirroring the
        // inline fragment inside NowParagraphBlock.
        private fun nowParagraphBlock(map: Map<String, Any?>) = NowParagraphBlock(
            map.typename(),
            map.objects("content").map { inline ->
                InlineContent(inline.typename(), if (inline.typename() == "TextInline") {
                    OnTextInline(inline.string("text"), inline.objects("formats").map { Format(it.typename()) })
                } else null)
            }
        )

        // timestamp is required here, unlike lastModified: a missing or unreadable value fails the
        // read.
        private fun nowDispatch(map: Map<String, Any?>) = NowDispatch(
            map.typename(),
            Instant.parse(map.string("timestamp")),
            map.string("label"),
            map.obj("summary")?.let { Summary(it.typename(), it.objects("content").map(::content1)) }
        )

        // Rebuilds the tree that fromJson read. Instants are written back through toString as
        // ISO-8601 text in UTC, so the instant survives even when its text differs from what the
        // server sent. Each edge's node is written from its nowDispatch, so Node's own __typename
        // goes out as the dispatch's, which fromJson made equal anyway.
        private fun tree(list: DispatchList): Map<String, Any?> = mapOf(
            "__typename" to list.__typename,
            "lastModified" to list.lastModified?.toString(),
            "showPromo" to list.showPromo,
            "promotionalModule" to list.promotionalModule?.let { module ->
                mapOf(
                    "__typename" to module.__typename, "type" to module.type, "greeting" to module.greeting,
                    "maxItems" to module.maxItems, "actionText" to module.actionText,
                    "content" to mapOf("__typename" to module.content.__typename, "content" to module.content.content.map(::tree))
                )
            },
            "dispatches" to list.dispatches?.let { dispatches ->
                mapOf("__typename" to dispatches.__typename, "edges" to dispatches.edges.map { edge ->
                    mapOf("__typename" to edge.__typename, "node" to edge.node?.nowDispatch?.let { dispatch ->
                        mapOf(
                            "__typename" to dispatch.__typename, "timestamp" to dispatch.timestamp.toString(),
                            "label" to dispatch.label,
                            "summary" to dispatch.summary?.let {
                                // Summary content goes through tree(Content1), the same path as
                                // the promotional module's content.
                                mapOf("__typename" to it.__typename, "content" to it.content.map(::tree))
                            }
                        )
                    })
                })
            },
            "hybridBody" to list.hybridBody?.let { body ->
                mapOf(
                    "__typename" to body.__typename,
                    "main" to mapOf("__typename" to body.main.__typename, "contents" to body.main.contents),
                    "subResources" to body.subResources.map { mapOf("__typename" to it.__typename, "target" to it.target) },
                    "images" to body.images.map { image ->
                        mapOf("__typename" to image.__typename, "crops" to image.crops.map {
                            mapOf("__typename" to it.__typename, "target" to it.target, "minViewportWidth" to it.minViewportWidth)
                        })
                    }
                )
            }
        )

        // Writes only __typename for a block without paragraph data, and no separate typename for
        // the fragment or the inline branch, matching what content1 and nowParagraphBlock read
        // back from one map.
        private fun tree(content: Content1): Map<String, Any?> =
            mapOf("__typename" to content.__typename) + (content.nowParagraphBlock?.let { block ->
                mapOf("content" to block.content.map { inline ->
                    mapOf("__typename" to inline.__typename) + (inline.onTextInline?.let { text ->
                        mapOf("text" to text.text, "formats" to text.formats.map { mapOf("__typename" to it.__typename) })
                    } ?: emptyMap())
                })
            } ?: emptyMap())
    }

    /**
     * Holds the three operation strings that the Query overrides return.
     */
    companion object {
        const val OPERATION_ID: String = "28218158d84925472b863df57d377263e2e30885d110e2406dad898b4f608a38"

        /** The fragment definitions at the end keep the names NowParagraphBlock and NowDispatch that the spreads use. */
        val OPERATION_DOCUMENT: String
            get() = "query DispatchListQuery(\$dispatchListId: String = \"nyt://dispatchlist/40a916ab-0764-507b-a3d4-22907ecd74f0\") {\n" +
                "  dispatchList(id: \$dispatchListId) {\n" +
                "    __typename\n" +
                "    lastModified\n" +
                "    showPromo\n" +
                "    promotionalModule {\n" +
                "      __typename\n" +
                "      type\n" +
                "      greeting\n" +
                "      maxItems\n" +
                "      actionText\n" +
                "      content {\n" +
                "        __typename\n" +
                "        content {\n" +
                "          __typename\n" +
                "          ...NowParagraphBlock\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    dispatches(first: 2) {\n" +
                "      __typename\n" +
                "      edges {\n" +
                "        __typename\n" +
                "        node {\n" +
                "          __typename\n" +
                "          ...NowDispatch\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    hybridBody {\n" +
                "      __typename\n" +
                "      main {\n" +
                "        __typename\n" +
                "        contents\n" +
                "      }\n" +
                "      subResources {\n" +
                "        __typename\n" +
                "        target\n" +
                "      }\n" +
                "      images {\n" +
                "        __typename\n" +
                "        crops {\n" +
                "          __typename\n" +
                "          target\n" +
                "          minViewportWidth\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment NowParagraphBlock on ParagraphBlock {\n" +
                "  __typename\n" +
                "  content {\n" +
                "    __typename\n" +
                "    ... on TextInline {\n" +
                "      text\n" +
                "      formats {\n" +
                "        __typename\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment NowDispatch on Dispatch {\n" +
                "  __typename\n" +
                "  timestamp\n" +
                "  label\n" +
                "  summary {\n" +
                "    __typename\n" +
                "    content {\n" +
                "      __typename\n" +
                "      ...NowParagraphBlock\n" +
                "    }\n" +
                "  }\n" +
                "}"

        /**
         * Matches the operation name on the query line of the document.
         */
        const val OPERATION_NAME: String = "DispatchListQuery"
    }
}

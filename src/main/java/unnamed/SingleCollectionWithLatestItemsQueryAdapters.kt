/*
 * Turns the JSON response of a GraphQL query for one legacy collection into nested Kotlin objects
 * and back, writes that query's variables, and describes its selection tree. Reading runs from the
 * root adapter down through collectionsPage, stream, edges and node, and each adapter only takes
 * the keys in its RESPONSE_NAMES. Where a fragment may apply, the adapter first reads __typename
 * and tests the fragment's type condition and variables. It then rewinds the buffered object and
 * hands it to the fragment's adapter. Writing mirrors this and puts the fragment's fields into the
 * same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.and
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.variable
import com.peltador.android.comments.data.type.GraphQLString
import type.AssetsConnection
import type.AssetsEdge
import type.CreativeWork
import type.LegacyCollection
import type.LegacyCollectionsPage

/**
 * Response adapter of SingleCollectionWithLatestItemsQuery: the collection's ShowInformation when
 * $includeCollectionData holds, and the CreativeWork nodes of its latest stream as
 * OnListenCreativeWork.
 */
object SingleCollectionWithLatestItemsQueryDataAdapter : Adapter<SingleCollectionWithLatestItemsQuery.Data> {
    /**
     * The JSON keys this adapter reads. selectName returns a key's position in this list, and that
     * position picks the when branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("legacyCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleCollectionWithLatestItemsQuery.Data {
        var legacyCollection: SingleCollectionWithLatestItemsQuery.LegacyCollection? = null
        // Reads keys until selectName returns a value that no branch matches, which marks the end
        // of the object; the break then leaves the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read with obj(true) so the object is buffered, because the LegacyCollection
                // adapter calls rewind to read it a second time for its fragment. A JSON null
                // gives a null collection.
                0 -> legacyCollection = LegacyCollection.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appears, the collection stays null and nothing fails.
        return SingleCollectionWithLatestItemsQuery.Data(legacyCollection)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleCollectionWithLatestItemsQuery.Data) {
        writer.name("legacyCollection")
        // A null collection is written as JSON null under the same key.
        LegacyCollection.obj(true).nullable().toJson(writer, customScalarAdapters, value.legacyCollection)
    }

    object LegacyCollection : Adapter<SingleCollectionWithLatestItemsQuery.LegacyCollection> {
        /**
         * Only these two keys are read in the loop; the fields of the ShowInformation fragment are
         * picked up on the second pass after rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "collectionsPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleCollectionWithLatestItemsQuery.LegacyCollection {
            var __typename: String? = null
            var collectionsPage: SingleCollectionWithLatestItemsQuery.CollectionsPage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Read unbuffered because nothing inside rewinds. When includeLatestItems is
                    // false the field is not selected, so the key is absent and the page stays
                    // null.
                    1 -> collectionsPage = CollectionsPage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment test below needs the typename, so a missing __typename makes
            // missingField throw instead of returning a partial object.
            val typename = __typename ?: missingField(reader, "__typename")
            // True only when the typename is LegacyCollection and includeCollectionData is not
            // among falseVariables. For example, typename "LegacyCollection" with the variable set
            // to false gives false, and showInformation stays null.
            val showInformation = if (and(possibleTypes("LegacyCollection"), variable("includeCollectionData"))
                    .evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Moves the reader back to the start of the buffered object, so the fragment
                // adapter sees every key, including those the loop above passed over.
                reader.rewind()
                ShowInformationAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return SingleCollectionWithLatestItemsQuery.LegacyCollection(typename, collectionsPage, showInformation)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleCollectionWithLatestItemsQuery.LegacyCollection) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("collectionsPage")
            CollectionsPage.obj().nullable().toJson(writer, customScalarAdapters, value.collectionsPage)
            // The fragment gets no key of its own: its fields are written straight into this
            // object, the way the response carried them, and nothing is written when it is null.
            value.showInformation?.let { ShowInformationAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object CollectionsPage : Adapter<SingleCollectionWithLatestItemsQuery.CollectionsPage> {
        val RESPONSE_NAMES: List<String> = listOf("stream")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleCollectionWithLatestItemsQuery.CollectionsPage {
            var stream: SingleCollectionWithLatestItemsQuery.Stream? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // What the stream holds is bounded by episodeCount and the type filter in the
                    // selections below; a null stream stays null.
                    0 -> stream = Stream.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SingleCollectionWithLatestItemsQuery.CollectionsPage(stream)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleCollectionWithLatestItemsQuery.CollectionsPage) {
            writer.name("stream")
            Stream.obj().nullable().toJson(writer, customScalarAdapters, value.stream)
        }
    }

    object Stream : Adapter<SingleCollectionWithLatestItemsQuery.Stream> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleCollectionWithLatestItemsQuery.Stream {
            var edges: List<SingleCollectionWithLatestItemsQuery.Edge>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A nullable list whose items are not null, with each edge read unbuffered.
                    0 -> edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SingleCollectionWithLatestItemsQuery.Stream(edges)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleCollectionWithLatestItemsQuery.Stream) {
            writer.name("edges")
            Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge : Adapter<SingleCollectionWithLatestItemsQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleCollectionWithLatestItemsQuery.Edge {
            var node: SingleCollectionWithLatestItemsQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered so that Node can rewind and read the CreativeWork fragment from the
                    // same object.
                    0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SingleCollectionWithLatestItemsQuery.Edge(node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleCollectionWithLatestItemsQuery.Edge) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /** The node is a CreativeWork whenever the stream asks only for articles and audio containers. */
    object Node : Adapter<SingleCollectionWithLatestItemsQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleCollectionWithLatestItemsQuery.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As for the collection, the type test needs the typename first, so a missing one
            // throws.
            val typename = __typename ?: missingField(reader, "__typename")
            // Passes when the typename is one of the listed types; for example, a "Video" node is
            // listed, so its fields are parsed. A node of any other typename keeps a null
            // onListenCreativeWork and raises no error.
            val onListenCreativeWork = if (possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
                    "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch",
                    "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant",
                    "Image", "Interactive", "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist",
                    "Podcast", "Recipe", "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Slideshow",
                    "Storyline", "Video", "WatchingRecommendation", "WirecutterArticle")
                    .evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                OnListenCreativeWorkAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return SingleCollectionWithLatestItemsQuery.Node(typename, onListenCreativeWork)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleCollectionWithLatestItemsQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written flat after __typename, so a node with a null
            // fragment writes back as its typename alone.
            value.onListenCreativeWork?.let { OnListenCreativeWorkAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}

/**
 * Writes the query's variables: collectionID always, each optional one when present, and, when
 * defaults are asked for, the document's defaults for the absent ones.
 */
object SingleCollectionWithLatestItemsQueryVariablesAdapter {
    /**
     * When withDefaultValues is false, an absent optional variable is left out entirely. When it
     * is true, the default written in the query document is sent in its place.
     */
    fun serializeVariables(
        writer: JsonWriter,
        value: SingleCollectionWithLatestItemsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("collectionID")
        StringAdapter.toJson(writer, customScalarAdapters, value.collectionID)
        // Only Optional.Present values are written as given; present() unwraps the Optional before
        // the list adapter writes the strings.
        if (value.renditionNames is Optional.Present) {
            writer.name("renditionNames")
            StringAdapter.list().present().toJson(writer, customScalarAdapters, value.renditionNames)
        } else if (withDefaultValues) {
            writer.name("renditionNames")
            // The default rendition list, written only when defaults are requested and the caller
            // gave none.
            StringAdapter.list().toJson(writer, customScalarAdapters, listOf("square640", "square320"))
        }
        if (value.episodeCount is Optional.Present) {
            writer.name("episodeCount")
            IntAdapter.present().toJson(writer, customScalarAdapters, value.episodeCount)
        } else if (withDefaultValues) {
            writer.name("episodeCount")
            // Example: if episodeCount is absent and withDefaultValues is true, "episodeCount": 30
            // is written; with false, the key is left out.
            IntAdapter.toJson(writer, customScalarAdapters, 30)
        }
        if (value.includeCollectionData is Optional.Present) {
            writer.name("includeCollectionData")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeCollectionData)
        } else if (withDefaultValues) {
            // Both include flags default to true, so by default the request asks for the
            // collection's ShowInformation and for its latest items.
            writer.name("includeCollectionData")
            BooleanAdapter.toJson(writer, customScalarAdapters, true)
        }
        if (value.includeLatestItems is Optional.Present) {
            writer.name("includeLatestItems")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeLatestItems)
        } else if (withDefaultValues) {
            writer.name("includeLatestItems")
            BooleanAdapter.toJson(writer, customScalarAdapters, true)
        }
    }
}

/**
 * The selections of SingleCollectionWithLatestItemsQuery.
 */
object SingleCollectionWithLatestItemsQuerySelections {
    /**
     * __typename is always selected on the node, because the response adapter needs it to decide
     * whether the CreativeWork fragment applies to the listed types.
     */
    private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CreativeWork", listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
            "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
            "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "Image", "Interactive",
            "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe", "RecipeCollection",
            "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
            "WirecutterArticle")).selections(OnListenCreativeWorkSelections.__root).build(),
    )

    /**
     * Each edge selects only its node, whose declared type is CreativeWork.
     */
    private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", CreativeWork.type).selections(__node).build(),
    )

    /**
     * edges is a list of non-null AssetsEdge values.
     */
    private val __stream: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", AssetsEdge.type.notNull().list()).selections(__edges).build(),
    )

    /**
     * The stream takes first from $episodeCount and a query argument that limits types to ARTICLE
     * and AUDIOCONTAINER.
     */
    private val __collectionsPage: List<CompiledSelection> = listOf(
        CompiledField.Builder("stream", AssetsConnection.type).arguments(listOf(
            CompiledArgument.Builder(LegacyCollectionsPage.__stream_first).value(CompiledVariable("episodeCount")).build(),
            CompiledArgument.Builder(LegacyCollectionsPage.__stream_query)
                .value(mapOf("types" to listOf("ARTICLE", "AUDIOCONTAINER"))).build(),
        )).selections(__stream).build(),
    )

    /**
     * The ShowInformation spread is kept only when includeCollectionData is true, and
     * collectionsPage only when includeLatestItems is true. The false passed to each
     * CompiledCondition marks the condition as not inverted, an include rather than a skip.
     */
    private val __legacyCollection: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("LegacyCollection", listOf("LegacyCollection"))
            .condition(listOf(CompiledCondition("includeCollectionData", false)))
            .selections(ShowInformationSelections.__root).build(),
        CompiledField.Builder("collectionsPage", LegacyCollectionsPage.type)
            .condition(listOf(CompiledCondition("includeLatestItems", false)))
            .selections(__collectionsPage).build(),
    )

    /**
     * The root field is legacyCollection(id: $collectionID), with the selections above nested
     * under it.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("legacyCollection", LegacyCollection.type).arguments(listOf(
            CompiledArgument.Builder(com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("id").build())
                .value(CompiledVariable("collectionID")).build()))
            .selections(__legacyCollection).build(),
    )
}

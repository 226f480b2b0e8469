/*
 * Serializes the two composition queries, whose responses share one shape: lists, then a
 * composition, its surfaces, each surface's edges, and each edge's tracking params and node. The
 * two adapter families differ in the field read under lists and in whether null surfaces are kept,
 * and they share the private readers and writers here, while both selection trees come from
 * compositionRoot. A node is read in passes: __typename first, then, for each type condition its
 * typename meets, a rewind and a fresh read of that part's fields. Writing a node lays all its
 * parts flat into one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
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
import com.peltador.android.comments.data.type.GraphQLString
import type.CreativeWork

/** The CreativeWork implementers a composition node's ShowsCompositionItem is read for. */
private val creativeWorkTypeNames = listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
    "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
    "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "Image", "Interactive",
    "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe", "RecipeCollection",
    "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
    "WirecutterArticle")

/** The Published implementers a composition node's uri and url are read for. */
private val publishedTypeNames = listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
    "AudioContainer", "BestSellersList", "BestSellersOverview", "Book", "Capsule", "CardDeck", "CityGuide",
    "CookingFranchise", "CuratedAssetComments", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide",
    "HelixNewsletter", "HelixNewsletterBodyVariant", "HelixNewsletterProduct", "Image", "Interactive", "Keyword",
    "LegacyCollection", "List", "Location", "Misspell", "Movie", "NewsAlert", "Organization", "Package", "Page",
    "PaidPost", "ParentingArticle", "Person", "Playlist", "Podcast", "ProgrammingList", "ProgrammingNode",
    "ProgrammingPackage", "Promo", "PushAlert", "Recipe", "RecipeCollection", "RecipeSuperCollection",
    "ReporterUpdate", "Restaurant", "Section", "Slideshow", "Storyline", "StoryPackage", "Subject", "TheaterEvent",
    "TheaterVenue", "Title", "Video", "WatchingRecommendation", "WirecutterArticle")

/**
 * True when [typename] is among the types that [types] names; the expressions passed here are
 * built only from possibleTypes, so the typename alone decides, and the false variables and
 * deferred identifiers are passed along as evaluate requires.
 */
private fun holds(
    types: com.apollographql.apollo.api.BooleanExpression<com.apollographql.apollo.api.BTerm>,
    typename: String,
    customScalarAdapters: CustomScalarAdapters,
): Boolean = types.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)

/**
 * Built once from the name list; the same list feeds the CreativeWork fragment in compositionRoot,
 * so reading and the selection tree agree on which types carry the item.
 */
private val creativeWorkTypes = possibleTypes(*creativeWorkTypeNames.toTypedArray())

/**
 * Built from the same list the Published fragment of compositionRoot uses; a typename missing from
 * it gets no uri or url.
 */
private val publishedTypes = possibleTypes(*publishedTypeNames.toTypedArray())

/** Reads a `{ key value }` pair of an edge's tracking params. */
private fun readKeyValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pair<String, String> {
    // Both start null, so a pair whose key or value never arrives reaches missingField at the end,
    // whatever order the two fields came in.
    var key: String? = null
    var value: String? = null
    while (true) {
        when (reader.selectName(listOf("key", "value"))) {
            0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
    }
    // The key is checked first, so a pair lacking both reports the key as missing.
    return (key ?: missingField(reader, "key")) to (value ?: missingField(reader, "value"))
}

/**
 * Writes the two fields of one tracking param without opening an object; the obj() wrapper around
 * TrackingParam does that.
 */
private fun writeKeyValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, key: String, value: String) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value)
}

/** Reads a `... on Published { uri url }` part. */
private fun readUriUrl(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pair<String, String> {
    // Reads the Published part of a node after Node.fromJson has rewound the reader to the node's
    // first field; uri and url are both required once the typename makes the node Published.
    var uri: String? = null
    var url: String? = null
    while (true) {
        when (reader.selectName(listOf("uri", "url"))) {
            0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
    }
    return (uri ?: missingField(reader, "uri")) to (url ?: missingField(reader, "url"))
}

/**
 * Writes a composition query's variables: compId always, surfaceFilters and renditionNames when
 * present, and the document's rendition default when defaults are asked for.
 */
private fun writeCompositionVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
    compId: String,
    surfaceFilters: Optional<*>,
    renditionNames: Optional<List<String>>,
) {
    // compId is a plain String here, so it is written every time.
    writer.name("compId")
    StringAdapter.toJson(writer, customScalarAdapters, compId)
    // An absent surfaceFilters leaves the key out altogether, while a present null still writes
    // surfaceFilters as null because the adapter is nullable; a present list writes each entry,
    // nulls included.
    if (surfaceFilters is Optional.Present) {
        writer.name("surfaceFilters")
        // The parameter is typed Optional<*>, so the cast gives the present adapter the element
        // type it needs.
        @Suppress("UNCHECKED_CAST")
        NullableStringAdapter.list().nullable().present()
            .toJson(writer, customScalarAdapters, surfaceFilters as Optional.Present<List<String?>?>)
    }
    // Three cases: a present value writes the given list, an absent one with withDefaultValues
    // writes the five names below, and an absent one without it omits the key; so with defaults
    // and no renditionNames all five names are sent, and without defaults no renditionNames key is
    // sent.
    if (renditionNames is Optional.Present) {
        writer.name("renditionNames")
        StringAdapter.list().present().toJson(writer, customScalarAdapters, renditionNames)
    } else if (withDefaultValues) {
        writer.name("renditionNames")
        StringAdapter.list().toJson(writer, customScalarAdapters,
            listOf("square640", "square320", "videoSixteenByNine1050", "mediumThreeByTwo440", "verticalTwoByThree735"))
    }
}

/**
 * Variables writer of PersonalizedCompositionQuery; it and the generic query's writer pass the
 * same three fields to writeCompositionVariables, so their output has the same shape.
 */
object PersonalizedCompositionVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: PersonalizedCompositionQuery, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
        writeCompositionVariables(writer, customScalarAdapters, withDefaultValues, value.compId, value.surfaceFilters,
            value.renditionNames)
    }
}

/**
 * Same variables as serializeVariables above, exposed under the name toJson.
 */
object GetGenericPersonalizedCompositionQuery_VariablesAdapter {
    fun toJson(writer: JsonWriter, value: GetGenericPersonalizedCompositionQuery, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
        writeCompositionVariables(writer, customScalarAdapters, withDefaultValues, value.compId, value.surfaceFilters,
            value.renditionNames)
    }
}

/**
 * Response adapter of PersonalizedCompositionQuery: lists.personalizedComposition's surfaces, their
 * edges' tracking params and nodes (uri and url when Published, ShowsCompositionItem when a
 * CreativeWork).
 */
object PersonalizedCompositionDataAdapter : Adapter<PersonalizedCompositionQuery.Data2> {
    /**
     * Reads the top-level lists field; an absent or null lists gives Data2(null) rather than a
     * missing-field error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedCompositionQuery.Data2 {
        var lists: PersonalizedCompositionQuery.Lists2? = null
        while (true) {
            when (reader.selectName(listOf("lists"))) {
                0 -> lists = Lists.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PersonalizedCompositionQuery.Data2(lists)
    }

    /**
     * Always writes the lists key, as null when value.lists is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedCompositionQuery.Data2) {
        writer.name("lists")
        Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
    }

    /**
     * Reads the personalizedComposition under lists; an absent or null one gives Lists2(null).
     */
    object Lists : Adapter<PersonalizedCompositionQuery.Lists2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedCompositionQuery.Lists2 {
            var composition: PersonalizedCompositionQuery.PersonalizedComposition? = null
            while (true) {
                when (reader.selectName(listOf("personalizedComposition"))) {
                    0 -> composition = Composition.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PersonalizedCompositionQuery.Lists2(composition)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedCompositionQuery.Lists2) {
            writer.name("personalizedComposition")
            Composition.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedComposition)
        }
    }

    /**
     * surfaces is required but its entries may be null: surfaces of [s1, null] keeps the null
     * entry, and a response with no surfaces key goes to missingField.
     */
    object Composition : Adapter<PersonalizedCompositionQuery.PersonalizedComposition> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedCompositionQuery.PersonalizedComposition {
            var surfaces: List<PersonalizedCompositionQuery.Surface2?>? = null
            while (true) {
                when (reader.selectName(listOf("surfaces"))) {
                    0 -> surfaces = Surface.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PersonalizedCompositionQuery.PersonalizedComposition(surfaces ?: missingField(reader, "surfaces"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedCompositionQuery.PersonalizedComposition) {
            writer.name("surfaces")
            Surface.obj().nullable().list().toJson(writer, customScalarAdapters, value.surfaces)
        }
    }

    /**
     * edges may be null as a whole, but each edge in it is read as non-null, matching
     * edgeType.notNull().list() in compositionRoot.
     */
    object Surface : Adapter<PersonalizedCompositionQuery.Surface2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedCompositionQuery.Surface2 {
            var edges: List<PersonalizedCompositionQuery.Edge>? = null
            while (true) {
                when (reader.selectName(listOf("edges"))) {
                    0 -> edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PersonalizedCompositionQuery.Surface2(edges)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedCompositionQuery.Surface2) {
            writer.name("edges")
            Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * The node adapter is wrapped with obj(true), which buffers the node object; Node.fromJson
     * rewinds to read that object again for each fragment, which relies on the buffered reader.
     * trackingParams and node may each be absent or null.
     */
    object Edge : Adapter<PersonalizedCompositionQuery.Edge> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedCompositionQuery.Edge {
            var trackingParams: List<PersonalizedCompositionQuery.TrackingParam2>? = null
            var node: PersonalizedCompositionQuery.Node? = null
            while (true) {
                when (reader.selectName(listOf("trackingParams", "node"))) {
                    0 -> trackingParams = TrackingParam.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PersonalizedCompositionQuery.Edge(trackingParams, node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedCompositionQuery.Edge) {
            writer.name("trackingParams")
            TrackingParam.obj().list().nullable().toJson(writer, customScalarAdapters, value.trackingParams)
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Each tracking param is one key-value pair, read by readKeyValue and written by
     * writeKeyValue.
     */
    object TrackingParam : Adapter<PersonalizedCompositionQuery.TrackingParam2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedCompositionQuery.TrackingParam2 {
            val (key, value) = readKeyValue(reader, customScalarAdapters)
            return PersonalizedCompositionQuery.TrackingParam2(key, value)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedCompositionQuery.TrackingParam2) {
            writeKeyValue(writer, customScalarAdapters, value.key, value.value)
        }
    }

    object Node : Adapter<PersonalizedCompositionQuery.Node> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedCompositionQuery.Node {
            var __typename: String? = null
            // This first pass looks only for __typename; the fragment fields are read later, each
            // in its own pass after a rewind.
            while (true) {
                when (reader.selectName(listOf("__typename"))) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No node is built without a typename, since it decides which parts are read.
            val typename = __typename ?: missingField(reader, "__typename")
            // The typename picks the parts: Article is in both lists, so the node gets uri, url
            // and a ShowsCompositionItem; Keyword is only Published, so it gets uri and url and a
            // null item; a typename in neither list gets two nulls.
            val onPublished = if (holds(publishedTypes, typename, customScalarAdapters)) {
                // Rewinding returns to the node's first field, so uri and url are found wherever
                // they sit relative to __typename.
                reader.rewind()
                val (uri, url) = readUriUrl(reader, customScalarAdapters)
                PersonalizedCompositionQuery.OnPublished2(uri, url)
            } else {
                null
            }
            val item = if (holds(creativeWorkTypes, typename, customScalarAdapters)) {
                // A second rewind is needed because the Published pass leaves the reader past the
                // fields it read; ShowsCompositionItemAdapter then reads its own fields from the
                // start of the node.
                reader.rewind()
                ShowsCompositionItemAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return PersonalizedCompositionQuery.Node(typename, onPublished, item)
        }

        /**
         * Writes the parts flat into the node's own object, the layout fromJson reads: __typename,
         * then uri and url when onPublished is set, then the item's fields when there is one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalizedCompositionQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            value.onPublished?.let {
                writer.name("uri")
                StringAdapter.toJson(writer, customScalarAdapters, it.uri)
                writer.name("url")
                StringAdapter.toJson(writer, customScalarAdapters, it.url)
            }
            value.showsCompositionItem?.let { ShowsCompositionItemAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}

/**
 * Response adapter of GetGenericPersonalizedCompositionQuery, the same shape under
 * lists.genericPersonalizedComposition.
 */
object GetGenericPersonalizedCompositionQuery_ResponseAdapter {
    /**
     * Same steps as the personalized top level, with the generic query's types; an absent or null
     * lists gives Data(null).
     */
    object Data : Adapter<GetGenericPersonalizedCompositionQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGenericPersonalizedCompositionQuery.Data {
            var lists: GetGenericPersonalizedCompositionQuery.Lists? = null
            while (true) {
                when (reader.selectName(listOf("lists"))) {
                    0 -> lists = Lists.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetGenericPersonalizedCompositionQuery.Data(lists)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGenericPersonalizedCompositionQuery.Data) {
            writer.name("lists")
            Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
        }
    }

    object Lists : Adapter<GetGenericPersonalizedCompositionQuery.Lists> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGenericPersonalizedCompositionQuery.Lists {
            var composition: GetGenericPersonalizedCompositionQuery.GenericPersonalizedComposition? = null
            while (true) {
                // genericPersonalizedComposition is the field name that sets this response apart
                // from the personalized one.
                when (reader.selectName(listOf("genericPersonalizedComposition"))) {
                    0 -> composition = Composition.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetGenericPersonalizedCompositionQuery.Lists(composition)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGenericPersonalizedCompositionQuery.Lists) {
            writer.name("genericPersonalizedComposition")
            Composition.obj().nullable().toJson(writer, customScalarAdapters, value.genericPersonalizedComposition)
        }
    }

    object Composition : Adapter<GetGenericPersonalizedCompositionQuery.GenericPersonalizedComposition> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGenericPersonalizedCompositionQuery.GenericPersonalizedComposition {
            var surfaces: List<GetGenericPersonalizedCompositionQuery.Surface>? = null
            while (true) {
                when (reader.selectName(listOf("surfaces"))) {
                    // Unlike the personalized adapter, null surfaces are dropped here, so surfaces
                    // of [s1, null, s2] becomes [s1, s2]; the missingField below only comes into
                    // play when the surfaces key never arrived.
                    0 -> surfaces = Surface.obj().nullable().list().fromJson(reader, customScalarAdapters).filterNotNull()
                    else -> break
                }
            }
            return GetGenericPersonalizedCompositionQuery.GenericPersonalizedComposition(surfaces ?: missingField(reader, "surfaces"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGenericPersonalizedCompositionQuery.GenericPersonalizedComposition) {
            writer.name("surfaces")
            // The element adapter is not nullable, which fits because fromJson already removed the
            // nulls.
            Surface.obj().list().toJson(writer, customScalarAdapters, value.surfaces)
        }
    }

    object Surface : Adapter<GetGenericPersonalizedCompositionQuery.Surface> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGenericPersonalizedCompositionQuery.Surface {
            var edges: List<GetGenericPersonalizedCompositionQuery.Edge>? = null
            while (true) {
                when (reader.selectName(listOf("edges"))) {
                    // edges may be null, and each edge in it is non-null, as in the personalized
                    // surface.
                    0 -> edges = Edge.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetGenericPersonalizedCompositionQuery.Surface(edges)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGenericPersonalizedCompositionQuery.Surface) {
            writer.name("edges")
            Edge.obj().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge : Adapter<GetGenericPersonalizedCompositionQuery.Edge> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGenericPersonalizedCompositionQuery.Edge {
            var trackingParams: List<GetGenericPersonalizedCompositionQuery.TrackingParam>? = null
            var node: GetGenericPersonalizedCompositionQuery.Node? = null
            while (true) {
                when (reader.selectName(listOf("trackingParams", "node"))) {
                    0 -> trackingParams = TrackingParam.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // Buffered for the same reason as the personalized edge: Node.fromJson rewinds
                    // the node object.
                    1 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetGenericPersonalizedCompositionQuery.Edge(trackingParams, node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGenericPersonalizedCompositionQuery.Edge) {
            writer.name("trackingParams")
            TrackingParam.obj().list().nullable().toJson(writer, customScalarAdapters, value.trackingParams)
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object TrackingParam : Adapter<GetGenericPersonalizedCompositionQuery.TrackingParam> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGenericPersonalizedCompositionQuery.TrackingParam {
            val (key, value) = readKeyValue(reader, customScalarAdapters)
            return GetGenericPersonalizedCompositionQuery.TrackingParam(key, value)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGenericPersonalizedCompositionQuery.TrackingParam) {
            writeKeyValue(writer, customScalarAdapters, value.key, value.value)
        }
    }

    object Node : Adapter<GetGenericPersonalizedCompositionQuery.Node> {
        /**
         * Same passes as the personalized Node: __typename, then a rewind for each fragment the
         * typename meets, checked against the same two type lists.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetGenericPersonalizedCompositionQuery.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(listOf("__typename"))) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = __typename ?: missingField(reader, "__typename")
            val onPublished = if (holds(publishedTypes, typename, customScalarAdapters)) {
                reader.rewind()
                val (uri, url) = readUriUrl(reader, customScalarAdapters)
                GetGenericPersonalizedCompositionQuery.OnPublished(uri, url)
            } else {
                null
            }
            val item = if (holds(creativeWorkTypes, typename, customScalarAdapters)) {
                reader.rewind()
                ShowsCompositionItemAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return GetGenericPersonalizedCompositionQuery.Node(typename, onPublished, item)
        }

        /**
         * Writes the same flat layout as the personalized Node; only the Kotlin property holding
         * the typename is named __typename here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetGenericPersonalizedCompositionQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onPublished?.let {
                writer.name("uri")
                StringAdapter.toJson(writer, customScalarAdapters, it.uri)
                writer.name("url")
                StringAdapter.toJson(writer, customScalarAdapters, it.url)
            }
            value.showsCompositionItem?.let { ShowsCompositionItemAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}

/**
 * The selections shared by the two composition queries, under the list field each asks for.
 */
private fun compositionRoot(fieldName: String): List<CompiledSelection> {
    // Builds the selection tree from the inside out: the node's selections, then edges, surfaces,
    // the composition field with its arguments, and last the lists root. The object types are made
    // from a name alone.
    val listsType = ObjectType.Builder("Lists").build()
    val compositionType = ObjectType.Builder("PersonalizedComposition").build()
    val surfaceType = ObjectType.Builder("PersonalizedSurface").build()
    val edgeType = ObjectType.Builder("PersonalizedEdge").build()
    val trackingParamType = ObjectType.Builder("TrackingParam").build()
    // __typename comes first, as the adapters read it first, followed by the Published fragment
    // with uri and url and the CreativeWork fragment with the item's selections, each over the
    // same type list the adapters check.
    val node = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Published", publishedTypeNames).selections(listOf(
            CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        )).build(),
        CompiledFragment.Builder("CreativeWork", creativeWorkTypeNames).selections(ShowsCompositionItemSelections.__root).build(),
    )
    // trackingParams is a nullable list of non-null key-value pairs, as
    // TrackingParam.obj().list().nullable() reads it.
    val edges = listOf(
        CompiledField.Builder("trackingParams", trackingParamType.notNull().list()).selections(listOf(
            CompiledField.Builder("key", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
        )).build(),
        CompiledField.Builder("node", CreativeWork.type).selections(node).build(),
    )
    // Nullability matches the adapters: edges is a nullable list of non-null edges, while surfaces
    // below is a non-null list whose entries may be null.
    val surfaces = listOf(CompiledField.Builder("edges", edgeType.notNull().list()).selections(edges).build())
    val composition = listOf(CompiledField.Builder("surfaces", surfaceType.list().notNull()).selections(surfaces).build())
    // The composition field takes two arguments: compId from the compId variable, and a
    // personalizedListContext object whose appType and deviceType are fixed values and whose
    // surfaceFilters comes from the surfaceFilters variable.
    val lists = listOf(
        CompiledField.Builder(fieldName, compositionType).arguments(listOf(
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder("compId").build())
                .value(CompiledVariable("compId")).build(),
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder("personalizedListContext").build())
                .value(mapOf("appType" to "NATIVE", "deviceType" to "MOBILE", "surfaceFilters" to CompiledVariable("surfaceFilters")))
                .build(),
        )).selections(composition).build(),
    )
    // The root holds just the lists field, the same key each data adapter starts from.
    return listOf(CompiledField.Builder("lists", listsType).selections(lists).build())
}

/**
 * Each selections object calls compositionRoot once, on first access, so the two trees are
 * separate lists of the same shape under different field names.
 */
object PersonalizedCompositionQuerySelections {
    val __root: List<CompiledSelection> = compositionRoot("personalizedComposition")
}

object GetGenericPersonalizedCompositionQuerySelections {
    val __root: List<CompiledSelection> = compositionRoot("genericPersonalizedComposition")
}

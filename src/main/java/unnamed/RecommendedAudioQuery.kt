/*
 * Asks the server for the first items of one personalized audio list and turns the JSON answer
 * into Data, PersonalizedList, Item, Tag and Node objects. RecommendedAudioQuery carries the two
 * variables and hands Apollo the query text, the variables and the root adapter.
 * RecommendedAudioQueryDataAdapter reads the answer top down, from the list to its items and from
 * each item to its tags and node. RecommendedAudioQuerySelections describes the same shape as
 * compiled fields for rootField. A node's episode is read only after its __typename shows it to be
 * a creative work, so each node object is buffered and the reader goes back over it.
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
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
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
import com.peltador.android.comments.data.type.GraphQLString
import type.CreativeWork
import type.PersonalizedItemsEdge

/**
 * The first [first] items of a personalized audio list: each item's episode (a listen creative
 * work) and its tags (the edge's tracking params, name and value).
 */
data class RecommendedAudioQuery(
    val listUri: String,
    val first: Int,
) : Query<RecommendedAudioQuery.Data> {
    override fun id(): String = "9afbc23881be184c77ac8c1d85cdc905584c995d1067f5af736ccb950b393b4a"

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "RecommendedAudio"

    /**
     * obj() wraps the top-level adapter so that it opens and closes the data object around the
     * fields it reads.
     */
    override fun adapter(): Adapter<Data> = RecommendedAudioQueryDataAdapter.obj()

    /**
     * Writes the variables by name. With listUri "l" and first 10, the object holds listUri "l"
     * and first 10 as a JSON number; with withDefaultValues set, it also holds renditionNames
     * ["square640","square320"].
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("listUri")
        StringAdapter.toJson(writer, customScalarAdapters, listUri)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        // renditionNames is not a property of this class, so it only ever goes out as the default
        // list that the query document declares; when it is left out, GraphQL has the server apply
        // that same declared default.
        if (withDefaultValues) {
            writer.name("renditionNames")
            StringAdapter.list().toJson(writer, customScalarAdapters, listOf("square640", "square320"))
        }
    }

    /**
     * Hangs the compiled selections from the schema's Query type in the comments data package,
     * giving the answer's shape field by field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
        .selections(RecommendedAudioQuerySelections.__root)
        .build()

    /**
     * personalizedList is null when the server answers null for the aliased personalizedSurface
     * field or leaves that field out.
     */
    data class Data(
        val personalizedList: PersonalizedList?
    ) : Query.Data

    /**
     * items holds the aliased edges. Both the list and each entry in it may be null.
     */
    data class PersonalizedList(
        val items: List<Item?>?
    )

    /** tags and node are null on an edge that is not a PersonalizedItemsEdge. */
    data class Item(
        val __typename: String,
        val tags: List<Tag?>?,
        val node: Node?,
    )

    /**
     * One tracking param of an edge. name is the aliased key, and name, value and __typename must
     * all be present.
     */
    data class Tag(
        val __typename: String,
        val name: String,
        val value: String,
    )

    /** episode is null when the node is not a creative work. */
    data class Node(
        val __typename: String,
        val episode: OnListenCreativeWork?,
    )

    companion object {
        /**
         * Aliases rename server fields to the property names above: personalizedSurface becomes
         * personalizedList, edges becomes items, trackingParams becomes tags and key becomes name.
         * $renditionNames reaches only the crops of the OnImage fragment, so it picks which image
         * renditions come with each episode's images.
         */
        const val QUERY_DOCUMENT: String =
            "query RecommendedAudio(\$listUri: PersonalizedListUri!, \$first: Int!, \$renditionNames: [String!] = [\"square640\",\"square320\"] ) { personalizedList: personalizedSurface(listUri: \$listUri, first: \$first) { items: edges { __typename ... on PersonalizedItemsEdge { tags: trackingParams { __typename name: key value } node { __typename ...OnListenCreativeWork } } } } }  fragment OnImage on Image { __typename credit altText caption { text @stripHtml } crops(renditionNames: \$renditionNames) { renditions { url name } } }  fragment ShowInformation on LegacyCollection { __typename uri url name longDescription mobileHeader promotionalMedia { __typename ...OnImage } }  fragment OnAudio on Audio { __typename audioContentType fileUrl length sourceId summary uri }  fragment OnHasPromotionalProperties on HasPromotionalProperties { __typename ... on Promo { targetUrl } ... on CreativeWork { bylines { renderedRepresentation @stripHtml } section { displayName } kicker wordCount } ... on Published { uri url firstPublished lastMajorModification } promotionalHeadline promotionalSummary promotionalMedia { __typename ...OnImage } }  fragment OnListenCreativeWork on CreativeWork { __typename ... on CreativeWork { summary featuredAudio { asset { __typename ...OnAudio } } collections { __typename collectionType slug ...ShowInformation } } ... on HasPromotions { promotions { name promotionalProperties { headline summary media { __typename ...OnImage ... on Video { __typename uri renditions { type url } } } } } } ...OnHasPromotionalProperties ... on Article { featuredAudio { asset { __typename ...OnAudio } } promotions { name promotionalProperties { headline summary media { __typename ...OnImage ... on Video { __typename uri renditions { type url } } } } } } ... on AudioContainer { audio { __typename ...OnAudio } } }"
    }
}

object RecommendedAudioQueryDataAdapter : Adapter<RecommendedAudioQuery.Data> {
    /**
     * selectName returns a position in this list, and the when below maps position 0 to
     * personalizedList, so the order of names must match the indexes.
     */
    val RESPONSE_NAMES: List<String> = listOf("personalizedList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedAudioQuery.Data {
        var personalizedList: RecommendedAudioQuery.PersonalizedList? = null
        // Reads fields until selectName returns an index outside the list, which ends the object.
        // A field that never appears leaves its variable null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> personalizedList = PersonalizedList.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RecommendedAudioQuery.Data(personalizedList)
    }

    /**
     * Writes the same shape that fromJson reads, including a null list, so an answer can be turned
     * back into JSON.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedAudioQuery.Data) {
        writer.name("personalizedList")
        PersonalizedList.obj().nullable().toJson(writer, customScalarAdapters, value.personalizedList)
    }

    object PersonalizedList : Adapter<RecommendedAudioQuery.PersonalizedList> {
        val RESPONSE_NAMES: List<String> = listOf("items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedAudioQuery.PersonalizedList {
            var items: List<RecommendedAudioQuery.Item?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each layer mirrors the type. obj reads one Item object, the inner nullable
                    // lets an entry be null, list reads the array and the outer nullable lets the
                    // whole array be null.
                    0 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RecommendedAudioQuery.PersonalizedList(items)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedAudioQuery.PersonalizedList) {
            writer.name("items")
            Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<RecommendedAudioQuery.Item> {
        /**
         * Positions 0, 1 and 2 in this list are the indexes the when below uses for __typename,
         * tags and node.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "tags", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedAudioQuery.Item {
            var __typename: String? = null
            var tags: List<RecommendedAudioQuery.Tag?>? = null
            var node: RecommendedAudioQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> tags = Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole node object, which lets Node.fromJson rewind
                    // over it after reading __typename.
                    2 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required, and missingField throws when the answer leaves it out. tags
            // and node stay null when absent, as on an edge of another type.
            return RecommendedAudioQuery.Item(__typename ?: missingField(reader, "__typename"), tags, node)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedAudioQuery.Item) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("tags")
            Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Tag : Adapter<RecommendedAudioQuery.Tag> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "value")

        /**
         * Reads the three strings by index and stops at the first index outside RESPONSE_NAMES.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedAudioQuery.Tag {
            var __typename: String? = null
            var name: String? = null
            var value: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required. The first one found missing makes missingField throw
            // and name that field.
            return RecommendedAudioQuery.Tag(
                __typename ?: missingField(reader, "__typename"),
                name ?: missingField(reader, "name"),
                value ?: missingField(reader, "value"),
            )
        }

        /**
         * Writes __typename, name and value in the same order that RESPONSE_NAMES lists them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedAudioQuery.Tag) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    object Node : Adapter<RecommendedAudioQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedAudioQuery.Node {
            var __typename: String? = null
            while (true) {
                // Only __typename is listed here, so this first pass reads the node's type; its
                // other fields are left to the fragment's pass after the rewind.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = __typename ?: missingField(reader, "__typename")
            // evaluate checks typename against the CREATIVE_WORKS names, using the adapters' false
            // variables and deferred fragment ids. A typename of "Audio" is in the list, so the
            // episode is read. A typename not in the list, such as "Promo", gives a null episode.
            val episode = if (possibleTypes(*RecommendedAudioQuerySelections.CREATIVE_WORKS.toTypedArray())
                    .evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Goes back to the start of the buffered node so the fragment adapter reads all of
                // its fields from the beginning. This works only because Item reads each node with
                // obj(true).
                reader.rewind()
                OnListenCreativeWorkAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return RecommendedAudioQuery.Node(typename, episode)
        }

        /**
         * Writes __typename first. A node with an episode then has the episode's fields written
         * into the same object, where the fragment spread places them in the answer. A node
         * without an episode writes __typename alone.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedAudioQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.episode?.let { OnListenCreativeWorkAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}

/** The selections of RecommendedAudioQuery. */
object RecommendedAudioQuerySelections {
    /** The types that implement CreativeWork, which the episode fragment applies to. */
    val CREATIVE_WORKS: List<String> = listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
        "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
        "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "Image", "Interactive",
        "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe", "RecipeCollection",
        "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
        "WirecutterArticle")

    /**
     * Object types that carry only a name, used for the two fields whose schema types this file
     * does not import.
     */
    private val trackingParamType: ObjectType = ObjectType.Builder("TrackingParam").build()
    private val surfaceType: ObjectType = ObjectType.Builder("PersonalizedSurface").build()

    private val __tags: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("key", GraphQLString.type.notNull()).alias("name").build(),
        CompiledField.Builder("value", GraphQLString.type.notNull()).build(),
    )

    /**
     * The fragment applies to a node whose type is any name in CREATIVE_WORKS, and its selections
     * come from OnListenCreativeWorkSelections.
     */
    private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CreativeWork", CREATIVE_WORKS).selections(OnListenCreativeWorkSelections.__root).build(),
    )

    /**
     * tags is a list of non-null TrackingParam objects reached through the trackingParams alias,
     * and node is a non-null CreativeWork.
     */
    private val __onPersonalizedItemsEdge: List<CompiledSelection> = listOf(
        CompiledField.Builder("trackingParams", trackingParamType.notNull().list()).alias("tags").selections(__tags).build(),
        CompiledField.Builder("node", CreativeWork.type.notNull()).selections(__node).build(),
    )

    /**
     * The edge fields are selected only under the PersonalizedItemsEdge fragment. An item of
     * another type therefore carries __typename alone.
     */
    private val __items: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PersonalizedItemsEdge", listOf("PersonalizedItemsEdge"))
            .selections(__onPersonalizedItemsEdge).build(),
    )

    private val __personalizedList: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", PersonalizedItemsEdge.type.notNull().list()).alias("items").selections(__items).build(),
    )

    /**
     * Only listUri and first are passed as arguments on this field. renditionNames is used inside
     * the image selections, not here.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("personalizedSurface", surfaceType).alias("personalizedList")
            .arguments(listOf(
                CompiledArgument.Builder(CompiledArgumentDefinition.Builder("listUri").build()).value(CompiledVariable("listUri")).build(),
                CompiledArgument.Builder(CompiledArgumentDefinition.Builder("first").build()).value(CompiledVariable("first")).build(),
            ))
            .selections(__personalizedList).build(),
    )
}

/*
 * Reads and writes the JSON response of GetVideoAssetsQuery along the path cardDeck, then feed,
 * then the watch tab. It also holds the compiled selections for that query and for the watch tab
 * fragments that GetVideoQuery reuses. Polymorphic objects go through readTyped, which scans the
 * object for __typename and, when the type matches, rewinds and reads it again with the fragment
 * adapter. Those objects must therefore be read through obj(true), which buffers them so that
 * rewinding works. QuerySerializer writes the one variable, and the selection objects describe the
 * same tree as CompiledSelection lists declared leaf-first, because Kotlin initializes object
 * properties in order.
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
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import type.AnyWork
import type.CardDeck
import type.CreativeWork
import type.Image
import type.Published
import type.Video

/**
 * Response adapter of GetVideoAssetsQuery: the card deck (anyWork aliased cardDeck), its feed
 * (asset aliased feed) and, when the feed is a WatchTab, the onWatchTab fragment.
 */
object GetVideoAssetsResponseAdapter : Adapter<GetVideoAssetsQuery.Data> {
    /**
     * Only cardDeck is looked for; selectName passes over any other top-level key.
     */
    val RESPONSE_NAMES: List<String> = listOf("cardDeck")

    /**
     * A response with no cardDeck key leaves the result's cardDeck null rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoAssetsQuery.Data {
        var cardDeck: GetVideoAssetsQuery.CardDeck? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole card deck before CardDeckAdapter sees it, which is
                // what lets readTyped rewind inside it; nullable() maps a JSON null to a null
                // cardDeck.
                0 -> cardDeck = CardDeckAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetVideoAssetsQuery.Data(cardDeck)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideoAssetsQuery.Data) {
        writer.name("cardDeck")
        // Written through the same buffered, nullable wrapper as the read, so a null cardDeck
        // becomes JSON null.
        CardDeckAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.cardDeck)
    }

    /** Reads __typename, then the rest of the object again when [typename] is [on]. */
    private inline fun <T> readTyped(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        on: String,
        read: (String) -> T,
    ): Pair<String, T?> {
        // On this first pass every key but __typename is skipped, and the loop ends when
        // selectName reports the end of the object.
        var typename: String? = null
        while (true) {
            when (reader.selectName(listOf("__typename"))) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so an object without __typename fails the whole parse instead of
        // yielding a value with no type.
        val type = typename ?: missingField(reader, "__typename")
        // Example: with on = "WatchTab", a feed whose __typename is "Article" gives ("Article",
        // null) and leaves the reader at the object's end. A "WatchTab" feed rewinds to the first
        // key, and the fragment adapter reads every field from the start.
        return type to if (type == on) {
            reader.rewind()
            read(type)
        } else {
            null
        }
    }

    /**
     * onCardDeck is non-null only when __typename is exactly "CardDeck"; any other work keeps just
     * its type name.
     */
    object CardDeckAdapter : Adapter<GetVideoAssetsQuery.CardDeck> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoAssetsQuery.CardDeck {
            // The lambda ignores the typename it is handed, because the fragment re-reads
            // __typename itself.
            val (typename, onCardDeck) = readTyped(reader, customScalarAdapters, "CardDeck") {
                OnCardDeckAdapter.fromJson(reader, customScalarAdapters)
            }
            return GetVideoAssetsQuery.CardDeck(typename, onCardDeck)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideoAssetsQuery.CardDeck) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object after __typename, mirroring how
            // they were read.
            value.onCardDeck?.let { OnCardDeckAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnCardDeckAdapter : Adapter<GetVideoAssetsQuery.OnCardDeck> {
        /**
         * The inline fragment re-reads __typename, since its selections include it, and takes the
         * asset field under its alias feed.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "feed")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoAssetsQuery.OnCardDeck {
            var typename: String? = null
            var feed: GetVideoAssetsQuery.Feed? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered again because FeedAdapter in turn rewinds through readTyped.
                    1 -> feed = FeedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename is required at this level; a missing or null feed stays null.
            return GetVideoAssetsQuery.OnCardDeck(typename ?: missingField(reader, "__typename"), feed)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideoAssetsQuery.OnCardDeck) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("feed"); FeedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.feed)
        }
    }

    /**
     * A feed of any type keeps its __typename; only a WatchTab also gets the onWatchTab fragment
     * data.
     */
    object FeedAdapter : Adapter<GetVideoAssetsQuery.Feed> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVideoAssetsQuery.Feed {
            val (typename, onWatchTab) = readTyped(reader, customScalarAdapters, "WatchTab") {
                OnWatchTabImpl_ResponseAdapter.fromJson(reader, customScalarAdapters)
            }
            return GetVideoAssetsQuery.Feed(typename, onWatchTab)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVideoAssetsQuery.Feed) {
            writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A feed that is not a WatchTab writes back only its __typename.
            value.onWatchTab?.let { OnWatchTabImpl_ResponseAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }
}

/** Writes GetVideoAssetsQuery's one variable, cardDeckID. */
object QuerySerializer {
    /**
     * cardDeckID is written on every call, whatever withDefaultValues says, because it has no
     * default to fall back on.
     */
    fun serialize(
        writer: JsonWriter,
        value: GetVideoAssetsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("cardDeckID")
        StringAdapter.toJson(writer, customScalarAdapters, value.cardDeckID)
    }
}

/** The selections of the watch tab's fragments, shared by GetVideoAssetsQuery and GetVideoQuery. */
object WatchFragmentSelections {
    /**
     * Helpers for the repeated shapes: a nullable String field, the non-null __typename, and an
     * object type known only by its name.
     */
    private fun string(name: String): CompiledField = CompiledField.Builder(name, GraphQLString.type).build()
    private fun typename(): CompiledField = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    private fun type(name: String): ObjectType = ObjectType.Builder(name).build()

    /**
     * renditions is a nullable list of nullable entries; width and height inside each entry are
     * non-null Ints.
     */
    private val __crops: List<CompiledSelection> = listOf(
        typename(), string("name"),
        CompiledField.Builder("renditions", type("ImageRendition").list()).selections(listOf(
            typename(), string("name"), string("url"),
            CompiledField.Builder("width", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("height", GraphQLInt.type.notNull()).build(),
        )).build(),
    )

    /**
     * The crops argument is a fixed literal list rather than a variable, so onImage asks for the
     * same three rendition names everywhere it is spread.
     */
    val onImage: List<CompiledSelection> = listOf(
        typename(), CompiledField.Builder("id", GraphQLString.type.notNull()).build(), string("credit"),
        CompiledField.Builder("crops", type("ImageCrop").notNull().list()).arguments(listOf(
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder("renditionNames").build())
                .value(listOf("verticalTwoByThree735", "articleLarge", "jumbo")).build(),
        )).selections(__crops).build(),
    )

    /**
     * Each of the eleven summary fields is built with string(), so in these selections every one
     * is a nullable String.
     */
    private val __communityCommentsSummary: List<CompiledSelection> = listOf(
        "uri", "assetID", "commentsOpen", "commentsEnabled", "defaultView", "totalCount", "totalReadersPicks",
        "totalReporterReplies", "totalTimesPicks", "prompt", "showReporterReplySignal",
    ).map { string(it) }

    /**
     * embedded is the one non-null scalar besides __typename, and promotionalMedia reaches the
     * onImage fields only when its type is Image.
     */
    val onVideo: List<CompiledSelection> = listOf(
        typename(),
        CompiledField.Builder("communityCommentsSummary", type("CommunityCommentsSummary")).selections(__communityCommentsSummary).build(),
        string("sourceId"), string("uri"), string("url"),
        CompiledField.Builder("duration", GraphQLInt.type).build(),
        string("summary"), string("transcript"),
        CompiledField.Builder("embedded", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("promotionalMedia", type("PromotionalMedia")).selections(listOf(
            typename(), CompiledFragment.Builder("Image", listOf("Image")).selections(onImage).build(),
        )).build(),
        string("promotionalHeadline"),
        CompiledField.Builder("section", type.Section.type).selections(listOf(typename(), string("name"))).build(),
        CompiledField.Builder("renditions", type("VideoRendition").list()).selections(listOf(
            typename(), string("aspectRatio"), string("type"), string("url"),
            CompiledField.Builder("width", GraphQLInt.type).build(),
            CompiledField.Builder("height", GraphQLInt.type).build(),
        )).build(),
        CompiledField.Builder("playlists", type("Playlist").list()).selections(listOf(string("uri"))).build(),
    )

    /**
     * Rich text as runs: each content item is either a line break or a text run, and each text
     * run's formats are bold, italic or link. Items of other types keep only __typename.
     */
    private val __textRunKV: List<CompiledSelection> = listOf(
        typename(), string("key"),
        CompiledField.Builder("content", type("InlineUnion").list()).selections(listOf(
            typename(),
            CompiledFragment.Builder("LineBreakInline", listOf("LineBreakInline")).selections(listOf(typename(), string("type"))).build(),
            CompiledFragment.Builder("TextInline", listOf("TextInline")).selections(listOf(
                typename(), string("text"),
                CompiledField.Builder("formats", type("FormatUnion").list()).selections(listOf(
                    typename(),
                    CompiledFragment.Builder("BoldFormat", listOf("BoldFormat")).selections(listOf(typename(), string("type"))).build(),
                    CompiledFragment.Builder("ItalicFormat", listOf("ItalicFormat")).selections(listOf(typename(), string("type"))).build(),
                    CompiledFragment.Builder("LinkFormat", listOf("LinkFormat"))
                        .selections(listOf(typename(), string("url"), string("title"), string("uri"))).build(),
                )).build(),
            )).build(),
        )).build(),
    )

    /**
     * bylinesText and text appear under the aliases bylines and caption, so response keys differ
     * from schema names. Each asset is matched against CreativeWork for section and
     * advertisingProperties, then against Video and Image for the shared fragments.
     */
    private val __cards: List<CompiledSelection> = listOf(
        typename(), string("key"), string("label"), string("altText"),
        CompiledField.Builder("bylinesText", GraphQLString.type).alias("bylines").build(),
        CompiledField.Builder("text", type("TextRunKV").notNull().list()).alias("caption").selections(__textRunKV).build(),
        string("callToActionText"),
        CompiledField.Builder("callToActionAsset", Published.type).selections(listOf(
            typename(), CompiledFragment.Builder("Published", listOf("Published")).selections(listOf(string("url"), string("uri"))).build(),
        )).build(),
        string("callToActionUrl"),
        CompiledField.Builder("assets", CreativeWork.type.notNull().list()).selections(listOf(
            typename(),
            CompiledFragment.Builder("CreativeWork", listOf("CreativeWork")).selections(listOf(
                typename(),
                CompiledField.Builder("section", type.Section.type).selections(listOf(typename(), string("name"))).build(),
                CompiledField.Builder("advertisingProperties", type("AdvertisingProperties")).selections(listOf(string("sensitivity"))).build(),
                CompiledFragment.Builder("Video", listOf("Video")).selections(onVideo).build(),
                CompiledFragment.Builder("Image", listOf("Image")).selections(onImage).build(),
            )).build(),
        )).build(),
    )

    /**
     * The entry point GetVideoAssetsQuerySelections spreads under the WatchTab condition; it must
     * stay below __cards, which it references.
     */
    val onWatchTab: List<CompiledSelection> = listOf(
        typename(),
        CompiledField.Builder("cards", type("WatchCard").notNull().list()).selections(__cards).build(),
    )
}

/** The selections of GetVideoAssetsQuery. */
object GetVideoAssetsQuerySelections {
    /**
     * The feed keeps only __typename unless it is a WatchTab.
     */
    private val __feed: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("WatchTab", listOf("WatchTab")).selections(WatchFragmentSelections.onWatchTab).build(),
    )

    /**
     * The card deck's asset field is selected under the alias feed, the key OnCardDeckAdapter
     * reads.
     */
    private val __cardDeck: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("CardDeck", listOf("CardDeck")).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("asset", CreativeWork.type).alias("feed").selections(__feed).build(),
        )).build(),
    )

    /**
     * anyWork is exposed as cardDeck, and its id comes from the $cardDeckID variable that
     * QuerySerializer writes.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("anyWork", AnyWork.type).alias("cardDeck").arguments(listOf(
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("cardDeckID")).build(),
        )).selections(__cardDeck).build(),
    )
}

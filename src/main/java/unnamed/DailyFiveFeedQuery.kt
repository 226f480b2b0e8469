/*
 * Defines the DailyFiveFeed query end to end: the operation text and its hash, the one optional
 * variable, the response classes, and a stateless adapter for each response object. Reading starts
 * at DataAdapter, reached through adapter(), which hands each module to ModuleAdapter.
 * ModuleAdapter routes asset, assets, channels and gamesAssets to AssetAdapter, ChannelAdapter and
 * GamesAssetAdapter, which lead down to NodeAdapter, PromoMediaAdapter, CropAdapter and
 * GamesNodeAdapter. Every fromJson matches keys by their index in RESPONSE_NAMES and keeps values
 * in locals until the object ends. It then builds the class, and missingField throws for any
 * required field that never came. A field added to OPERATION_DOCUMENT needs a matching
 * RESPONSE_NAMES entry, branch and constructor argument.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The reader's daily five feed: its modules in order (salutation, articles, packs, interests, trending,
 * games, completion), each named by its `__typename` with the fields of its kind; [first] caps the count.
 */
class DailyFiveFeedQuery(val first: Optional<Int?> = Optional.Absent) : Query<DailyFiveFeedQuery.Data> {

    /**
     * OPERATION_ID is a getter, so each call hashes the document text again.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() supplies the beginObject and endObject calls around DataAdapter, which itself only
     * handles the names inside data.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * The root field is typed with the schema's Query type and has an empty selection list. The
     * shape below data is given only by the document and the adapters in this class.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(emptyList())
        .build()

    /**
     * With Absent, first is left out of the variables JSON entirely. Present(null) writes "first":
     * null, and Present(5) writes "first": 5.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        if (first is Optional.Present<Int?>) {
            writer.name("first")
            NullableIntAdapter.toJson(writer, customScalarAdapters, first.value)
        }
    }

    /**
     * Equality and the hash depend on first alone. Two queries asking for the same count are
     * equal, while Optional.Absent and Optional.Present(null) remain different.
     */
    override fun equals(other: Any?): Boolean = other is DailyFiveFeedQuery && other.first == first

    override fun hashCode(): Int = first.hashCode()

    /**
     * The feed list is nullable as a whole. When it is present, the modules keep the order in
     * which the JSON array lists them.
     */
    data class Data(val dailyFiveFeed: List<Module>?) : Query.Data

    /** One module of the feed; the fields its kind ([__typename]) does not select are null. */
    data class Module(
        val __typename: String,
        val kicker: String?,
        val headline: String?,
        val summary: String?,
        val asset: Asset?,
        val assets: List<Asset>?,
        val channels: List<Channel>?,
        val gamesAssets: List<GamesAsset>?,
    )

    /**
     * Each asset wraps exactly one required node.
     */
    data class Asset(val node: Node)

    /** A numbered trending node ([__typename] names its kind: article, guide or interactive). */
    data class Node(
        val __typename: String,
        val uri: String,
        val url: String,
        val headline: String,
        val summary: String,
        val lastModified: String,
        val isOpinion: Boolean?,
        val promoMedia: PromoMedia?,
    )

    /**
     * Both parts are optional, so a promo may have a caption, a crop, either one or neither.
     */
    data class PromoMedia(val caption: String?, val crop: Crop?)

    /**
     * All three values are required, and width and height are JSON ints.
     */
    data class Crop(val width: Int, val height: Int, val url: String)

    /**
     * Only description may be null. id, title and url are required.
     */
    data class Channel(val id: String, val title: String, val description: String?, val url: String)

    /**
     * Pairs a games node with a channel, and both are required.
     */
    data class GamesAsset(val node: GamesNode, val channel: Channel)

    /**
     * lastModified is nullable here, unlike on Node. sourceId is a Long read from a JSON number.
     */
    data class GamesNode(val uri: String, val url: String, val headline: String, val summary: String,
        val lastModified: String?, val sourceId: Long)

    object DataAdapter : Adapter<Data> {
        val RESPONSE_NAMES: List<String> = listOf("dailyFiveFeed")

        /**
         * A missing or null dailyFiveFeed gives Data(null), and an empty array gives an empty
         * list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var modules: List<Module>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() wraps only the list, not its items, so every element must be a
                    // non-null module object.
                    0 -> modules = ModuleAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(modules)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("dailyFiveFeed")
            ModuleAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.dailyFiveFeed)
        }
    }

    object ModuleAdapter : Adapter<Module> {
        /**
         * Indices 4 to 7 select the nested adapters. assets (5) and gamesAssets (7) are separate
         * keys because OPERATION_DOCUMENT aliases the games module's assets to gamesAssets, whose
         * elements have a different shape.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("__typename", "kicker", "headline", "summary", "asset", "assets", "channels", "gamesAssets")

        /**
         * Only __typename is required. For example, {"__typename": "DailyFiveCompletion",
         * "headline": "Done"} yields a Module with headline "Done" and the other six fields null,
         * since that kind selects nothing else.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Module {
            var typename: String? = null
            var kicker: String? = null
            var headline: String? = null
            var summary: String? = null
            var asset: Asset? = null
            var assets: List<Asset>? = null
            var channels: List<Channel>? = null
            var gamesAssets: List<GamesAsset>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter expects a non-null string, so a JSON null for __typename fails
                    // in the reader.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> kicker = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> summary = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> asset = AssetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> assets = AssetAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    6 -> channels = ChannelAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    7 -> gamesAssets = GamesAssetAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Module(typename ?: missingField(reader, "__typename"), kicker, headline, summary, asset, assets,
                channels, gamesAssets)
        }

        /**
         * All eight keys are written, nulls included. A module read without channels is written
         * back with "channels": null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Module) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("kicker")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.kicker)
            writer.name("headline")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
            writer.name("summary")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)
            writer.name("asset")
            AssetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.asset)
            writer.name("assets")
            AssetAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.assets)
            writer.name("channels")
            ChannelAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.channels)
            writer.name("gamesAssets")
            GamesAssetAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.gamesAssets)
        }
    }

    object AssetAdapter : Adapter<Asset> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        /**
         * node has no nullable() wrapper. A JSON null fails in the reader, and a missing key fails
         * through missingField.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Asset {
            var node: Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> node = NodeAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Asset(node ?: missingField(reader, "node"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Asset) {
            writer.name("node")
            NodeAdapter.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object NodeAdapter : Adapter<Node> {
        /**
         * This order matters. Indices 0 to 5 are the six required strings and become Node's first
         * six constructor arguments, and toJson takes its key names from this list by the same
         * indices.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("__typename", "uri", "url", "headline", "summary", "lastModified", "isOpinion", "promoMedia")

        /**
         * values has one slot per name, eight in all, and each slot stays null until its key is
         * read. text() casts a slot to String and, if the slot is null, throws missingField with
         * the name at that index. A node without summary therefore fails in text(4) as
         * missingField(reader, "summary").
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node {
            val values = arrayOfNulls<Any>(RESPONSE_NAMES.size)
            while (true) {
                when (val index = reader.selectName(RESPONSE_NAMES)) {
                    // lastModified (index 5) is read here as a required string, whereas GamesNode
                    // allows it to be null.
                    0, 1, 2, 3, 4, 5 -> values[index] = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> values[index] = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> values[index] = PromoMediaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            fun text(index: Int): String = values[index] as String? ?: missingField(reader, RESPONSE_NAMES[index])
            // isOpinion and promoMedia are passed through without a check. The casts only restore
            // the types that the Any? array erased.
            return Node(text(0), text(1), text(2), text(3), text(4), text(5), values[6] as Boolean?, values[7] as PromoMedia?)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node) {
            // This list must follow RESPONSE_NAMES 0 to 5, because each text is written under
            // RESPONSE_NAMES[index].
            listOf(value.__typename, value.uri, value.url, value.headline, value.summary, value.lastModified)
                .forEachIndexed { index, text ->
                    writer.name(RESPONSE_NAMES[index])
                    StringAdapter.toJson(writer, customScalarAdapters, text)
                }
            writer.name("isOpinion")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOpinion)
            writer.name("promoMedia")
            PromoMediaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.promoMedia)
        }
    }

    object PromoMediaAdapter : Adapter<PromoMedia> {
        val RESPONSE_NAMES: List<String> = listOf("caption", "crop")

        /**
         * Neither field is required, so {} yields PromoMedia(null, null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoMedia {
            var caption: String? = null
            var crop: Crop? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> crop = CropAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PromoMedia(caption, crop)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromoMedia) {
            writer.name("caption")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)
            writer.name("crop")
            CropAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.crop)
        }
    }

    object CropAdapter : Adapter<Crop> {
        val RESPONSE_NAMES: List<String> = listOf("width", "height", "url")

        /**
         * All three fields are required. {"width": 600, "height": 400} throws missingField for
         * url.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Crop {
            var width: Int? = null
            var height: Int? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Crop(width ?: missingField(reader, "width"), height ?: missingField(reader, "height"),
                url ?: missingField(reader, "url"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Crop) {
            writer.name("width")
            IntAdapter.toJson(writer, customScalarAdapters, value.width)
            writer.name("height")
            IntAdapter.toJson(writer, customScalarAdapters, value.height)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object ChannelAdapter : Adapter<Channel> {
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "url")

        /**
         * The required fields are checked in constructor order, so a channel missing both title
         * and url reports title. A missing or null description stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Channel {
            var id: String? = null
            var title: String? = null
            var description: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Channel(id ?: missingField(reader, "id"), title ?: missingField(reader, "title"), description,
                url ?: missingField(reader, "url"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Channel) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    object GamesAssetAdapter : Adapter<GamesAsset> {
        val RESPONSE_NAMES: List<String> = listOf("node", "channel")

        /**
         * Both parts are required, and neither adapter is wrapped in nullable().
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GamesAsset {
            var node: GamesNode? = null
            var channel: Channel? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> node = GamesNodeAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> channel = ChannelAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GamesAsset(node ?: missingField(reader, "node"), channel ?: missingField(reader, "channel"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GamesAsset) {
            writer.name("node")
            GamesNodeAdapter.obj().toJson(writer, customScalarAdapters, value.node)
            writer.name("channel")
            ChannelAdapter.obj().toJson(writer, customScalarAdapters, value.channel)
        }
    }

    object GamesNodeAdapter : Adapter<GamesNode> {
        /**
         * Index 5 is sourceId. It is kept apart from the texts array because it is read as a Long.
         */
        val RESPONSE_NAMES: List<String> = listOf("uri", "url", "headline", "summary", "lastModified", "sourceId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GamesNode {
            // texts has five slots, for indices 0 to 4. text() throws missingField for slots 0 to
            // 3 only, while slot 4 (lastModified) is passed as is, so a missing or null value both
            // give null.
            val texts = arrayOfNulls<String>(5)
            var sourceId: Long? = null
            while (true) {
                when (val index = reader.selectName(RESPONSE_NAMES)) {
                    0, 1, 2, 3 -> texts[index] = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> texts[index] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // LongAdapter reads the number as a Long, so a value beyond Int range, such as
                    // 3000000000, still fits.
                    5 -> sourceId = LongAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            fun text(index: Int): String = texts[index] ?: missingField(reader, RESPONSE_NAMES[index])
            return GamesNode(text(0), text(1), text(2), text(3), texts[4], sourceId ?: missingField(reader, "sourceId"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GamesNode) {
            // Key names for the four required strings come from RESPONSE_NAMES by index, so this
            // list must keep the order uri, url, headline, summary.
            listOf(value.uri, value.url, value.headline, value.summary).forEachIndexed { index, text ->
                writer.name(RESPONSE_NAMES[index])
                StringAdapter.toJson(writer, customScalarAdapters, text)
            }
            writer.name("lastModified")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastModified)
            writer.name("sourceId")
            LongAdapter.toJson(writer, customScalarAdapters, value.sourceId)
        }
    }

    /**
     * In OPERATION_ID, "%02x" formats a negative Byte as unsigned, so -1 becomes "ff". Every byte
     * gives two hex digits, making the id 64 characters long.
     */
    companion object {
        /** The SHA-256 of [OPERATION_DOCUMENT]. */
        val OPERATION_ID: String
            get() = java.security.MessageDigest.getInstance("SHA-256").digest(OPERATION_DOCUMENT.toByteArray())
                .joinToString("") { "%02x".format(it) }

        /**
         * The text is rebuilt by concatenation on each access. Each \$ yields a literal $ in the
         * GraphQL text, so the query declares $first: Int and passes it to dailyFiveFeed. The Node
         * and Channel fragments are spread by several modules, and their fields are the ones
         * NodeAdapter, PromoMediaAdapter, CropAdapter and ChannelAdapter read.
         */
        val OPERATION_DOCUMENT: String
            get() = "query DailyFiveFeed(\$first: Int) { dailyFiveFeed(first: \$first) { __typename " +
                "... on DailyFiveSalutation { headline summary } " +
                "... on DailyFiveArticle { asset { ...Node } } " +
                "... on DailyFivePack { assets { ...Node } } " +
                "... on DailyFiveInterest { kicker headline channels { ...Channel } } " +
                "... on DailyFiveTrending { channels { ...Channel } assets { ...Node } } " +
                "... on DailyFiveGames { kicker gamesAssets: assets { node { uri url headline summary lastModified sourceId } " +
                "channel { ...Channel } } } " +
                "... on DailyFiveCompletion { headline } } } " +
                "fragment Node on DailyFiveAsset { node { __typename uri url headline summary lastModified isOpinion " +
                "promoMedia { caption crop { width height url } } } } " +
                "fragment Channel on DailyFiveChannel { id title description url }"

        /**
         * Matches the operation name declared at the start of OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "DailyFiveFeed"
    }
}

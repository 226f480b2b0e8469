/*
 * Turns the JSON of ShareHistoryQuery into its data classes and back. Data leads to a nullable
 * user, whose required shareHistory is a page of edges plus pageInfo. Each edge holds a cursor and
 * a node, and a node's optional asset can lead down to promotional image renditions. Every
 * fromJson loops with selectName, keeping only the names it lists, then demands the required ones
 * through missingField; every toJson writes the same names in list order. Only Asset reads its
 * object more than once, which is why Node reads the asset buffered.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import java.time.Instant
import type.DateTime
import type.SharePlatform
import type.adapter.SharePlatform_ResponseAdapter

/**
 * Response adapter of ShareHistoryQuery: reads and writes its Data and every nested selection.
 * shareTime is the schema's DateTime scalar, read through the client's adapter for it; the type
 * sets of the asset's two inline fragments are the schema's implementers of Published and of
 * HasPromotionalProperties, as the schema's other generated adapters test them.
 */
object ShareHistoryQueryDataAdapter : Adapter<ShareHistoryQuery.Data> {
    /**
     * Indices in this list are what selectName returns: 0 stands for user, and any other key in
     * the object is skipped.
     */
    val RESPONSE_NAMES: List<String> = listOf("user")

    /**
     * The loop ends when selectName reports no further listed name; user stays null if the key is
     * missing or holds JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareHistoryQuery.Data {
        var user: ShareHistoryQuery.User? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ShareHistoryQuery.Data(user = user)
    }

    /**
     * The user key is always written, with null when value.user is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareHistoryQuery.Data) {
        writer.name("user")
        User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }

    /**
     * Reads the user object, whose only listed field is the required shareHistory.
     */
    object User : Adapter<ShareHistoryQuery.User> {
        val RESPONSE_NAMES: List<String> = listOf("shareHistory")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareHistoryQuery.User {
            var shareHistory: ShareHistoryQuery.ShareHistory? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // No nullable() wrapper: shareHistory must be a JSON object here.
                    0 -> shareHistory = ShareHistory.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the key never appeared, missingField throws, so a User always carries a
            // ShareHistory.
            return ShareHistoryQuery.User(
                shareHistory = shareHistory ?: missingField(reader, "shareHistory"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareHistoryQuery.User) {
            writer.name("shareHistory")
            ShareHistory.obj().toJson(writer, customScalarAdapters, value.shareHistory)
        }
    }

    /**
     * One page of the share history: the edge list and the paging info, both required.
     */
    object ShareHistory : Adapter<ShareHistoryQuery.ShareHistory> {
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareHistoryQuery.ShareHistory {
            var edges: List<ShareHistoryQuery.Edge>? = null
            var pageInfo: ShareHistoryQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array; its items have no nullable() wrapper, so each
                    // must be an object, and an empty array gives an empty list.
                    0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Kotlin evaluates the arguments in order, so a missing edges throws before pageInfo
            // is checked.
            return ShareHistoryQuery.ShareHistory(
                edges = edges ?: missingField(reader, "edges"),
                pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
            )
        }

        /**
         * Writes edges and then pageInfo, the order of RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareHistoryQuery.ShareHistory) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * An edge pairs a required cursor string with a required node.
     */
    object Edge : Adapter<ShareHistoryQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareHistoryQuery.Edge {
            var cursor: String? = null
            var node: ShareHistoryQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> node = Node.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing cursor or node throws through missingField; cursor is checked first.
            return ShareHistoryQuery.Edge(
                cursor = cursor ?: missingField(reader, "cursor"),
                node = node ?: missingField(reader, "node"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareHistoryQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Paging state: hasNextPage is required, while endCursor may be null.
     */
    object PageInfo : Adapter<ShareHistoryQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareHistoryQuery.PageInfo {
            var hasNextPage: Boolean? = null
            var endCursor: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts JSON null, unlike the StringAdapter used for
                    // the cursor.
                    1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // endCursor stays null whether the key was absent or held null, so the two cases
            // cannot be told apart afterwards.
            return ShareHistoryQuery.PageInfo(
                hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
                endCursor = endCursor,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareHistoryQuery.PageInfo) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            // endCursor is written even when null, as an explicit JSON null.
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }
    }

    /**
     * One shared item: its id, time, platform and optional asset.
     */
    object Node : Adapter<ShareHistoryQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("id", "shareTime", "platform", "asset")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareHistoryQuery.Node {
            var id: String? = null
            var shareTime: Instant? = null
            var platform: SharePlatform? = null
            var asset: ShareHistoryQuery.Asset? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The DateTime scalar is read by whatever adapter customScalarAdapters holds
                    // for DateTime.type; the result is typed as Instant, so that adapter must
                    // produce Instant values.
                    1 -> shareTime = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).fromJson(reader, customScalarAdapters)
                    // SharePlatform_ResponseAdapter turns the JSON value into the SharePlatform
                    // enum.
                    2 -> platform = SharePlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Asset reads its object more than once (rewind), so it is buffered.
                    3 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, shareTime and platform are required and are checked in that order; asset may be
            // null.
            return ShareHistoryQuery.Node(
                id = id ?: missingField(reader, "id"),
                shareTime = shareTime ?: missingField(reader, "shareTime"),
                platform = platform ?: missingField(reader, "platform"),
                asset = asset,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareHistoryQuery.Node) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("shareTime")
            // Writing goes through the same registered DateTime adapter that reading uses.
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).toJson(writer, customScalarAdapters, value.shareTime)
            writer.name("platform")
            SharePlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
            writer.name("asset")
            // obj(true) matches the read side; asset is written as null when it is absent.
            Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
        }
    }

    /**
     * Reads an asset by its type: __typename first, then whichever inline fragments that type
     * allows.
     */
    object Asset : Adapter<ShareHistoryQuery.Asset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The first pass keeps only __typename; selectName skips the fragment fields, which the
         * later passes read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareHistoryQuery.Asset {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The typename must be known before the fragments can be tested, so a missing
            // __typename throws here.
            val typename = __typename ?: missingField(reader, "__typename")
            // Each fragment whose type set holds __typename is read again from the start of the
            // same object; an asset may match both, one or neither.
            val onPublished = if (possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
                    "AudioContainer", "BestSellersList", "BestSellersOverview", "Book", "Capsule",
                    "CardDeck", "CityGuide", "CookingFranchise", "CuratedAssetComments", "Dispatch",
                    "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter",
                    "HelixNewsletterBodyVariant", "HelixNewsletterProduct", "Image", "Interactive",
                    "Keyword", "LegacyCollection", "List", "Location", "Misspell", "Movie", "NewsAlert",
                    "Organization", "Package", "Page", "PaidPost", "ParentingArticle", "Person",
                    "Playlist", "Podcast", "ProgrammingList", "ProgrammingNode", "ProgrammingPackage",
                    "Promo", "PushAlert", "Recipe", "RecipeCollection", "RecipeSuperCollection",
                    "ReporterUpdate", "Restaurant", "Section", "Slideshow", "Storyline", "StoryPackage",
                    "Subject", "TheaterEvent", "TheaterVenue", "Title", "Video", "WatchingRecommendation",
                    "WirecutterArticle").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind() moves back to the start of the buffered object; this works only because
                // Node read the asset with obj(true).
                reader.rewind()
                // OnPublished picks uri and url out of the same object and skips __typename and
                // the promotional fields.
                OnPublished.fromJson(reader, customScalarAdapters)
            } else {
                // A typename outside the list leaves onPublished null.
                null
            }
            // Every type in this list is also in the Published list, so an asset never gets this
            // fragment alone. For example, Recipe fills both fragments, Book fills only
            // onPublished, and an unlisted typename fills neither.
            val onHasPromotionalProperties = if (possibleTypes("Article", "AthleticArticle",
                    "AthleticLiveBlog", "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide",
                    "CookingFranchise", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide",
                    "Image", "Interactive", "LegacyCollection", "Package", "PaidPost", "ParentingArticle",
                    "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection", "RecipeSuperCollection",
                    "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
                    "WirecutterArticle").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Rewinds again because the earlier passes have already read to the end of the
                // object.
                reader.rewind()
                OnHasPromotionalProperties.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            // The typename is kept alongside the fragments, so callers can tell which type
            // matched.
            return ShareHistoryQuery.Asset(
                __typename = typename,
                onPublished = onPublished,
                onHasPromotionalProperties = onHasPromotionalProperties,
            )
        }

        /** The fragments' fields go into the same object as __typename. */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareHistoryQuery.Asset) {
            // A null fragment writes nothing. The fragments' keys (uri, url, promotionalHeadline,
            // promotionalImage) differ, so writing both never repeats a key.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onPublished?.let { OnPublished.toJson(writer, customScalarAdapters, it) }
            value.onHasPromotionalProperties?.let { OnHasPromotionalProperties.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * The Published fragment: uri and url, both required strings.
     */
    object OnPublished : Adapter<ShareHistoryQuery.OnPublished> {
        val RESPONSE_NAMES: List<String> = listOf("uri", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareHistoryQuery.OnPublished {
            var uri: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A matched Published type that lacks uri or url throws instead of producing a partial
            // fragment.
            return ShareHistoryQuery.OnPublished(
                uri = uri ?: missingField(reader, "uri"),
                url = url ?: missingField(reader, "url"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareHistoryQuery.OnPublished) {
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * The HasPromotionalProperties fragment: a required headline and an optional image.
     */
    object OnHasPromotionalProperties : Adapter<ShareHistoryQuery.OnHasPromotionalProperties> {
        val RESPONSE_NAMES: List<String> = listOf("promotionalHeadline", "promotionalImage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareHistoryQuery.OnHasPromotionalProperties {
            var promotionalHeadline: String? = null
            var promotionalImage: ShareHistoryQuery.PromotionalImage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> promotionalHeadline = StringAdapter.fromJson(reader, customScalarAdapters)
                    // With nullable(), a JSON null promotionalImage gives null rather than
                    // failing.
                    1 -> promotionalImage = PromotionalImage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShareHistoryQuery.OnHasPromotionalProperties(
                promotionalHeadline = promotionalHeadline ?: missingField(reader, "promotionalHeadline"),
                promotionalImage = promotionalImage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareHistoryQuery.OnHasPromotionalProperties) {
            writer.name("promotionalHeadline")
            StringAdapter.toJson(writer, customScalarAdapters, value.promotionalHeadline)
            writer.name("promotionalImage")
            PromotionalImage.obj().nullable().toJson(writer, customScalarAdapters, value.promotionalImage)
        }
    }

    /**
     * Wraps the optional image, which may itself be null.
     */
    object PromotionalImage : Adapter<ShareHistoryQuery.PromotionalImage> {
        val RESPONSE_NAMES: List<String> = listOf("image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareHistoryQuery.PromotionalImage {
            var image: ShareHistoryQuery.Image? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShareHistoryQuery.PromotionalImage(image = image)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareHistoryQuery.PromotionalImage) {
            writer.name("image")
            Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    /**
     * An image is a required list of crops.
     */
    object Image : Adapter<ShareHistoryQuery.Image> {
        val RESPONSE_NAMES: List<String> = listOf("crops")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareHistoryQuery.Image {
            var crops: List<ShareHistoryQuery.Crop>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> crops = Crop.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShareHistoryQuery.Image(crops = crops ?: missingField(reader, "crops"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareHistoryQuery.Image) {
            writer.name("crops")
            Crop.obj().list().toJson(writer, customScalarAdapters, value.crops)
        }
    }

    /**
     * A crop is a required list of renditions.
     */
    object Crop : Adapter<ShareHistoryQuery.Crop> {
        val RESPONSE_NAMES: List<String> = listOf("renditions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareHistoryQuery.Crop {
            var renditions: List<ShareHistoryQuery.Rendition>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> renditions = Rendition.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShareHistoryQuery.Crop(renditions = renditions ?: missingField(reader, "renditions"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareHistoryQuery.Crop) {
            writer.name("renditions")
            Rendition.obj().list().toJson(writer, customScalarAdapters, value.renditions)
        }
    }

    /**
     * A rendition carries the required url. The full path from a node is asset, promotionalImage,
     * image, crops, renditions, url.
     */
    object Rendition : Adapter<ShareHistoryQuery.Rendition> {
        val RESPONSE_NAMES: List<String> = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareHistoryQuery.Rendition {
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without url, missingField throws, so every Rendition has a url.
            return ShareHistoryQuery.Rendition(url = url ?: missingField(reader, "url"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareHistoryQuery.Rendition) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}

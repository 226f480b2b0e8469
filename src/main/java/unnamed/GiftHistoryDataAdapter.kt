/*
 * Converts the GiftHistoryQuery response between JSON and its Kotlin classes: the user, the user's
 * gift history with a remaining count and a gift list, and each gift's share details and optional
 * asset. Each fromJson runs a selectName loop over RESPONSE_NAMES that fills local variables and
 * skips unknown keys. Required fields then go through missingField, which throws, and nullable
 * ones pass through as read. toJson writes the fields in the same order, and Asset appends its
 * fragments' fields. Only the asset is buffered, because its fragment adapters each rewind and
 * read that object again.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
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
import com.peltador.android.giftsharing.GiftHistoryQuery

/**
 * Response adapter of GiftHistoryQuery: reads and writes its data and every nested selection,
 * with the asset's three fragments (articlePublished, articleCreativeWork,
 * articlePromotionalProperties). The share dates are the schema's DateTime scalar, read as they
 * come (the query types them Any); the fragments' type sets are the schema's implementers of
 * Published, CreativeWork and HasPromotionalProperties, as the schema's other generated adapters
 * test them.
 */
object GiftHistoryDataAdapter : Adapter<GiftHistoryQuery.GiftHistoryData> {
    /**
     * The root holds only user.
     */
    val RESPONSE_NAMES: List<String> = listOf("user")

    /**
     * Keys other than user are skipped, and a missing or null user leaves it null rather than
     * failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftHistoryQuery.GiftHistoryData {
        var user: GiftHistoryQuery.GiftHistoryUser? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unbuffered, because nothing at this level or below it rewinds until the asset.
                0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GiftHistoryQuery.GiftHistoryData(user = user)
    }

    /**
     * user is always written, as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftHistoryQuery.GiftHistoryData) {
        writer.name("user")
        User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }

    object User : Adapter<GiftHistoryQuery.GiftHistoryUser> {
        /**
         * __typename is required and giftHistory is nullable.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "giftHistory")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftHistoryQuery.GiftHistoryUser {
            var __typename: String? = null
            var giftHistory: GiftHistoryQuery.GiftHistoryRecord? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A null or missing giftHistory stays null; its own object is read unbuffered.
                    1 -> giftHistory = GiftHistory.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename can fail this object, through missingField.
            return GiftHistoryQuery.GiftHistoryUser(
                __typename = __typename ?: missingField(reader, "__typename"),
                giftHistory = giftHistory,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftHistoryQuery.GiftHistoryUser) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("giftHistory")
            GiftHistory.obj().nullable().toJson(writer, customScalarAdapters, value.giftHistory)
        }
    }

    /**
     * All three fields of the record are required, so a record lacking remaining or gifts throws.
     */
    object GiftHistory : Adapter<GiftHistoryQuery.GiftHistoryRecord> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "remaining", "gifts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftHistoryQuery.GiftHistoryRecord {
            var __typename: String? = null
            var remaining: Int? = null
            var gifts: List<GiftHistoryQuery.GiftHistoryGift>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // remaining uses the non-null IntAdapter, unlike the gift's counters, which
                    // use Nullable adapters.
                    1 -> remaining = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Each element goes through Gift with no nullable wrapper. An empty JSON array
                    // gives an empty list, which is valid, and only a missing key reaches
                    // missingField.
                    2 -> gifts = Gift.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {__typename, remaining: 3, gifts: []} gives remaining 3 and an empty gift
            // list, but dropping gifts makes missingField throw for "gifts".
            return GiftHistoryQuery.GiftHistoryRecord(
                __typename = __typename ?: missingField(reader, "__typename"),
                remaining = remaining ?: missingField(reader, "remaining"),
                gifts = gifts ?: missingField(reader, "gifts"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftHistoryQuery.GiftHistoryRecord) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("remaining")
            IntAdapter.toJson(writer, customScalarAdapters, value.remaining)
            writer.name("gifts")
            // The list is written element by element through Gift, in the same order it was read.
            Gift.obj().list().toJson(writer, customScalarAdapters, value.gifts)
        }
    }

    /**
     * One gift: only __typename is required, and every share field and the asset may be null or
     * missing.
     */
    object Gift : Adapter<GiftHistoryQuery.GiftHistoryGift> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "shareCreationDate", "shareExpirationDate", "shareIsExpired", "shareCode", "shareViews", "asset")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftHistoryQuery.GiftHistoryGift {
            var __typename: String? = null
            var shareCreationDate: Any? = null
            var shareExpirationDate: Any? = null
            var shareIsExpired: Boolean? = null
            var shareCode: String? = null
            var shareViews: Int? = null
            var asset: GiftHistoryQuery.GiftHistoryAsset? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Both dates are the DateTime scalar read with NullableAnyAdapter, so each
                    // keeps the plain JSON value it arrived as and is not turned into a date type.
                    1 -> shareCreationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> shareExpirationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // shareIsExpired, shareCode and shareViews use Nullable adapters, so a JSON
                    // null and an absent key both leave them null.
                    3 -> shareIsExpired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> shareCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> shareViews = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the asset so Asset.fromJson can rewind once for each
                    // matching fragment.
                    6 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Nullable fields are passed straight through, and no default replaces a null.
            return GiftHistoryQuery.GiftHistoryGift(
                __typename = __typename ?: missingField(reader, "__typename"),
                shareCreationDate = shareCreationDate,
                shareExpirationDate = shareExpirationDate,
                shareIsExpired = shareIsExpired,
                shareCode = shareCode,
                shareViews = shareViews,
                asset = asset,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftHistoryQuery.GiftHistoryGift) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("shareCreationDate")
            // NullableAnyAdapter writes the stored date value back in the form it was read.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.shareCreationDate)
            writer.name("shareExpirationDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.shareExpirationDate)
            writer.name("shareIsExpired")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.shareIsExpired)
            writer.name("shareCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareCode)
            writer.name("shareViews")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.shareViews)
            writer.name("asset")
            // The same buffered, nullable wrapper as on the read side.
            Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
        }
    }

    /**
     * The asset's __typename decides which of three fragment adapters run over the same buffered
     * object.
     */
    object Asset : Adapter<GiftHistoryQuery.GiftHistoryAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftHistoryQuery.GiftHistoryAsset {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The first pass reads only __typename; every other key is skipped until the
                    // object ends.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without __typename no fragment can be chosen, so missingField throws here.
            val typename = __typename ?: missingField(reader, "__typename")
            // Each fragment whose type condition holds __typename is read again from the start of
            // the same object; an asset may match any of the three.
            val articlePublished = if (possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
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
                // rewind returns to the first key of the buffered asset. Example: "Video" is in
                // all three sets, so the asset is read four times in all, while "Keyword" is only
                // in the Published set and gets articlePublished alone.
                reader.rewind()
                ArticlePublishedFragment.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            val articleCreativeWork = if (possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog",
                    "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise",
                    "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter",
                    "HelixNewsletterBodyVariant", "Image", "Interactive", "LegacyCollection", "Page",
                    "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe", "RecipeCollection",
                    "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video",
                    "WatchingRecommendation", "WirecutterArticle").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The same rewind for the CreativeWork set; "Package", for one, is in the
                // Published and promotional sets but not in this one, so its articleCreativeWork
                // is null.
                reader.rewind()
                ArticleCreativeWorkFragment.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            val articlePromotionalProperties = if (possibleTypes("Article", "AthleticArticle",
                    "AthleticLiveBlog", "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide",
                    "CookingFranchise", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide",
                    "Image", "Interactive", "LegacyCollection", "Package", "PaidPost", "ParentingArticle",
                    "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection", "RecipeSuperCollection",
                    "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
                    "WirecutterArticle").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // Each of the three passes starts over from the first key, so their order does not
                // change what any fragment reads.
                reader.rewind()
                ArticlePromotionalPropertiesFragment.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            // Any of the three may be null; a type in none of the sets keeps only __typename.
            return GiftHistoryQuery.GiftHistoryAsset(
                __typename = typename,
                articlePublished = articlePublished,
                articleCreativeWork = articleCreativeWork,
                articlePromotionalProperties = articlePromotionalProperties,
            )
        }

        /** The fragments' fields go into the same object as __typename. */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftHistoryQuery.GiftHistoryAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null fragment writes nothing, so an asset that matched no fragment writes back as
            // just __typename.
            value.articlePublished?.let { ArticlePublishedFragment.toJson(writer, customScalarAdapters, it) }
            value.articleCreativeWork?.let { ArticleCreativeWorkFragment.toJson(writer, customScalarAdapters, it) }
            value.articlePromotionalProperties?.let { ArticlePromotionalPropertiesFragment.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * All three Published fields are required, so an asset of a Published type lacking uri or url
     * throws during the asset read.
     */
    object ArticlePublishedFragment : Adapter<ArticlePublished> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "uri", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlePublished {
            var __typename: String? = null
            var uri: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // uri and url are not checked beyond being present Strings.
            return ArticlePublished(
                __typename = __typename ?: missingField(reader, "__typename"),
                uri = uri ?: missingField(reader, "uri"),
                url = url ?: missingField(reader, "url"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlePublished) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * headline may be null, while bylines is a required list whose entries are non-null objects.
     */
    object ArticleCreativeWorkFragment : Adapter<ArticleCreativeWork> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "headline", "bylines")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleCreativeWork {
            var __typename: String? = null
            var headline: ArticleCreativeWork.Headline? = null
            var bylines: List<ArticleCreativeWork.Byline>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A null headline is kept as null rather than failing.
                    1 -> headline = Headline.obj().nullable().fromJson(reader, customScalarAdapters)
                    // An empty bylines array is valid; only a missing key reaches missingField.
                    2 -> bylines = Byline.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ArticleCreativeWork(
                __typename = __typename ?: missingField(reader, "__typename"),
                headline = headline,
                bylines = bylines ?: missingField(reader, "bylines"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleCreativeWork) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("headline")
            Headline.obj().nullable().toJson(writer, customScalarAdapters, value.headline)
            writer.name("bylines")
            Byline.obj().list().toJson(writer, customScalarAdapters, value.bylines)
        }
    }

    /**
     * The JSON key default is held in the property defaultString, and both read and write use the
     * key "default".
     */
    object Headline : Adapter<ArticleCreativeWork.Headline> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "default")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleCreativeWork.Headline {
            var __typename: String? = null
            var defaultString: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> defaultString = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField reports the JSON name "default", not the Kotlin property name.
            return ArticleCreativeWork.Headline(
                __typename = __typename ?: missingField(reader, "__typename"),
                defaultString = defaultString ?: missingField(reader, "default"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleCreativeWork.Headline) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("default")
            StringAdapter.toJson(writer, customScalarAdapters, value.defaultString)
        }
    }

    /**
     * A byline needs only __typename; renderedRepresentation may be null.
     */
    object Byline : Adapter<ArticleCreativeWork.Byline> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "renderedRepresentation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticleCreativeWork.Byline {
            var __typename: String? = null
            var renderedRepresentation: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter lets a JSON null through as a null String.
                    1 -> renderedRepresentation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ArticleCreativeWork.Byline(
                __typename = __typename ?: missingField(reader, "__typename"),
                renderedRepresentation = renderedRepresentation,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticleCreativeWork.Byline) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("renderedRepresentation")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.renderedRepresentation)
        }
    }

    /**
     * promotionalImage may be null, and a null at any step of the chain promotionalImage,
     * signableRendition, rendition above the rendition itself ends it there.
     */
    object ArticlePromotionalPropertiesFragment : Adapter<ArticlePromotionalProperties> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "promotionalImage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlePromotionalProperties {
            var __typename: String? = null
            var promotionalImage: ArticlePromotionalProperties.PromotionalImage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A missing or null promotionalImage stays null.
                    1 -> promotionalImage = PromotionalImage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ArticlePromotionalProperties(
                __typename = __typename ?: missingField(reader, "__typename"),
                promotionalImage = promotionalImage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlePromotionalProperties) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("promotionalImage")
            PromotionalImage.obj().nullable().toJson(writer, customScalarAdapters, value.promotionalImage)
        }
    }

    /**
     * signableRendition may be null or missing.
     */
    object PromotionalImage : Adapter<ArticlePromotionalProperties.PromotionalImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "signableRendition")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlePromotionalProperties.PromotionalImage {
            var __typename: String? = null
            var signableRendition: ArticlePromotionalProperties.SignableRendition? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Read unbuffered with nullable(), so a JSON null becomes a null value.
                    1 -> signableRendition = SignableRendition.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ArticlePromotionalProperties.PromotionalImage(
                __typename = __typename ?: missingField(reader, "__typename"),
                signableRendition = signableRendition,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlePromotionalProperties.PromotionalImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("signableRendition")
            SignableRendition.obj().nullable().toJson(writer, customScalarAdapters, value.signableRendition)
        }
    }

    /**
     * Unlike the levels above, rendition is required here, so a signable rendition without one
     * throws.
     */
    object SignableRendition : Adapter<ArticlePromotionalProperties.SignableRendition> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "rendition")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlePromotionalProperties.SignableRendition {
            var __typename: String? = null
            var rendition: ArticlePromotionalProperties.Rendition? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Rendition.obj() has no nullable() wrapper, matching the required field.
                    1 -> rendition = Rendition.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ArticlePromotionalProperties.SignableRendition(
                __typename = __typename ?: missingField(reader, "__typename"),
                rendition = rendition ?: missingField(reader, "rendition"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlePromotionalProperties.SignableRendition) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("rendition")
            Rendition.obj().toJson(writer, customScalarAdapters, value.rendition)
        }
    }

    /**
     * All five fields are required, with height and width as non-null Ints.
     */
    object Rendition : Adapter<ArticlePromotionalProperties.Rendition> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "url", "height", "width")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArticlePromotionalProperties.Rendition {
            var __typename: String? = null
            var name: String? = null
            var url: String? = null
            var height: Int? = null
            var width: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {__typename, name, url, height: 600, width: 800} gives a Rendition with
            // height 600 and width 800, while dropping width makes missingField throw naming
            // "width".
            return ArticlePromotionalProperties.Rendition(
                __typename = __typename ?: missingField(reader, "__typename"),
                name = name ?: missingField(reader, "name"),
                url = url ?: missingField(reader, "url"),
                height = height ?: missingField(reader, "height"),
                width = width ?: missingField(reader, "width"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArticlePromotionalProperties.Rendition) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("height")
            // Written in RESPONSE_NAMES order, so height comes before width.
            IntAdapter.toJson(writer, customScalarAdapters, value.height)
            writer.name("width")
            IntAdapter.toJson(writer, customScalarAdapters, value.width)
        }
    }
}

/*
 * Converts one ShowsCompositionItem fragment between JSON and its Kotlin model through Apollo's
 * Adapter interface, with one nested adapter per selected object. fromJson on the outer object
 * first reads the three plain fields. Then, for each type condition whose possible types include
 * the object's __typename, it rewinds the reader and hands the same object to that condition's
 * adapter. Nested objects are read the same way. Every adapter that calls rewind is reached
 * through obj(true), or in the outer case through a caller that buffers, since rewinding needs the
 * object held in memory. toJson writes names and values into an object its caller has already
 * opened, so the condition parts end up flat beside the plain fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.BooleanExpression
import com.apollographql.apollo.api.CustomScalarAdapters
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
import type.CollectionType
import type.DateTime
import type.adapter.CollectionType_ResponseAdapter

/**
 * Response adapter of the ShowsCompositionItem fragment (on CreativeWork), as Apollo's generator
 * writes a fragment's: it reads the fields of an object its caller has opened (and buffered), then
 * rereads the object for each type condition that holds for its __typename.
 */
object ShowsCompositionItemAdapter : Adapter<ShowsCompositionItem> {
    /**
     * Order matters here: selectName returns the position of a field's name in this list, and
     * fromJson maps branches 0, 1 and 2 to __typename, collections and featuredAudio in that
     * order. A new field must be appended here and given a branch with the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "collections", "featuredAudio")

    /**
     * Typenames for which the HasPromotionalProperties condition holds. fromJson checks __typename
     * against this set to decide whether PromotionalItemAdapter.INSTANCE rereads the object.
     */
    private val hasPromotionalPropertiesTypes = possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
        "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
        "FeedPublication", "Guide", "Image", "Interactive", "LegacyCollection", "Package", "PaidPost",
        "ParentingArticle", "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection", "RecipeSuperCollection",
        "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation", "WirecutterArticle")

    /**
     * Typenames for which the Published condition holds. This set is wider than the one above, so
     * a Book, for example, gets onPublished but no onHasPromotionalProperties.
     */
    private val publishedTypes = possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
        "AudioContainer", "BestSellersList", "BestSellersOverview", "Book", "Capsule", "CardDeck", "CityGuide",
        "CookingFranchise", "CuratedAssetComments", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide",
        "HelixNewsletter", "HelixNewsletterBodyVariant", "HelixNewsletterProduct", "Image", "Interactive", "Keyword",
        "LegacyCollection", "List", "Location", "Misspell", "Movie", "NewsAlert", "Organization", "Package", "Page",
        "PaidPost", "ParentingArticle", "Person", "Playlist", "Podcast", "ProgrammingList", "ProgrammingNode",
        "ProgrammingPackage", "Promo", "PushAlert", "Recipe", "RecipeCollection", "RecipeSuperCollection",
        "ReporterUpdate", "Restaurant", "Section", "Slideshow", "Storyline", "StoryPackage", "Subject", "TheaterEvent",
        "TheaterVenue", "Title", "Video", "WatchingRecommendation", "WirecutterArticle")

    /**
     * The six typenames for the HasPromotions condition. Article is not among them, so an Article
     * never gets onHasPromotions.
     */
    private val hasPromotionsTypes = possibleTypes("AudioContainer", "Image", "Interactive", "Package", "Promo", "Slideshow")

    /**
     * Evaluates a possible-types expression against one concrete typename, passing the false
     * variables and deferred fragment identifiers carried by customScalarAdapters. For a
     * possibleTypes set it is true when typename is one of the set's names. Every type condition
     * in this file is tested through this helper.
     */
    private fun BooleanExpression<BTerm>.holds(typename: String, customScalarAdapters: CustomScalarAdapters): Boolean =
        evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)

    /**
     * Reads an object the caller has already opened and buffered. The loop below consumes every
     * field, so each type-condition branch must rewind to the object's start before its adapter
     * reads the same fields again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem {
        var __typename: String? = null
        var collections: List<ShowsCompositionItem.Collection?>? = null
        var featuredAudio: ShowsCompositionItem.FeaturedAudio? = null
        // Each pass stores the field that selectName matched. Any index outside 0..2 ends the
        // loop, which leaves the reader after the object's last field.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> collections = Collection.obj().nullable().list().fromJson(reader, customScalarAdapters)
                2 -> featuredAudio = FeaturedAudio.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No condition can be tested without __typename, so a missing one throws here through
        // missingField and no partial item is built.
        val typename = __typename ?: missingField(reader, "__typename")
        // Worked case: an AudioContainer matches this set, Published, AudioContainer and
        // HasPromotions, so the object is reread four times and only onArticle stays null. An
        // Article matches this set, Published and Article, so it is reread three times. A typename
        // found in none of the sets leaves all five parts null.
        val onHasPromotionalProperties = if (hasPromotionalPropertiesTypes.holds(typename, customScalarAdapters)) {
            // Without this rewind, the nested adapter would start where the loop stopped, after
            // the last field.
            reader.rewind()
            PromotionalItemAdapter.INSTANCE.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        val onPublished = if (publishedTypes.holds(typename, customScalarAdapters)) {
            reader.rewind()
            OnPublished.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // A single-name condition built on each call rather than cached like the sets above; it
        // holds only for the typename AudioContainer.
        val onAudioContainer = if (possibleTypes("AudioContainer").holds(typename, customScalarAdapters)) {
            reader.rewind()
            OnAudioContainer.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        val onHasPromotions = if (hasPromotionsTypes.holds(typename, customScalarAdapters)) {
            reader.rewind()
            OnHasPromotions.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        val onArticle = if (possibleTypes("Article").holds(typename, customScalarAdapters)) {
            reader.rewind()
            OnArticle.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // A missing collections list throws through missingField, though entries inside it may be
        // null. featuredAudio and all five condition parts may be null.
        return ShowsCompositionItem(
            __typename = typename,
            collections = collections ?: missingField(reader, "collections"),
            featuredAudio = featuredAudio,
            onPublished = onPublished,
            onAudioContainer = onAudioContainer,
            onHasPromotions = onHasPromotions,
            onArticle = onArticle,
            onHasPromotionalProperties = onHasPromotionalProperties,
        )
    }

    /**
     * No beginObject or endObject is called here; the caller opens the object. Each condition part
     * is written only when present, and its fields follow the three plain fields in the same
     * object, mirroring how fromJson rereads one object for them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("collections")
        Collection.obj().nullable().list().toJson(writer, customScalarAdapters, value.collections)
        writer.name("featuredAudio")
        FeaturedAudio.obj().nullable().toJson(writer, customScalarAdapters, value.featuredAudio)
        // This part goes through writeFields on the shared instance. The other four use their own
        // toJson, which in this file also writes names without opening an object.
        value.onHasPromotionalProperties?.let { PromotionalItemAdapter.INSTANCE.writeFields(writer, customScalarAdapters, it) }
        value.onPublished?.let { OnPublished.toJson(writer, customScalarAdapters, it) }
        value.onAudioContainer?.let { OnAudioContainer.toJson(writer, customScalarAdapters, it) }
        value.onHasPromotions?.let { OnHasPromotions.toJson(writer, customScalarAdapters, it) }
        value.onArticle?.let { OnArticle.toJson(writer, customScalarAdapters, it) }
    }

    /** `collections { collectionType slug name url uri mobileHeader longDescription promotionalMedia { ... } }` */
    object Collection : Adapter<ShowsCompositionItem.Collection> {
        /**
         * Branches 0 to 7 in fromJson follow this order.
         */
        val RESPONSE_NAMES: List<String> =
            listOf("collectionType", "slug", "name", "url", "uri", "mobileHeader", "longDescription", "promotionalMedia")

        /**
         * The seven scalar fields are required and throw through missingField when absent; only
         * promotionalMedia may be missing or null. This adapter is reached through obj() and never
         * rewinds.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.Collection {
            var collectionType: CollectionType? = null
            var slug: String? = null
            var name: String? = null
            var url: String? = null
            var uri: String? = null
            var mobileHeader: String? = null
            var longDescription: String? = null
            var promotionalMedia: ShowsCompositionItem.PromotionalMedia? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // collectionType is decoded by CollectionType_ResponseAdapter, which yields a
                    // CollectionType rather than a String.
                    0 -> collectionType = CollectionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> mobileHeader = StringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> longDescription = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers this nested object because PromotionalMedia rereads it
                    // after readOnImage rewinds.
                    7 -> promotionalMedia = PromotionalMedia.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShowsCompositionItem.Collection(
                collectionType ?: missingField(reader, "collectionType"),
                slug ?: missingField(reader, "slug"),
                name ?: missingField(reader, "name"),
                url ?: missingField(reader, "url"),
                uri ?: missingField(reader, "uri"),
                mobileHeader ?: missingField(reader, "mobileHeader"),
                longDescription ?: missingField(reader, "longDescription"),
                promotionalMedia,
            )
        }

        /**
         * Writes all eight fields in RESPONSE_NAMES order. promotionalMedia is written as JSON
         * null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.Collection) {
            writer.name("collectionType")
            CollectionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.collectionType)
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.slug)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("mobileHeader")
            StringAdapter.toJson(writer, customScalarAdapters, value.mobileHeader)
            writer.name("longDescription")
            StringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
            writer.name("promotionalMedia")
            PromotionalMedia.obj(true).nullable().toJson(writer, customScalarAdapters, value.promotionalMedia)
        }
    }

    /** A `{ __typename ...OnImage }` selection whose OnImage part holds only for an Image. */
    private fun readOnImage(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pair<String, ImageData?> {
        // Only __typename is selected. The result is returned as a pair so that PromotionalMedia
        // and Media share this read. Both callers are reached through obj(true), which provides
        // the buffering that the Image branch's rewind needs.
        var __typename: String? = null
        while (true) {
            when (reader.selectName(listOf("__typename"))) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val typename = __typename ?: missingField(reader, "__typename")
        // Example: typename Image rewinds and reads ImageFragmentAdapter from the object's start.
        // Typename Video leaves onImage null and does not rewind, so Media must rewind for its own
        // branch.
        val onImage = if (possibleTypes("Image").holds(typename, customScalarAdapters)) {
            reader.rewind()
            ImageFragmentAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        return typename to onImage
    }

    /**
     * Counterpart of readOnImage: writes __typename, then the image fields only when onImage is
     * non-null, all into the object the caller has opened.
     */
    private fun writeOnImage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, typename: String, onImage: ImageData?) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, typename)
        onImage?.let { ImageFragmentAdapter.toJson(writer, customScalarAdapters, it) }
    }

    /**
     * Adapter for a collection's promotionalMedia. It only delegates to readOnImage and
     * writeOnImage, so any change to those changes this field too.
     */
    object PromotionalMedia : Adapter<ShowsCompositionItem.PromotionalMedia> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.PromotionalMedia {
            val (typename, onImage) = readOnImage(reader, customScalarAdapters)
            return ShowsCompositionItem.PromotionalMedia(typename, onImage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.PromotionalMedia) {
            writeOnImage(writer, customScalarAdapters, value.__typename, value.onImage)
        }
    }

    /** `image { __typename ...OnImage }` of a podcast series: always an Image. */
    object Image : Adapter<ShowsCompositionItem.Image> {
        /**
         * Unlike readOnImage, this adapter does not test __typename: it always rewinds and reads
         * the image fragment. That rewind relies on the buffering PodcastSeries requests with
         * obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.Image {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(listOf("__typename"))) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val onImage = ImageFragmentAdapter.fromJson(reader, customScalarAdapters)
            // The __typename check runs after the fragment read, so an object without __typename
            // still reaches ImageFragmentAdapter before missingField throws.
            return ShowsCompositionItem.Image(__typename ?: missingField(reader, "__typename"), onImage)
        }

        /**
         * Shares writeOnImage with PromotionalMedia and Media, so the output has the same shape
         * for all three.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.Image) {
            writeOnImage(writer, customScalarAdapters, value.__typename, value.onImage)
        }
    }

    /**
     * Wrapper with one optional field. asset uses obj(true) because Asset rewinds to reread itself
     * for the audio fragment. FeaturedAudio is itself reached through obj() without buffering,
     * which is enough because it never rewinds.
     */
    object FeaturedAudio : Adapter<ShowsCompositionItem.FeaturedAudio> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.FeaturedAudio {
            var asset: ShowsCompositionItem.Asset? = null
            while (true) {
                when (reader.selectName(listOf("asset"))) {
                    0 -> asset = Asset.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShowsCompositionItem.FeaturedAudio(asset)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.FeaturedAudio) {
            writer.name("asset")
            Asset.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
        }
    }

    /** `asset { __typename ...OnAudio homePersonalizationPromoProperties { ... } podcastSeries { name schedule image { ... } } }` */
    object Asset : Adapter<ShowsCompositionItem.Asset> {
        /**
         * __typename, homePersonalizationPromoProperties and podcastSeries map to branches 0, 1
         * and 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "homePersonalizationPromoProperties", "podcastSeries")

        /**
         * Reads the three selected fields, then rewinds and passes the whole object to
         * AudioAssetJsonAdapter.INSTANCE. There is no typename test, so onAudio is read for every
         * asset.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.Asset {
            var __typename: String? = null
            var promoProperties: ShowsCompositionItem.HomePersonalizationPromoProperties? = null
            var podcastSeries: ShowsCompositionItem.PodcastSeries? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // PromoProperties0 is a CuratorOverrideHolder, and its fromJson rewinds, so
                    // this field is buffered with obj(true).
                    1 -> promoProperties = PromoProperties0.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> podcastSeries = PodcastSeries.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val onAudio = AudioAssetJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters)
            return ShowsCompositionItem.Asset(__typename ?: missingField(reader, "__typename"), promoProperties, podcastSeries, onAudio)
        }

        /**
         * Writes the selected fields first and then the audio fragment through writeAudioAsset
         * into the same object, in the order fromJson read them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.Asset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("homePersonalizationPromoProperties")
            PromoProperties0.obj(true).nullable().toJson(writer, customScalarAdapters, value.homePersonalizationPromoProperties)
            writer.name("podcastSeries")
            PodcastSeries.obj().nullable().toJson(writer, customScalarAdapters, value.podcastSeries)
            AudioAssetJsonAdapter.INSTANCE.writeAudioAsset(writer, customScalarAdapters, value.onAudio)
        }
    }

    /**
     * `homePersonalizationPromoProperties { __typename ...ShowsCuratorOverride }`: the generator
     * gives each of its four places its own class, all read alike.
     */
    class CuratorOverrideHolder<T : Any>(
        private val build: (String, ShowsCuratorOverride) -> T,
        private val typenameOf: (T) -> String,
        private val overrideOf: (T) -> ShowsCuratorOverride,
    ) : Adapter<T> {
        /**
         * Reads __typename, rewinds, and hands the whole object to ShowsCuratorOverrideAdapter,
         * then passes both results to build. This lets one class serve all four holder model
         * types. Callers must buffer the object, and each instance here is used only through
         * obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(listOf("__typename"))) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val showsCuratorOverride = ShowsCuratorOverrideAdapter.fromJson(reader, customScalarAdapters)
            return build(__typename ?: missingField(reader, "__typename"), showsCuratorOverride)
        }

        /**
         * typenameOf and overrideOf pull the two parts back out of a T, because the holder cannot
         * see T's properties. A round trip keeps the value only if they return what build was
         * given.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, typenameOf(value))
            ShowsCuratorOverrideAdapter.toJson(writer, customScalarAdapters, overrideOf(value))
        }
    }

    /**
     * One holder per place the selection appears: PromoProperties0 in Asset, PromoProperties1 in
     * Audio, PromoProperties2 in OnAudioContainer and PromoProperties3 in OnArticle. Each pairs a
     * constructor reference, used as build, with lambdas that read the same two properties back.
     */
    val PromoProperties0 = CuratorOverrideHolder(ShowsCompositionItem::HomePersonalizationPromoProperties, { it.__typename }, { it.showsCuratorOverride })
    val PromoProperties1 = CuratorOverrideHolder(ShowsCompositionItem::HomePersonalizationPromoProperties1, { it.__typename }, { it.showsCuratorOverride })
    val PromoProperties2 = CuratorOverrideHolder(ShowsCompositionItem::HomePersonalizationPromoProperties2, { it.__typename }, { it.showsCuratorOverride })
    val PromoProperties3 = CuratorOverrideHolder(ShowsCompositionItem::HomePersonalizationPromoProperties3, { it.__typename }, { it.showsCuratorOverride })

    /**
     * Series of a featured asset: name and schedule are required, while image may be null. Branch
     * indices follow RESPONSE_NAMES.
     */
    object PodcastSeries : Adapter<ShowsCompositionItem.PodcastSeries> {
        val RESPONSE_NAMES: List<String> = listOf("name", "schedule", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.PodcastSeries {
            var name: String? = null
            var schedule: String? = null
            var image: ShowsCompositionItem.Image? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> schedule = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Image rewinds, so this object is buffered with obj(true).
                    2 -> image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShowsCompositionItem.PodcastSeries(
                name ?: missingField(reader, "name"),
                schedule ?: missingField(reader, "schedule"),
                image,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.PodcastSeries) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("schedule")
            StringAdapter.toJson(writer, customScalarAdapters, value.schedule)
            writer.name("image")
            Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    /**
     * Same fields as PodcastSeries without image, used by Audio with its own model type. It never
     * rewinds, so obj() without buffering is enough.
     */
    object PodcastSeries1 : Adapter<ShowsCompositionItem.PodcastSeries1> {
        val RESPONSE_NAMES: List<String> = listOf("name", "schedule")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.PodcastSeries1 {
            var name: String? = null
            var schedule: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> schedule = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShowsCompositionItem.PodcastSeries1(name ?: missingField(reader, "name"), schedule ?: missingField(reader, "schedule"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.PodcastSeries1) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("schedule")
            StringAdapter.toJson(writer, customScalarAdapters, value.schedule)
        }
    }

    /** `... on Published { firstPublished }` */
    object OnPublished : Adapter<ShowsCompositionItem.OnPublished> {
        /**
         * firstPublished is the only field; when it is absent or null the result holds null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.OnPublished {
            var firstPublished: Instant? = null
            while (true) {
                when (reader.selectName(listOf("firstPublished"))) {
                    // The DateTime scalar is decoded by the adapter registered for it in
                    // customScalarAdapters, typed here as Instant. nullable() passes a JSON null
                    // through as null.
                    0 -> firstPublished = customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShowsCompositionItem.OnPublished(firstPublished)
        }

        /**
         * Writes firstPublished even when it is null, using the same registered scalar adapter as
         * fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.OnPublished) {
            writer.name("firstPublished")
            customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.firstPublished)
        }
    }

    /** `... on AudioContainer { audio { ... } homePersonalizationPromoProperties { ... } }` */
    object OnAudioContainer : Adapter<ShowsCompositionItem.OnAudioContainer> {
        /**
         * Branch 0 is audio and branch 1 is homePersonalizationPromoProperties.
         */
        val RESPONSE_NAMES: List<String> = listOf("audio", "homePersonalizationPromoProperties")

        /**
         * Runs after the outer fromJson rewinds for an AudioContainer, and both fields are
         * optional. Audio and PromoProperties2 each rewind internally, so both nested objects are
         * buffered with obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.OnAudioContainer {
            var audio: ShowsCompositionItem.Audio? = null
            var promoProperties: ShowsCompositionItem.HomePersonalizationPromoProperties2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> audio = Audio.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> promoProperties = PromoProperties2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShowsCompositionItem.OnAudioContainer(audio, promoProperties)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.OnAudioContainer) {
            writer.name("audio")
            Audio.obj(true).nullable().toJson(writer, customScalarAdapters, value.audio)
            writer.name("homePersonalizationPromoProperties")
            PromoProperties2.obj(true).nullable().toJson(writer, customScalarAdapters, value.homePersonalizationPromoProperties)
        }
    }

    /**
     * Shaped like Asset but built on its own model types, PromoProperties1 and PodcastSeries1, so
     * the two do not share an adapter.
     */
    object Audio : Adapter<ShowsCompositionItem.Audio> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "homePersonalizationPromoProperties", "podcastSeries")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.Audio {
            var __typename: String? = null
            var promoProperties: ShowsCompositionItem.HomePersonalizationPromoProperties1? = null
            var podcastSeries: ShowsCompositionItem.PodcastSeries1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> promoProperties = PromoProperties1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> podcastSeries = PodcastSeries1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in Asset, the audio fragment is read for every object without a typename test,
            // after rewinding past the selected fields.
            reader.rewind()
            val onAudio = AudioAssetJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters)
            return ShowsCompositionItem.Audio(__typename ?: missingField(reader, "__typename"), promoProperties, podcastSeries, onAudio)
        }

        /**
         * Writes fields in the same order as Asset.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.Audio) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("homePersonalizationPromoProperties")
            PromoProperties1.obj(true).nullable().toJson(writer, customScalarAdapters, value.homePersonalizationPromoProperties)
            writer.name("podcastSeries")
            PodcastSeries1.obj().nullable().toJson(writer, customScalarAdapters, value.podcastSeries)
            AudioAssetJsonAdapter.INSTANCE.writeAudioAsset(writer, customScalarAdapters, value.onAudio)
        }
    }

    /** `... on HasPromotions { promotions { name promotionalProperties { headline summary media { ... } } } }` */
    object OnHasPromotions : Adapter<ShowsCompositionItem.OnHasPromotions> {
        /**
         * promotions is required, so an absent list throws through missingField. Null entries
         * inside the list are kept as null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.OnHasPromotions {
            var promotions: List<ShowsCompositionItem.Promotion?>? = null
            while (true) {
                when (reader.selectName(listOf("promotions"))) {
                    0 -> promotions = Promotion.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShowsCompositionItem.OnHasPromotions(promotions ?: missingField(reader, "promotions"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.OnHasPromotions) {
            writer.name("promotions")
            Promotion.obj().nullable().list().toJson(writer, customScalarAdapters, value.promotions)
        }
    }

    /**
     * name is required and promotionalProperties is optional. This adapter is read through obj()
     * because it never rewinds.
     */
    object Promotion : Adapter<ShowsCompositionItem.Promotion> {
        val RESPONSE_NAMES: List<String> = listOf("name", "promotionalProperties")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.Promotion {
            var name: String? = null
            var promotionalProperties: ShowsCompositionItem.PromotionalProperties? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> promotionalProperties = PromotionalProperties.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShowsCompositionItem.Promotion(name ?: missingField(reader, "name"), promotionalProperties)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.Promotion) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("promotionalProperties")
            PromotionalProperties.obj().nullable().toJson(writer, customScalarAdapters, value.promotionalProperties)
        }
    }

    /**
     * headline and summary are required and media is optional. media is buffered with obj(true)
     * because Media may rewind up to twice.
     */
    object PromotionalProperties : Adapter<ShowsCompositionItem.PromotionalProperties> {
        val RESPONSE_NAMES: List<String> = listOf("headline", "summary", "media")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.PromotionalProperties {
            var headline: String? = null
            var summary: String? = null
            var media: ShowsCompositionItem.Media? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> headline = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> summary = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> media = Media.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShowsCompositionItem.PromotionalProperties(
                headline ?: missingField(reader, "headline"),
                summary ?: missingField(reader, "summary"),
                media,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.PromotionalProperties) {
            writer.name("headline")
            StringAdapter.toJson(writer, customScalarAdapters, value.headline)
            writer.name("summary")
            StringAdapter.toJson(writer, customScalarAdapters, value.summary)
            writer.name("media")
            Media.obj(true).nullable().toJson(writer, customScalarAdapters, value.media)
        }
    }

    object Media : Adapter<ShowsCompositionItem.Media> {
        /**
         * readOnImage handles __typename and the Image branch, and the Video branch rewinds again.
         * A media object of type Image or Video is therefore walked twice, and one of any other
         * type once.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.Media {
            val (typename, onImage) = readOnImage(reader, customScalarAdapters)
            // A separate rewind is needed because after readOnImage the reader is at the object's
            // end, whether or not the Image branch ran.
            val onVideo = if (possibleTypes("Video").holds(typename, customScalarAdapters)) {
                reader.rewind()
                OnVideo.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return ShowsCompositionItem.Media(typename, onVideo, onImage)
        }

        /**
         * Writes __typename and any image fields through writeOnImage, then the video fields only
         * when onVideo is present.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.Media) {
            writeOnImage(writer, customScalarAdapters, value.__typename, value.onImage)
            value.onVideo?.let { OnVideo.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnVideo : Adapter<ShowsCompositionItem.OnVideo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "uri", "renditions")

        /**
         * Reads the Video part of a media object after Media rewinds. It selects __typename again
         * alongside uri and renditions, and all three are required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.OnVideo {
            var __typename: String? = null
            var uri: String? = null
            var renditions: List<ShowsCompositionItem.Rendition?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each rendition may be null, but the list itself must be present or
                    // missingField throws.
                    2 -> renditions = Rendition.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShowsCompositionItem.OnVideo(
                __typename ?: missingField(reader, "__typename"),
                uri ?: missingField(reader, "uri"),
                renditions ?: missingField(reader, "renditions"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.OnVideo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("renditions")
            Rendition.obj().nullable().list().toJson(writer, customScalarAdapters, value.renditions)
        }
    }

    object Rendition : Adapter<ShowsCompositionItem.Rendition> {
        val RESPONSE_NAMES: List<String> = listOf("type", "url")

        /**
         * One rendition entry with two required strings: branch 0 is type and branch 1 is url.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.Rendition {
            var type: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShowsCompositionItem.Rendition(type ?: missingField(reader, "type"), url ?: missingField(reader, "url"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.Rendition) {
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /** `... on Article { homePersonalizationPromoProperties { ... } }` */
    object OnArticle : Adapter<ShowsCompositionItem.OnArticle> {
        /**
         * Read only for an Article. Its one field is optional and goes through PromoProperties3
         * with obj(true) because that holder rewinds.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShowsCompositionItem.OnArticle {
            var promoProperties: ShowsCompositionItem.HomePersonalizationPromoProperties3? = null
            while (true) {
                when (reader.selectName(listOf("homePersonalizationPromoProperties"))) {
                    0 -> promoProperties = PromoProperties3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ShowsCompositionItem.OnArticle(promoProperties)
        }

        /**
         * homePersonalizationPromoProperties is written as JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShowsCompositionItem.OnArticle) {
            writer.name("homePersonalizationPromoProperties")
            PromoProperties3.obj(true).nullable().toJson(writer, customScalarAdapters, value.homePersonalizationPromoProperties)
        }
    }
}

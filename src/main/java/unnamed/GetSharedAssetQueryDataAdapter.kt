/*
 * Converts the JSON of GetSharedAssetQuery's anyWork field to and from its Kotlin model, including
 * two fragments chosen by type name. AnyWork.fromJson first reads only __typename. Then, for each
 * fragment whose name set contains that type name, it rewinds to the start of the same buffered
 * object and reads it again through OnPublished or OnHasPromotionalProperties; a fragment that
 * does not match stays null. OnHasPromotionalProperties descends through PromotionalImage, Image,
 * Crop and Rendition, each collecting its fields in any key order and calling missingField for a
 * required one that never appeared. Writing goes the other way, putting both fragments' fields
 * into the AnyWork object after __typename.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Response adapter of GetSharedAssetQuery: reads and writes its Data and every nested selection.
 * The type sets of the two inline fragments are the schema's implementers of Published and of
 * HasPromotionalProperties, the same sets the other generated adapters of this schema test.
 */
object GetSharedAssetQueryDataAdapter : Adapter<GetSharedAssetQuery.Data> {
    /**
     * selectName returns the index of the next key in this list, or -1 at the end of the object,
     * and skips keys not listed; every adapter here loops on it the same way.
     */
    val RESPONSE_NAMES: List<String> = listOf("anyWork")

    /**
     * Reads keys until selectName returns -1; anyWork is the only key this level keeps.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedAssetQuery.Data {
        var anyWork: GetSharedAssetQuery.AnyWork? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyWork reads its object more than once (rewind), so it is buffered.
                0 -> anyWork = AnyWork.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing anyWork key and a JSON null both give Data with anyWork null.
        return GetSharedAssetQuery.Data(anyWork = anyWork)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedAssetQuery.Data) {
        writer.name("anyWork")
        // Writes through the same obj(true).nullable() chain that fromJson reads with, and writes
        // the key even when anyWork is null.
        AnyWork.obj(true).nullable().toJson(writer, customScalarAdapters, value.anyWork)
    }

    object AnyWork : Adapter<GetSharedAssetQuery.AnyWork> {
        /**
         * Only __typename is listed, so this first pass skips every other key; the fragment
         * adapters read those fields later, after rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedAssetQuery.AnyWork {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required because the fragments are chosen by it; without it
            // missingField throws before any fragment is tried.
            val typename = __typename ?: missingField(reader, "__typename")
            // Each fragment whose type set holds __typename is read again from the start of the
            // same object; a work may match both, one or neither.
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
                // rewind() goes back to the first key of the buffered object, so OnPublished reads
                // __typename, url and uri even though the loop above has already passed them. For
                // example, __typename "Keyword" is in this set but not the next, so only
                // onPublished is filled; "Article" is in both, so the object is read three times
                // in all.
                reader.rewind()
                OnPublished.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            val onHasPromotionalProperties = if (possibleTypes("Article", "AthleticArticle",
                    "AthleticLiveBlog", "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide",
                    "CookingFranchise", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide",
                    "Image", "Interactive", "LegacyCollection", "Package", "PaidPost", "ParentingArticle",
                    "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection", "RecipeSuperCollection",
                    "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
                    "WirecutterArticle").evaluate(customScalarAdapters.falseVariables, typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // This second rewind is needed because OnPublished, when it ran, left the reader
                // at the end of the object; without it this read would find no keys and fail on
                // __typename.
                reader.rewind()
                OnHasPromotionalProperties.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            // A type name in neither set gives an AnyWork holding just __typename, with both
            // fragments null.
            return GetSharedAssetQuery.AnyWork(
                __typename = typename,
                onPublished = onPublished,
                onHasPromotionalProperties = onHasPromotionalProperties,
            )
        }

        /** The fragments' fields go into the same object as __typename. */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedAssetQuery.AnyWork) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null fragment adds no keys, and each fragment that is present also writes its own
            // __typename key, taken from its own value.
            value.onPublished?.let { OnPublished.toJson(writer, customScalarAdapters, it) }
            value.onHasPromotionalProperties?.let { OnHasPromotionalProperties.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnPublished : Adapter<GetSharedAssetQuery.OnPublished> {
        /**
         * __typename is listed again because this adapter reads the rewound object from its start
         * and keeps its own copy of the type name.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "uri")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedAssetQuery.OnPublished {
            var __typename: String? = null
            var url: String? = null
            var uri: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    // url and uri are separate keys, both read as non-null strings.
                    2 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required, so a work whose type name is in the set but whose
            // object lacks url or uri fails the whole read through missingField.
            return GetSharedAssetQuery.OnPublished(
                __typename = __typename ?: missingField(reader, "__typename"),
                url = url ?: missingField(reader, "url"),
                uri = uri ?: missingField(reader, "uri"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedAssetQuery.OnPublished) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
        }
    }

    object OnHasPromotionalProperties : Adapter<GetSharedAssetQuery.OnHasPromotionalProperties> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "promotionalHeadline", "promotionalImage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedAssetQuery.OnHasPromotionalProperties {
            var __typename: String? = null
            var promotionalHeadline: String? = null
            var promotionalImage: GetSharedAssetQuery.PromotionalImage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> promotionalHeadline = StringAdapter.fromJson(reader, customScalarAdapters)
                    // promotionalImage may be null or absent; when present it is read as a nested
                    // object through PromotionalImage.
                    2 -> promotionalImage = PromotionalImage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // promotionalHeadline is required, promotionalImage is not.
            return GetSharedAssetQuery.OnHasPromotionalProperties(
                __typename = __typename ?: missingField(reader, "__typename"),
                promotionalHeadline = promotionalHeadline ?: missingField(reader, "promotionalHeadline"),
                promotionalImage = promotionalImage,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedAssetQuery.OnHasPromotionalProperties) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("promotionalHeadline")
            StringAdapter.toJson(writer, customScalarAdapters, value.promotionalHeadline)
            writer.name("promotionalImage")
            // promotionalImage is written as null when absent, so the key is always present in the
            // output.
            PromotionalImage.obj().nullable().toJson(writer, customScalarAdapters, value.promotionalImage)
        }
    }

    object PromotionalImage : Adapter<GetSharedAssetQuery.PromotionalImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedAssetQuery.PromotionalImage {
            var __typename: String? = null
            var image: GetSharedAssetQuery.Image? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // image is nullable, so a promotional image whose image is null still reads.
                    1 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSharedAssetQuery.PromotionalImage(
                __typename = __typename ?: missingField(reader, "__typename"),
                image = image,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedAssetQuery.PromotionalImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("image")
            Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    object Image : Adapter<GetSharedAssetQuery.Image> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "crops")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedAssetQuery.Image {
            var __typename: String? = null
            var crops: List<GetSharedAssetQuery.Crop>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // crops is a non-null list of non-null Crop objects: an empty array gives an
                    // empty list, but a null element fails the read.
                    1 -> crops = Crop.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSharedAssetQuery.Image(
                __typename = __typename ?: missingField(reader, "__typename"),
                crops = crops ?: missingField(reader, "crops"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedAssetQuery.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("crops")
            // Writes crops as an array, calling Crop.toJson once per item inside its own object.
            Crop.obj().list().toJson(writer, customScalarAdapters, value.crops)
        }
    }

    object Crop : Adapter<GetSharedAssetQuery.Crop> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "renditions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedAssetQuery.Crop {
            var __typename: String? = null
            var renditions: List<GetSharedAssetQuery.Rendition>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // renditions follows the same rule as crops: the array and each of its items
                    // must be present objects.
                    1 -> renditions = Rendition.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSharedAssetQuery.Crop(
                __typename = __typename ?: missingField(reader, "__typename"),
                renditions = renditions ?: missingField(reader, "renditions"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedAssetQuery.Crop) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("renditions")
            Rendition.obj().list().toJson(writer, customScalarAdapters, value.renditions)
        }
    }

    object Rendition : Adapter<GetSharedAssetQuery.Rendition> {
        /**
         * Each name's position is its branch index in fromJson, 0 for __typename through 4 for
         * name; all five are required below.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "url", "height", "width", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSharedAssetQuery.Rendition {
            var __typename: String? = null
            var url: String? = null
            var height: Int? = null
            var width: Int? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    // IntAdapter reads a non-null JSON number into an Int; height and width are
                    // kept as separate values with no check between them.
                    2 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example {"__typename": "R", "url": "u", "height": 100, "width": 200} lacks name,
            // so missingField throws for name even though the other four were read.
            return GetSharedAssetQuery.Rendition(
                __typename = __typename ?: missingField(reader, "__typename"),
                url = url ?: missingField(reader, "url"),
                height = height ?: missingField(reader, "height"),
                width = width ?: missingField(reader, "width"),
                name = name ?: missingField(reader, "name"),
            )
        }

        /**
         * Writes all five keys in RESPONSE_NAMES order, so the output always carries every
         * required field that fromJson needs.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSharedAssetQuery.Rendition) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("height")
            IntAdapter.toJson(writer, customScalarAdapters, value.height)
            writer.name("width")
            IntAdapter.toJson(writer, customScalarAdapters, value.width)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}

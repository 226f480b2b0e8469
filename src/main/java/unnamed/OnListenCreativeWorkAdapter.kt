/*
 * Turns one buffered creative-work object into an OnListenCreativeWork and back. The reader is the
 * state every part shares: each part adapter leaves it somewhere inside the object, so every
 * branch calls rewind before handing it on, and the typename read first decides which branches
 * run. The nested adapters for media, assets and audio follow the same scan-then-rewind pattern
 * one level down, and pass the image, audio and show fragments to their own adapters. toJson
 * mirrors the read order: it writes __typename, then each non-null part, into the object that is
 * already open.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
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
import type.CollectionType
import type.adapter.CollectionType_ResponseAdapter

/**
 * Response adapter of the OnListenCreativeWork fragment (on CreativeWork), as Apollo's generator
 * writes a fragment's: it reads the fields of an object its caller has opened, first __typename,
 * then each type condition that holds for it, rereading the object from its start (so callers
 * buffer it). The CreativeWork part always holds; HasPromotions, OnHasPromotionalProperties,
 * Article and AudioContainer hold for their implementers only.
 */
object OnListenCreativeWorkAdapter : Adapter<OnListenCreativeWork> {
    /**
     * Only __typename is matched here. selectName passes over every other name, so the loop runs
     * to the end of the object and leaves those fields for the part adapters, which reread them
     * after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Typenames that implement HasPromotions. AudioContainer is listed but Article is not, so a
     * value read for an Article has onHasPromotions = null.
     */
    private val hasPromotionsTypes = possibleTypes("AudioContainer", "Image", "Interactive", "Package", "Promo", "Slideshow")

    /**
     * Typenames that take the promotional-properties part. Image and AudioContainer appear in both
     * lists, so they get onHasPromotions and onHasPromotionalProperties alike.
     */
    private val hasPromotionalPropertiesTypes = possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
        "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
        "FeedPublication", "Guide", "Image", "Interactive", "LegacyCollection", "Package", "PaidPost",
        "ParentingArticle", "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection", "RecipeSuperCollection",
        "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation", "WirecutterArticle")

    /**
     * Worked case: typename AudioContainer yields onCreativeWork, onHasPromotions,
     * onAudioContainer and onHasPromotionalProperties, with onArticle null. Typename Article
     * yields onCreativeWork, onArticle and onHasPromotionalProperties. A typename in none of the
     * conditions yields only onCreativeWork.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws here, before any part is read, because every condition below
        // needs it.
        val typename = __typename ?: missingField(reader, "__typename")
        // The typename loop has left the reader at the end of the object, so without this rewind
        // OnCreativeWork would find no names and throw for summary.
        reader.rewind()
        val onCreativeWork = OnCreativeWork.fromJson(reader, customScalarAdapters)
        // Each conditional part rewinds only when its condition holds, so a part that is skipped
        // costs no reread and leaves its field null.
        val onHasPromotions = if (hasPromotionsTypes.holds(typename, customScalarAdapters)) {
            reader.rewind()
            OnHasPromotions.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // Unlike the two cached sets above, this single-type condition is built on each call; it
        // holds only when the typename is exactly Article.
        val onArticle = if (possibleTypes("Article").holds(typename, customScalarAdapters)) {
            reader.rewind()
            OnArticle.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        val onAudioContainer = if (possibleTypes("AudioContainer").holds(typename, customScalarAdapters)) {
            reader.rewind()
            OnAudioContainer.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // Read last, again from the object's start, after all the typed parts; the same buffered
        // fields may already have fed several earlier parts.
        val onHasPromotionalProperties = if (hasPromotionalPropertiesTypes.holds(typename, customScalarAdapters)) {
            reader.rewind()
            PromotionalItemAdapter.INSTANCE.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // Positional arguments: their order must match OnListenCreativeWork's constructor, with
        // typename first.
        return OnListenCreativeWork(typename, onCreativeWork, onHasPromotions, onArticle, onAudioContainer,
            onHasPromotionalProperties)
    }

    /**
     * There is no beginObject here. The caller's object wrapper opens and closes the object, and
     * each part writes its fields straight into it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // CreativeWork is written on every call, matching fromJson. The other parts are written
        // only when non-null, so a value read for an Article writes no HasPromotions fields.
        OnCreativeWork.toJson(writer, customScalarAdapters, value.onCreativeWork)
        value.onHasPromotions?.let { OnHasPromotions.toJson(writer, customScalarAdapters, it) }
        value.onArticle?.let { OnArticle.toJson(writer, customScalarAdapters, it) }
        value.onAudioContainer?.let { OnAudioContainer.toJson(writer, customScalarAdapters, it) }
        value.onHasPromotionalProperties?.let { PromotionalItemAdapter.INSTANCE.writeFields(writer, customScalarAdapters, it) }
    }

    /**
     * Evaluates a type condition for one typename, passing the variables known to be false and the
     * deferred fragment ids. Every call in this file builds its condition from possibleTypes only,
     * so the typename alone decides the result.
     */
    private fun com.apollographql.apollo.api.BooleanExpression<com.apollographql.apollo.api.BTerm>.holds(
        typename: String,
        customScalarAdapters: CustomScalarAdapters,
    ): Boolean = evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)

    /** `... on CreativeWork { summary featuredAudio { asset { __typename ...OnAudio } } collections { ... } }` */
    object OnCreativeWork : Adapter<OnListenCreativeWork.OnCreativeWork> {
        // The when branches 0, 1 and 2 below stand for summary, featuredAudio and collections in
        // this order; reordering the list means renumbering the branches.
        val RESPONSE_NAMES: List<String> = listOf("summary", "featuredAudio", "collections")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.OnCreativeWork {
            var summary: String? = null
            var featuredAudio: OnListenCreativeWork.FeaturedAudio? = null
            var collections: List<OnListenCreativeWork.Collection2>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> summary = StringAdapter.fromJson(reader, customScalarAdapters)
                    // featuredAudio stays null whether it is absent or JSON null. obj() is
                    // unbuffered because FeaturedAudio reads its one field in a single pass.
                    1 -> featuredAudio = FeaturedAudio.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Each collection is wrapped with obj(true) because Collection2 rewinds to
                    // read ShowInformation from the same object.
                    2 -> collections = Collection2.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // summary and collections are required and throw if absent; featuredAudio is passed
            // through as read, possibly null.
            return OnListenCreativeWork.OnCreativeWork(
                summary ?: missingField(reader, "summary"),
                featuredAudio,
                collections ?: missingField(reader, "collections"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.OnCreativeWork) {
            writer.name("summary")
            StringAdapter.toJson(writer, customScalarAdapters, value.summary)
            writer.name("featuredAudio")
            FeaturedAudio.obj().nullable().toJson(writer, customScalarAdapters, value.featuredAudio)
            writer.name("collections")
            Collection2.obj(true).list().toJson(writer, customScalarAdapters, value.collections)
        }
    }

    object FeaturedAudio : Adapter<OnListenCreativeWork.FeaturedAudio> {
        val RESPONSE_NAMES: List<String> = listOf("asset")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.FeaturedAudio {
            var asset: OnListenCreativeWork.Asset2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // asset is buffered because Asset2 rewinds for the audio fragment; a JSON null
                    // gives a null asset through nullable().
                    0 -> asset = Asset2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnListenCreativeWork.FeaturedAudio(asset)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.FeaturedAudio) {
            writer.name("asset")
            Asset2.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
        }
    }

    /** `asset { __typename ...OnAudio }`: the asset is always an Audio, so OnAudio is always read. */
    object Asset2 : Adapter<OnListenCreativeWork.Asset2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.Asset2 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The typename loop has passed over every other field, so the rewind is what lets the
            // audio adapter see them from the first field on.
            reader.rewind()
            val onAudio = AudioAssetJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the audio fragment has been read, so a missing
            // typename throws after that read rather than before it.
            return OnListenCreativeWork.Asset2(__typename ?: missingField(reader, "__typename"), onAudio)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.Asset2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The audio fragment's fields go into the same open object, right after __typename,
            // with no name of their own.
            AudioAssetJsonAdapter.INSTANCE.writeAudioAsset(writer, customScalarAdapters, value.onAudio)
        }
    }

    /** `collections { __typename collectionType slug ...ShowInformation }` */
    object Collection2 : Adapter<OnListenCreativeWork.Collection2> {
        /**
         * The when branches 0, 1 and 2 below map to these names in order.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "collectionType", "slug")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.Collection2 {
            var __typename: String? = null
            var collectionType: CollectionType? = null
            var slug: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> collectionType = CollectionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // After the loop the reader sits at the end of the collection object. The rewind lets
            // ShowInformationAdapter read from the first field, which is why Collection2 is always
            // wrapped with obj(true).
            reader.rewind()
            val showInformation = ShowInformationAdapter.fromJson(reader, customScalarAdapters)
            // collectionType and slug are required. showInformation is always set, since its read
            // runs on every call.
            return OnListenCreativeWork.Collection2(
                __typename ?: missingField(reader, "__typename"),
                collectionType ?: missingField(reader, "collectionType"),
                slug ?: missingField(reader, "slug"),
                showInformation,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.Collection2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("collectionType")
            CollectionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.collectionType)
            writer.name("slug")
            StringAdapter.toJson(writer, customScalarAdapters, value.slug)
            // The ShowInformation fields follow slug inside the same object, so the written object
            // has the flat shape that fromJson reads back.
            ShowInformationAdapter.toJson(writer, customScalarAdapters, value.showInformation)
        }
    }

    /** `... on HasPromotions { promotions { name promotionalProperties { headline summary media { ... } } } }` */
    object OnHasPromotions : Adapter<OnListenCreativeWork.OnHasPromotions> {
        val RESPONSE_NAMES: List<String> = listOf("promotions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.OnHasPromotions {
            var promotions: List<OnListenCreativeWork.Promotion>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Promotions are read unbuffered, because Promotion reads name and
                    // promotionalProperties in one pass without rewinding.
                    0 -> promotions = Promotion.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty promotions array is valid and gives an empty list; only an absent one
            // throws.
            return OnListenCreativeWork.OnHasPromotions(promotions ?: missingField(reader, "promotions"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.OnHasPromotions) {
            writer.name("promotions")
            Promotion.obj().list().toJson(writer, customScalarAdapters, value.promotions)
        }
    }

    object Promotion : Adapter<OnListenCreativeWork.Promotion> {
        val RESPONSE_NAMES: List<String> = listOf("name", "promotionalProperties")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.Promotion {
            var name: String? = null
            var promotionalProperties: OnListenCreativeWork.PromotionalProperties? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // promotionalProperties may be absent or null and stays null; name is
                    // required.
                    1 -> promotionalProperties = PromotionalProperties.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnListenCreativeWork.Promotion(name ?: missingField(reader, "name"), promotionalProperties)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.Promotion) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("promotionalProperties")
            PromotionalProperties.obj().nullable().toJson(writer, customScalarAdapters, value.promotionalProperties)
        }
    }

    object PromotionalProperties : Adapter<OnListenCreativeWork.PromotionalProperties> {
        val RESPONSE_NAMES: List<String> = listOf("headline", "summary", "media")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.PromotionalProperties {
            var headline: String? = null
            var summary: String? = null
            var media: OnListenCreativeWork.Media? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> headline = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> summary = StringAdapter.fromJson(reader, customScalarAdapters)
                    // media is buffered because Media rewinds to pick its Video or Image part.
                    2 -> media = Media.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnListenCreativeWork.PromotionalProperties(
                headline ?: missingField(reader, "headline"),
                summary ?: missingField(reader, "summary"),
                media,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.PromotionalProperties) {
            writer.name("headline")
            StringAdapter.toJson(writer, customScalarAdapters, value.headline)
            writer.name("summary")
            StringAdapter.toJson(writer, customScalarAdapters, value.summary)
            writer.name("media")
            Media.obj(true).nullable().toJson(writer, customScalarAdapters, value.media)
        }
    }

    /** `media { __typename ...OnImage ... on Video { __typename uri renditions { type url } } }` */
    object Media : Adapter<OnListenCreativeWork.Media> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Worked case: typename Video reads OnVideo and leaves onImage null; typename Image reads
         * the image fragment and leaves onVideo null; any other typename keeps only the typename.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.Media {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = __typename ?: missingField(reader, "__typename")
            val onVideo = if (possibleTypes("Video").holds(typename, customScalarAdapters)) {
                reader.rewind()
                OnVideo.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            val onImage = if (possibleTypes("Image").holds(typename, customScalarAdapters)) {
                reader.rewind()
                ImageFragmentAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return OnListenCreativeWork.Media(typename, onVideo, onImage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.Media) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // Only the part that was read is written back, so a round trip keeps the same
            // single-part shape.
            value.onVideo?.let { OnVideo.toJson(writer, customScalarAdapters, it) }
            value.onImage?.let { ImageFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    object OnVideo : Adapter<OnListenCreativeWork.OnVideo> {
        /**
         * __typename is listed again because this part reads it as its own field, separate from
         * the one Media has already read.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "uri", "renditions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.OnVideo {
            var __typename: String? = null
            var uri: String? = null
            var renditions: List<OnListenCreativeWork.Rendition>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Renditions hold only plain strings, so each is read unbuffered in one pass.
                    2 -> renditions = Rendition.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnListenCreativeWork.OnVideo(
                __typename ?: missingField(reader, "__typename"),
                uri ?: missingField(reader, "uri"),
                renditions ?: missingField(reader, "renditions"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.OnVideo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("renditions")
            Rendition.obj().list().toJson(writer, customScalarAdapters, value.renditions)
        }
    }

    object Rendition : Adapter<OnListenCreativeWork.Rendition> {
        val RESPONSE_NAMES: List<String> = listOf("type", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.Rendition {
            var type: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // type and url are both required; either one missing throws.
            return OnListenCreativeWork.Rendition(type ?: missingField(reader, "type"), url ?: missingField(reader, "url"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.Rendition) {
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /** `... on Article { featuredAudio { asset { __typename ...OnAudio } } promotions { ... } }` */
    object OnArticle : Adapter<OnListenCreativeWork.OnArticle> {
        val RESPONSE_NAMES: List<String> = listOf("featuredAudio", "promotions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.OnArticle {
            var featuredAudio: OnListenCreativeWork.FeaturedAudio1? = null
            var promotions: List<OnListenCreativeWork.Promotion1>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Article's featuredAudio goes through its own adapter chain (FeaturedAudio1
                    // and Asset1), parallel to the CreativeWork one, and fills a separate field;
                    // both chains read the same JSON field after their own rewinds.
                    0 -> featuredAudio = FeaturedAudio1.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> promotions = Promotion1.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // featuredAudio is optional, but promotions must be present.
            return OnListenCreativeWork.OnArticle(featuredAudio, promotions ?: missingField(reader, "promotions"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.OnArticle) {
            writer.name("featuredAudio")
            FeaturedAudio1.obj().nullable().toJson(writer, customScalarAdapters, value.featuredAudio)
            writer.name("promotions")
            Promotion1.obj().list().toJson(writer, customScalarAdapters, value.promotions)
        }
    }

    /**
     * Same read and write steps as FeaturedAudio, but producing the Article-side FeaturedAudio1
     * type.
     */
    object FeaturedAudio1 : Adapter<OnListenCreativeWork.FeaturedAudio1> {
        val RESPONSE_NAMES: List<String> = listOf("asset")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.FeaturedAudio1 {
            var asset: OnListenCreativeWork.Asset1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> asset = Asset1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnListenCreativeWork.FeaturedAudio1(asset)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.FeaturedAudio1) {
            writer.name("asset")
            Asset1.obj(true).nullable().toJson(writer, customScalarAdapters, value.asset)
        }
    }

    /**
     * Same rewind-then-read-audio steps as Asset2, for the Article-side asset.
     */
    object Asset1 : Adapter<OnListenCreativeWork.Asset1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.Asset1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds past the typename loop so the audio adapter reads every field of the asset.
            reader.rewind()
            val onAudio = AudioAssetJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters)
            return OnListenCreativeWork.Asset1(__typename ?: missingField(reader, "__typename"), onAudio)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.Asset1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            AudioAssetJsonAdapter.INSTANCE.writeAudioAsset(writer, customScalarAdapters, value.onAudio)
        }
    }

    /**
     * Article-side twin of Promotion. A change to one chain has to be repeated in the other if
     * both are to stay alike.
     */
    object Promotion1 : Adapter<OnListenCreativeWork.Promotion1> {
        val RESPONSE_NAMES: List<String> = listOf("name", "promotionalProperties")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.Promotion1 {
            var name: String? = null
            var promotionalProperties: OnListenCreativeWork.PromotionalProperties1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> promotionalProperties = PromotionalProperties1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnListenCreativeWork.Promotion1(name ?: missingField(reader, "name"), promotionalProperties)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.Promotion1) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("promotionalProperties")
            PromotionalProperties1.obj().nullable().toJson(writer, customScalarAdapters, value.promotionalProperties)
        }
    }

    object PromotionalProperties1 : Adapter<OnListenCreativeWork.PromotionalProperties1> {
        val RESPONSE_NAMES: List<String> = listOf("headline", "summary", "media")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.PromotionalProperties1 {
            var headline: String? = null
            var summary: String? = null
            var media: OnListenCreativeWork.Media1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> headline = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> summary = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered for the same reason as in PromotionalProperties: Media1 rewinds
                    // once per matching type.
                    2 -> media = Media1.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnListenCreativeWork.PromotionalProperties1(
                headline ?: missingField(reader, "headline"),
                summary ?: missingField(reader, "summary"),
                media,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.PromotionalProperties1) {
            writer.name("headline")
            StringAdapter.toJson(writer, customScalarAdapters, value.headline)
            writer.name("summary")
            StringAdapter.toJson(writer, customScalarAdapters, value.summary)
            writer.name("media")
            Media1.obj(true).nullable().toJson(writer, customScalarAdapters, value.media)
        }
    }

    /**
     * Article-side twin of Media, using the same per-typename branching, with OnVideo1 for the
     * video part.
     */
    object Media1 : Adapter<OnListenCreativeWork.Media1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.Media1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = __typename ?: missingField(reader, "__typename")
            // At most one branch can hold, since the typename equals either Video or Image, never
            // both.
            val onVideo = if (possibleTypes("Video").holds(typename, customScalarAdapters)) {
                reader.rewind()
                OnVideo1.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            val onImage = if (possibleTypes("Image").holds(typename, customScalarAdapters)) {
                reader.rewind()
                ImageFragmentAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            return OnListenCreativeWork.Media1(typename, onVideo, onImage)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.Media1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            value.onVideo?.let { OnVideo1.toJson(writer, customScalarAdapters, it) }
            value.onImage?.let { ImageFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Article-side twin of OnVideo, with the same three required fields.
     */
    object OnVideo1 : Adapter<OnListenCreativeWork.OnVideo1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "uri", "renditions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.OnVideo1 {
            var __typename: String? = null
            var uri: String? = null
            var renditions: List<OnListenCreativeWork.Rendition1>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> renditions = Rendition1.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnListenCreativeWork.OnVideo1(
                __typename ?: missingField(reader, "__typename"),
                uri ?: missingField(reader, "uri"),
                renditions ?: missingField(reader, "renditions"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.OnVideo1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("renditions")
            Rendition1.obj().list().toJson(writer, customScalarAdapters, value.renditions)
        }
    }

    /**
     * Article-side twin of Rendition: type and url are required.
     */
    object Rendition1 : Adapter<OnListenCreativeWork.Rendition1> {
        val RESPONSE_NAMES: List<String> = listOf("type", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.Rendition1 {
            var type: String? = null
            var url: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnListenCreativeWork.Rendition1(type ?: missingField(reader, "type"), url ?: missingField(reader, "url"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.Rendition1) {
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /** `... on AudioContainer { audio { __typename ...OnAudio } }` */
    object OnAudioContainer : Adapter<OnListenCreativeWork.OnAudioContainer> {
        val RESPONSE_NAMES: List<String> = listOf("audio")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.OnAudioContainer {
            var audio: OnListenCreativeWork.Audio2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // audio is buffered because Audio2 rewinds for the audio fragment. Absent or
                    // JSON-null audio gives null, never an error.
                    0 -> audio = Audio2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // AudioContainer's only field is optional, so this part never throws on its own.
            return OnListenCreativeWork.OnAudioContainer(audio)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.OnAudioContainer) {
            writer.name("audio")
            Audio2.obj(true).nullable().toJson(writer, customScalarAdapters, value.audio)
        }
    }

    object Audio2 : Adapter<OnListenCreativeWork.Audio2> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnListenCreativeWork.Audio2 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in Asset2 and Asset1, the rewind lets the audio fragment read from the first
            // field of the object.
            reader.rewind()
            val onAudio = AudioAssetJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters)
            return OnListenCreativeWork.Audio2(__typename ?: missingField(reader, "__typename"), onAudio)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnListenCreativeWork.Audio2) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // Mirrors Asset2.toJson: __typename first, then the audio fragment's fields in the
            // same object.
            AudioAssetJsonAdapter.INSTANCE.writeAudioAsset(writer, customScalarAdapters, value.onAudio)
        }
    }
}

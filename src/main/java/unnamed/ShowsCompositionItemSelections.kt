/*
 * Describes, as Apollo compiled selections, which fields the ShowsCuratorOverride and
 * ShowsCompositionItem fragments request at each level of the response. Each object's public
 * __root is its fragment's top selection set. It is built from private nested lists that are
 * declared before it. ShowsCompositionItemSelections places ShowsCuratorOverrideSelections.__root
 * under every homePersonalizationPromoProperties field, and reuses ImageDataSelections,
 * AudioFragmentSelections and HasPromotionalPropertiesSelections for shared fragments. Each object
 * builds its lists once, on first access.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLString
import type.Audio
import type.AudioPodcastSeries
import type.CollectionType
import type.DateTime
import type.LegacyCollection
import type.PromotionalProperties
import type.PromotionalPropertiesMedia

/**
 * The selections of the ShowsCuratorOverride fragment.
 */
object ShowsCuratorOverrideSelections {
    /**
     * The __typename field lets a reader decide whether the inline Image fragment applies; that
     * fragment's fields come from ImageDataSelections.__root. This list must stay declared above
     * __root, because object properties initialize in declaration order and __root reads it.
     */
    private val __media: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Image", listOf("Image")).selections(ImageDataSelections.__root).build(),
    )

    /**
     * kicker, headline and summary are nullable strings here, matching the nullable fields of the
     * ShowsCuratorOverride data class; media is a nullable object whose subfields follow __media.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("kicker", GraphQLString.type).build(),
        CompiledField.Builder("headline", GraphQLString.type).build(),
        CompiledField.Builder("summary", GraphQLString.type).build(),
        CompiledField.Builder("media", PromotionalPropertiesMedia.type).selections(__media).build(),
    )
}

/**
 * The selections of the ShowsCompositionItem fragment. Schema types no schema class here declares (the
 * home personalization properties, a promotion, a video rendition, a featured audio) are named
 * here only.
 */
object ShowsCompositionItemSelections {
    /**
     * Shared by all four homePersonalizationPromoProperties fields below (on the asset, the audio,
     * AudioContainer and Article), each of which selects __promoProperties.
     */
    private val promoPropertiesType: ObjectType = ObjectType.Builder("HomePersonalizationPromoProperties").build()
    private val promotionType: ObjectType = ObjectType.Builder("Promotion").build()
    /**
     * Used as a non-null list of nullable renditions in the Video branch of __media.
     */
    private val videoRenditionType: ObjectType = ObjectType.Builder("VideoRendition").build()
    private val featuredAudioType: ObjectType = ObjectType.Builder("FeaturedAudio").build()

    /**
     * Reused for the podcast series image inside __asset and for each collection's
     * promotionalMedia in __root.
     */
    private val __image: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Image", listOf("Image")).selections(ImageDataSelections.__root).build(),
    )

    /**
     * Wraps ShowsCuratorOverrideSelections.__root in a HomePersonalizationPromoProperties
     * fragment, so building this list initializes that other object first.
     */
    private val __promoProperties: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("HomePersonalizationPromoProperties", listOf("HomePersonalizationPromoProperties"))
            .selections(ShowsCuratorOverrideSelections.__root).build(),
    )

    /**
     * Selection of featuredAudio.asset. It matches __audio except that podcastSeries here also
     * selects image through __image; editing one list does not change the other.
     */
    private val __asset: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Audio", listOf("Audio")).selections(AudioFragmentSelections.__root).build(),
        CompiledField.Builder("homePersonalizationPromoProperties", promoPropertiesType).selections(__promoProperties).build(),
        CompiledField.Builder("podcastSeries", AudioPodcastSeries.type).selections(listOf(
            CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("schedule", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("image", type.Image.type).selections(__image).build(),
        )).build(),
    )

    /**
     * Selection of AudioContainer.audio; no series image is requested here.
     */
    private val __audio: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Audio", listOf("Audio")).selections(AudioFragmentSelections.__root).build(),
        CompiledField.Builder("homePersonalizationPromoProperties", promoPropertiesType).selections(__promoProperties).build(),
        CompiledField.Builder("podcastSeries", AudioPodcastSeries.type).selections(listOf(
            CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("schedule", GraphQLString.type.notNull()).build(),
        )).build(),
    )

    /**
     * Media of a promotion: an Image branch through ImageDataSelections, or a Video branch with
     * its uri and renditions, where each rendition gives a non-null type and url. The Video branch
     * repeats __typename inside its own list.
     */
    private val __media: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Image", listOf("Image")).selections(ImageDataSelections.__root).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("renditions", videoRenditionType.list().notNull()).selections(listOf(
                CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
                CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
            )).build(),
        )).build(),
    )

    /**
     * A fragment with a type condition applies only when the item's __typename is among its
     * possible types. HasPromotions lists six, so an AudioContainer item gets both the
     * AudioContainer fields and promotions, while an Article gets its promo properties plus the
     * unconditioned parts. collections is a non-null list of nullable entries whose fields are all
     * non-null except promotionalMedia.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("HasPromotionalProperties", listOf("HasPromotionalProperties"))
            .selections(HasPromotionalPropertiesSelections.__root).build(),
        CompiledFragment.Builder("Published", listOf("Published")).selections(listOf(
            CompiledField.Builder("firstPublished", DateTime.type).build(),
        )).build(),
        CompiledField.Builder("collections", LegacyCollection.type.list().notNull()).selections(listOf(
            CompiledField.Builder("collectionType", CollectionType.type.notNull()).build(),
            CompiledField.Builder("slug", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("mobileHeader", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("longDescription", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("promotionalMedia", PromotionalPropertiesMedia.type).selections(__image).build(),
        )).build(),
        CompiledField.Builder("featuredAudio", featuredAudioType).selections(listOf(
            CompiledField.Builder("asset", Audio.type).selections(__asset).build(),
        )).build(),
        CompiledFragment.Builder("AudioContainer", listOf("AudioContainer")).selections(listOf(
            CompiledField.Builder("audio", Audio.type).selections(__audio).build(),
            CompiledField.Builder("homePersonalizationPromoProperties", promoPropertiesType).selections(__promoProperties).build(),
        )).build(),
        CompiledFragment.Builder("HasPromotions", listOf("AudioContainer", "Image", "Interactive", "Package", "Promo", "Slideshow"))
            .selections(listOf(
                CompiledField.Builder("promotions", promotionType.list().notNull()).selections(listOf(
                    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
                    CompiledField.Builder("promotionalProperties", PromotionalProperties.type).selections(listOf(
                        CompiledField.Builder("headline", GraphQLString.type.notNull()).build(),
                        CompiledField.Builder("summary", GraphQLString.type.notNull()).build(),
                        CompiledField.Builder("media", PromotionalPropertiesMedia.type).selections(__media).build(),
                    )).build(),
                )).build(),
            )).build(),
        CompiledFragment.Builder("Article", listOf("Article")).selections(listOf(
            CompiledField.Builder("homePersonalizationPromoProperties", promoPropertiesType).selections(__promoProperties).build(),
        )).build(),
    )
}

/*
 * Builds the response shape of a listen-oriented creative work as fixed lists of compiled fields
 * and type-conditioned fragments. The shape covers its audio, show collections, promotions and
 * promotional properties. Each object's lists are built once, on first access to that object, and
 * are only read after that. The root list of OnListenCreativeWorkSelections pulls in the other
 * objects' roots and the private lists declared above it, so a sub-shape such as the audio asset
 * is written once and shared by every place that selects it. Inside each object, a list is
 * declared before any list that uses it, because Kotlin initializes an object's properties in
 * source order.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import type.Audio
import type.AudioAssetContentType
import type.Byline
import type.CollectionType
import type.DateTime
import type.LegacyCollection
import type.PromotionalProperties
import type.PromotionalPropertiesMedia
import type.Section

/**
 * The selections of the OnAudio fragment.
 */
object AudioFragmentSelections {
    /**
     * Every field is required except audioContentType, whose type carries no notNull. This list is
     * reached only through the Audio fragment in __audio, so featuredAudio.asset and
     * AudioContainer.audio share it.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("audioContentType", AudioAssetContentType.type).build(),
        CompiledField.Builder("fileUrl", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("length", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("sourceId", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("summary", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
    )
}

/**
 * The selections of the OnHasPromotionalProperties fragment.
 */
object HasPromotionalPropertiesSelections {
    /**
     * Each byline gives only its rendered text. The field using this list is typed [Byline!]!, so
     * neither the list nor any entry may be null.
     */
    private val __bylines: List<CompiledSelection> = listOf(
        CompiledField.Builder("renderedRepresentation", GraphQLString.type.notNull()).build(),
    )

    /**
     * The section field that uses this list is nullable, so a work with no section yields null
     * rather than an object without displayName.
     */
    private val __section: List<CompiledSelection> = listOf(
        CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
    )

    /**
     * __typename is selected so the Image condition can be tested; media of any other type yields
     * only __typename.
     */
    private val __promotionalMedia: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Image", listOf("Image")).selections(ImageDataSelections.__root).build(),
    )

    /**
     * A type condition applies when the response __typename is in its list. For example, a Promo
     * gets targetUrl and the Published fields but not bylines, section, kicker or wordCount,
     * because Promo is absent from the CreativeWork list. An Article gets the CreativeWork and
     * Published fields but not targetUrl. The promotional headline, summary and media are selected
     * for every type.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Promo", listOf("Promo")).selections(listOf(
            CompiledField.Builder("targetUrl", GraphQLString.type).build(),
        )).build(),
        CompiledFragment.Builder("CreativeWork", listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
            "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
            "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "Image", "Interactive",
            "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe", "RecipeCollection",
            "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
            "WirecutterArticle")).selections(listOf(
            CompiledField.Builder("bylines", Byline.type.notNull().list().notNull()).selections(__bylines).build(),
            CompiledField.Builder("section", Section.type).selections(__section).build(),
            CompiledField.Builder("kicker", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("wordCount", GraphQLInt.type.notNull()).build(),
        )).build(),
        CompiledFragment.Builder("Published", listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
            "AudioContainer", "BestSellersList", "BestSellersOverview", "Book", "Capsule", "CardDeck", "CityGuide",
            "CookingFranchise", "CuratedAssetComments", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide",
            "HelixNewsletter", "HelixNewsletterBodyVariant", "HelixNewsletterProduct", "Image", "Interactive", "Keyword",
            "LegacyCollection", "List", "Location", "Misspell", "Movie", "NewsAlert", "Organization", "Package", "Page",
            "PaidPost", "ParentingArticle", "Person", "Playlist", "Podcast", "ProgrammingList", "ProgrammingNode",
            "ProgrammingPackage", "Promo", "PushAlert", "Recipe", "RecipeCollection", "RecipeSuperCollection",
            "ReporterUpdate", "Restaurant", "Section", "Slideshow", "Storyline", "StoryPackage", "Subject", "TheaterEvent",
            "TheaterVenue", "Title", "Video", "WatchingRecommendation", "WirecutterArticle")).selections(listOf(
            CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("firstPublished", DateTime.type).build(),
            CompiledField.Builder("lastMajorModification", DateTime.type).build(),
        )).build(),
        CompiledField.Builder("promotionalHeadline", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("promotionalSummary", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("promotionalMedia", PromotionalPropertiesMedia.type).selections(__promotionalMedia).build(),
    )
}

/**
 * The selections of the OnListenCreativeWork fragment. The schema types no schema class here declares
 * (a promotion, a video rendition, a featured audio) are named here only.
 */
object OnListenCreativeWorkSelections {
    /**
     * These object types exist only to type fields below. featuredAudioType is used as nullable,
     * while promotionType and videoRenditionType appear only inside non-null lists of non-null
     * entries.
     */
    private val promotionType: ObjectType = ObjectType.Builder("Promotion").build()
    private val videoRenditionType: ObjectType = ObjectType.Builder("VideoRendition").build()
    private val featuredAudioType: ObjectType = ObjectType.Builder("FeaturedAudio").build()

    /**
     * Shared by featuredAudio.asset and AudioContainer.audio. Both carry __typename, and they
     * carry the full audio fields only when that name is Audio.
     */
    private val __audio: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Audio", listOf("Audio")).selections(AudioFragmentSelections.__root).build(),
    )

    /**
     * Used at the root and again inside the Article fragment with the same sub-selection, so both
     * paths give one featuredAudio shape; asset itself may be null.
     */
    private val __featuredAudio: List<CompiledSelection> = listOf(
        CompiledField.Builder("asset", Audio.type).selections(__audio).build(),
    )

    /**
     * The field's entries are typed LegacyCollection, yet the show fields still sit behind a
     * LegacyCollection condition checked through __typename. collectionType and slug are required
     * for every entry.
     */
    private val __collections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("collectionType", CollectionType.type.notNull()).build(),
        CompiledField.Builder("slug", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("LegacyCollection", listOf("LegacyCollection"))
            .selections(ShowInformationSelections.__root).build(),
    )

    /**
     * Media branches on __typename. An Image gets the image fields, and a Video gets its uri and
     * renditions, each rendition needing both type and url. Any other type yields only __typename.
     */
    private val __media: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Image", listOf("Image")).selections(ImageDataSelections.__root).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("renditions", videoRenditionType.notNull().list().notNull()).selections(listOf(
                CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
                CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
            )).build(),
        )).build(),
    )

    /**
     * Shared by the HasPromotions fragment and the Article fragment. A promotion always has a
     * name, and its promotionalProperties may be null. When they are present, headline and summary
     * are required while media may be null.
     */
    private val __promotions: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("promotionalProperties", PromotionalProperties.type).selections(listOf(
            CompiledField.Builder("headline", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("summary", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("media", PromotionalPropertiesMedia.type).selections(__media).build(),
        )).build(),
    )

    /**
     * An AudioContainer matches HasPromotions, HasPromotionalProperties and AudioContainer,
     * gaining promotions, the promotional fields and audio. An Article matches
     * HasPromotionalProperties and Article but not HasPromotions, so its promotions come only from
     * the Article branch.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("summary", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("featuredAudio", featuredAudioType).selections(__featuredAudio).build(),
        CompiledField.Builder("collections", LegacyCollection.type.notNull().list().notNull()).selections(__collections).build(),
        CompiledFragment.Builder("HasPromotions", listOf("AudioContainer", "Image", "Interactive", "Package", "Promo", "Slideshow"))
            .selections(listOf(
                CompiledField.Builder("promotions", promotionType.notNull().list().notNull()).selections(__promotions).build(),
            )).build(),
        CompiledFragment.Builder("HasPromotionalProperties", listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
            "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
            "FeedPublication", "Guide", "Image", "Interactive", "LegacyCollection", "Package", "PaidPost",
            "ParentingArticle", "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection", "RecipeSuperCollection",
            "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation", "WirecutterArticle"))
            .selections(HasPromotionalPropertiesSelections.__root).build(),
        CompiledFragment.Builder("Article", listOf("Article")).selections(listOf(
            CompiledField.Builder("featuredAudio", featuredAudioType).selections(__featuredAudio).build(),
            CompiledField.Builder("promotions", promotionType.notNull().list().notNull()).selections(__promotions).build(),
        )).build(),
        CompiledFragment.Builder("AudioContainer", listOf("AudioContainer")).selections(listOf(
            CompiledField.Builder("audio", Audio.type).selections(__audio).build(),
        )).build(),
    )
}

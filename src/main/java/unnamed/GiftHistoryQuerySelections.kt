/*
 * Describes, as a static tree of compiled Apollo selections, which fields a response to the
 * gift-history query is expected to carry. Each private list is the selection set of one object
 * field and is nested into its parent through selections(), building bottom-up from image
 * renditions to the single public __root. Kotlin initializes object properties in declaration
 * order, so every list must be declared above any list that uses it; a child declared below its
 * parent would still be null when the parent's listOf runs. The only variable is $first, and every
 * other argument is a fixed literal.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.Byline
import com.peltador.android.comments.data.type.CreativeWorkHeadline
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.ImageRendition
import com.peltador.android.comments.data.type.SignableImageRendition
import type.DateTime
import type.Gift
import type.GiftHistory
import type.PromotionalImage
import type.User

/**
 * The selections of GiftHistoryQuery, as its document asks for them: the user's gift history
 * ($first gifts), each gift's share fields and its asset through the three article fragments.
 */
object GiftHistoryQuerySelections {
    /**
     * Leaf set for one image rendition, with every field declared non-null; like every set here it
     * begins with __typename so the concrete type of each object is part of the response.
     */
    private val __rendition: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("height", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("width", GraphQLInt.type.notNull()).build(),
    )

    /**
     * Here rendition is non-null, while the signableRendition field that points at this set is
     * nullable, so a missing image shows up one level higher as null.
     */
    private val __signableRendition: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("rendition", ImageRendition.type.notNull()).selections(__rendition).build(),
    )

    /**
     * The renditionPriority argument is a literal list, not a variable, so the same three names in
     * this same order are sent with each request; reordering or renaming them changes the request
     * itself.
     */
    private val __promotionalImage: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("signableRendition", SignableImageRendition.type).arguments(listOf(
            CompiledArgument.Builder(PromotionalImage.__signableRendition_renditionPriority)
                .value(listOf("thumbLarge", "mediumSquare149", "smallSquare168")).build()))
            .selections(__signableRendition).build(),
    )

    /**
     * Set used by the HasPromotionalProperties fragment; promotionalImage may be null, in which
     * case none of the nested rendition data is present.
     */
    private val __articlePromotionalProperties: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("promotionalImage", PromotionalImage.type).selections(__promotionalImage).build(),
    )

    /**
     * The default headline text is non-null, but only once a headline exists, because the headline
     * field in the creative-work set is nullable.
     */
    private val __headline: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("default", GraphQLString.type.notNull()).build(),
    )

    /**
     * renderedRepresentation may be null for any single byline even though the bylines list and
     * its elements are non-null.
     */
    private val __bylines: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("renderedRepresentation", GraphQLString.type).build(),
    )

    /**
     * bylines is typed as a non-null list of non-null Byline, so an asset without bylines is an
     * empty list rather than null, while headline alone may be null.
     */
    private val __articleCreativeWork: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("headline", CreativeWorkHeadline.type).selections(__headline).build(),
        CompiledField.Builder("bylines", Byline.type.notNull().list().notNull()).selections(__bylines).build(),
    )

    /**
     * Set used by the Published fragment: both uri and url are declared non-null for any matching
     * asset.
     */
    private val __articlePublished: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    )

    /**
     * The asset is abstract, so each fragment applies only when its list contains the response's
     * __typename, and a type found in several lists gets the union of their sets. For example,
     * Article is in all three lists and gets uri, url, headline, bylines and promotionalImage;
     * Package is in Published and HasPromotionalProperties only, so it gets no headline or
     * bylines; Keyword is in Published only, so it gets just uri and url. A new concrete type gets
     * none of these fields until its name is added to the lists it should match.
     */
    private val __asset: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Published", listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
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
                    "WirecutterArticle")).selections(__articlePublished).build(),
        CompiledFragment.Builder("CreativeWork", listOf("Article", "AthleticArticle", "AthleticLiveBlog",
                    "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise",
                    "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter",
                    "HelixNewsletterBodyVariant", "Image", "Interactive", "LegacyCollection", "Page",
                    "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe", "RecipeCollection",
                    "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video",
                    "WatchingRecommendation", "WirecutterArticle")).selections(__articleCreativeWork).build(),
        CompiledFragment.Builder("HasPromotionalProperties", listOf("Article", "AthleticArticle",
                    "AthleticLiveBlog", "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide",
                    "CookingFranchise", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide",
                    "Image", "Interactive", "LegacyCollection", "Package", "PaidPost", "ParentingArticle",
                    "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection", "RecipeSuperCollection",
                    "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
                    "WirecutterArticle")).selections(__articlePromotionalProperties).build(),
    )

    /**
     * Every share field and the asset are nullable, so a gift may come back with any of them
     * missing.
     */
    private val __gifts: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("shareCreationDate", DateTime.type).build(),
        CompiledField.Builder("shareExpirationDate", DateTime.type).build(),
        CompiledField.Builder("shareIsExpired", GraphQLBoolean.type).build(),
        CompiledField.Builder("shareCode", GraphQLString.type).build(),
        CompiledField.Builder("shareViews", GraphQLInt.type).build(),
        CompiledField.Builder("asset", type.AnyWork.type).selections(__asset).build(),
    )

    /**
     * remaining is a non-null count, and gifts is a non-null list of non-null Gift, so an empty
     * history is an empty list.
     */
    private val __giftHistory: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("remaining", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("gifts", Gift.type.notNull().list().notNull()).selections(__gifts).build(),
    )

    /**
     * The first argument is bound through CompiledVariable to the variable named first, so its
     * value comes from the operation's variables at execution time and the name must match the
     * variable declared by the query.
     */
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("giftHistory", GiftHistory.type).arguments(listOf(
            CompiledArgument.Builder(User.__giftHistory_first).value(CompiledVariable("first")).build()))
            .selections(__giftHistory).build(),
    )

    /**
     * The only public member and the entry point of the tree; user is declared nullable, so a null
     * user leaves no gift history at all.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("user", User.type).selections(__user).build(),
    )
}

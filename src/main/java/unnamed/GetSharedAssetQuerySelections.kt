/*
 * Describes, as Apollo compiled selections, the field tree that GetSharedAssetQuery requests. It
 * fetches anyWork by the assetID variable and applies two type conditions to it. Below the
 * promotional condition it descends through an image's crops to their renditions. Each private
 * list is the selection set of one level and is passed to its parent field or fragment through
 * selections(). The lists are therefore declared leaf first, with the public __root at the top and
 * the only one visible outside the object.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.AnyWork
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Image
import com.peltador.android.comments.data.type.ImageCrop
import com.peltador.android.comments.data.type.ImageRendition
import com.peltador.android.comments.data.type.PromotionalImage
import com.peltador.android.comments.data.type.Query

/**
 * The selections of GetSharedAssetQuery, as its document asks for them: the work's url and uri
 * when it is Published, and its promotional headline and square crops when it has promotional
 * properties. The schema types are those of the same GraphQL schema that the comments operations
 * use.
 */
object GetSharedAssetQuerySelections {
    /**
     * Declared before __crops because the object's properties initialize top to bottom. A list
     * referenced before its own declaration would still be null when its parent is built.
     */
    private val __renditions: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("height", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("width", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    )

    /**
     * renditions is a non-null list of non-null ImageRendition, and each one carries the fields of
     * __renditions.
     */
    private val __crops: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("renditions", ImageRendition.type.notNull().list().notNull())
            .selections(__renditions).build(),
    )

    /**
     * The renditionNames argument is a literal list, not a variable, so every run of the query
     * asks for the same two named renditions.
     */
    private val __image: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("crops", ImageCrop.type.notNull().list().notNull())
            .arguments(listOf(
                CompiledArgument.Builder(Image.__crops_renditionNames).value(listOf("square320", "square640")).build()))
            .selections(__crops).build(),
    )

    /**
     * image uses Image.type without notNull, so a promotional image may come back with no image.
     */
    private val __promotionalImage: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("image", Image.type).selections(__image).build(),
    )

    /**
     * These fields are taken only when the concrete type of anyWork is in the Published fragment's
     * possible types.
     */
    private val __onPublished: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
    )

    /**
     * promotionalHeadline is required, while promotionalImage may be null.
     */
    private val __onHasPromotionalProperties: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("promotionalHeadline", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("promotionalImage", PromotionalImage.type).selections(__promotionalImage).build(),
    )

    /**
     * A fragment applies when the returned __typename is in its list. Every type in the
     * HasPromotionalProperties list is also in the Published list. So "Article" gets url, uri,
     * headline and image, "Book" gets only url and uri, and a type in neither list gets only
     * __typename. A concrete type missing from these lists matches neither fragment.
     */
    private val __anyWork: List<CompiledSelection> = listOf(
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
            "WirecutterArticle")).selections(__onPublished).build(),
        CompiledFragment.Builder("HasPromotionalProperties", listOf("Article", "AthleticArticle",
            "AthleticLiveBlog", "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide",
            "CookingFranchise", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide",
            "Image", "Interactive", "LegacyCollection", "Package", "PaidPost", "ParentingArticle",
            "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection", "RecipeSuperCollection",
            "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation",
            "WirecutterArticle")).selections(__onHasPromotionalProperties).build(),
    )

    /**
     * The id argument is bound to the variable assetID, which GetSharedAssetQueryVariablesWriter
     * writes under that same name. The two names must stay equal.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("anyWork", AnyWork.type).arguments(listOf(
            CompiledArgument.Builder(Query.__anyWork_id).value(CompiledVariable("assetID")).build()))
            .selections(__anyWork).build(),
    )
}

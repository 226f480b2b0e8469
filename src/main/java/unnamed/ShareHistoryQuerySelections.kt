/*
 * Builds the query's response shape as a tree of CompiledSelection lists, where each field points
 * at the list holding its own sub-selections. Leaves come first and __root comes last, because
 * each list is built from lists declared above it and the object's properties initialize in
 * declaration order. notNull() and list() wrap field types to mirror the schema's nullability; for
 * example, crops is a non-null list of non-null ImageCrop. Only __root is public, so the nested
 * lists are reachable only through it.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLID
import com.peltador.android.comments.data.type.GraphQLString
import com.peltador.android.comments.data.type.Image
import com.peltador.android.comments.data.type.ImageCrop
import com.peltador.android.comments.data.type.ImageRendition
import com.peltador.android.comments.data.type.PageInfo
import com.peltador.android.comments.data.type.PromotionalImage
import type.DateTime
import type.ShareHistoryConnection
import type.ShareHistoryEdge
import type.ShareHistoryItem
import type.SharePlatform
import type.User

/**
 * The selections of ShareHistoryQuery, as its document asks for them: the user's share history
 * (first, after and type from the variables), each share's asset as Published (uri, url) and with
 * promotional properties (headline, square320 crops), and the page info.
 */
object ShareHistoryQuerySelections {
    /**
     * This is a leaf of the tree: each rendition under a crop contributes only its non-null url
     * string.
     */
    private val __renditions: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    )

    /**
     * renditions is typed as a non-null list of non-null items, and each item selects
     * __renditions.
     */
    private val __crops: List<CompiledSelection> = listOf(
        CompiledField.Builder("renditions", ImageRendition.type.notNull().list().notNull())
            .selections(__renditions).build(),
    )

    /**
     * The renditionNames argument is a literal list, not a variable, so every request asks only
     * for the square320 rendition; Image.__crops_renditionNames names the argument as declared on
     * Image.
     */
    private val __image: List<CompiledSelection> = listOf(
        CompiledField.Builder("crops", ImageCrop.type.notNull().list().notNull())
            .arguments(listOf(
                CompiledArgument.Builder(Image.__crops_renditionNames).value(listOf("square320")).build()))
            .selections(__crops).build(),
    )

    /**
     * image is nullable here, so a promotional image may come back with no image and then no crop
     * tree.
     */
    private val __promotionalImage: List<CompiledSelection> = listOf(
        CompiledField.Builder("image", Image.type).selections(__image).build(),
    )

    /**
     * These fields are selected through the Published fragment below, and both strings are
     * non-null for any matching asset type.
     */
    private val __onPublished: List<CompiledSelection> = listOf(
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
    )

    /**
     * These fields are selected through the HasPromotionalProperties fragment; the headline is
     * non-null, while promotionalImage may be null.
     */
    private val __onHasPromotionalProperties: List<CompiledSelection> = listOf(
        CompiledField.Builder("promotionalHeadline", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("promotionalImage", PromotionalImage.type).selections(__promotionalImage).build(),
    )

    /**
     * __typename is requested beside the two fragments so that a parsed asset's concrete type can
     * be checked against each fragment's possible-types list. A type in both lists, such as
     * Article, gets all four fields, while a type only under Published, such as Book, gets just
     * uri and url.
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
     * Every node field is non-null except asset, which is typed as type.AnyWork and may be null;
     * when present, it resolves through __asset.
     */
    private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("shareTime", DateTime.type.notNull()).build(),
        CompiledField.Builder("platform", SharePlatform.type.notNull()).build(),
        CompiledField.Builder("asset", type.AnyWork.type).selections(__asset).build(),
    )

    /**
     * Each edge carries a non-null cursor string alongside its node.
     */
    private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder("cursor", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("node", ShareHistoryItem.type.notNull()).selections(__node).build(),
    )

    /**
     * hasNextPage is non-null, while endCursor is a nullable String, the same type as the after
     * variable bound in __user.
     */
    private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("endCursor", GraphQLString.type).build(),
    )

    /**
     * The connection has two parts: edges, a non-null list of non-null edges, and a non-null
     * pageInfo.
     */
    private val __shareHistory: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", ShareHistoryEdge.type.notNull().list().notNull()).selections(__edges).build(),
        CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(__pageInfo).build(),
    )

    /**
     * Each shareHistory argument is bound to a CompiledVariable rather than a value, so first,
     * after and type come from the query's variables at request time; these names must match the
     * keys that ShareHistoryQueryVariablesAdapter writes.
     */
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder("shareHistory", ShareHistoryConnection.type.notNull()).arguments(listOf(
            CompiledArgument.Builder(User.__shareHistory_first).value(CompiledVariable("first")).build(),
            CompiledArgument.Builder(User.__shareHistory_after).value(CompiledVariable("after")).build(),
            CompiledArgument.Builder(User.__shareHistory_type).value(CompiledVariable("type")).build()))
            .selections(__shareHistory).build(),
    )

    /**
     * user is nullable, so a response may carry null in place of the whole share history.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("user", User.type).selections(__user).build(),
    )
}

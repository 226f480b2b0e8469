/*
 * Describes ContentSearchQuery's selection tree as Apollo compiled selections, built bottom-up.
 * Each private list is the field set of one nested object and is attached to its parent field
 * through selections(). The root binds the operation's variables query, sort, first and nextPage
 * to the arguments of contentSearch and hits; the filter, version and content types are fixed
 * literals. Node fragments take their type conditions from SearchFragmentTypes, and the fragment
 * selection objects below supply the fields each fragment adds. The nullability declared here
 * matches what the response adapters accept; for example, pageInfo is non-null and edges is a
 * nullable list.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import type.Byline
import type.ContentSearch
import type.ContentSearchHitsConnection
import type.ContentSearchHitsEdge
import type.ContentSearchMetadata
import type.CreativeWorkHeadline
import type.DateTime
import type.DirectAnswer
import type.HasPromotionalProperties
import type.Image
import type.ImageCrop
import type.ImageRendition
import type.PageInfo
import type.PromotionalPropertiesMedia
import type.Query

/**
 * The selections of ContentSearchQuery: contentSearch(q, fq, sort, version, types) { hits(first,
 * after) { pageInfo, metadata { directAnswer }, edges { node { the SearchPublished,
 * SearchCreativeWork and SearchProperties fragments } } } }.
 */
object ContentSearchQuerySelections {
    /**
     * Same fields and nullability as the PageInfo response adapter: __typename is non-null and
     * both cursors are nullable.
     */
    private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("startCursor", GraphQLString.type).build(),
        CompiledField.Builder("endCursor", GraphQLString.type).build(),
    )

    /**
     * url and headline are marked notNull, matching the adapter's missingField checks; summary and
     * thumbnailUrl are left nullable.
     */
    private val __directAnswer: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("headline", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("summary", GraphQLString.type).build(),
        CompiledField.Builder("thumbnailUrl", GraphQLString.type).build(),
    )

    /**
     * directAnswer's type has no notNull, so it may be null, as the Metadata adapter allows.
     */
    private val __metadata: List<CompiledSelection> = listOf(
        CompiledField.Builder("directAnswer", DirectAnswer.type).selections(__directAnswer).build(),
    )

    /**
     * Three inline fragments follow __typename. Each CompiledFragment takes its type condition
     * from its first argument, the list of concrete types from SearchFragmentTypes, and its fields
     * from the matching selection object below.
     */
    private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Published", SearchFragmentTypes.published).selections(SearchPublishedSelections.__root).build(),
        CompiledFragment.Builder("CreativeWork", SearchFragmentTypes.creativeWork).selections(SearchCreativeWorkSelections.__root).build(),
        CompiledFragment.Builder("HasPromotionalProperties", SearchFragmentTypes.hasPromotionalProperties).selections(SearchPropertiesSelections.__root).build(),
    )

    /**
     * node is typed HasPromotionalProperties and is not marked notNull.
     */
    private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", HasPromotionalProperties.type).selections(__node).build(),
    )

    /**
     * Neither the list nor its entries are marked notNull, so both may be null. This matches the
     * nullable().list().nullable() chain the Hits adapter reads them with.
     */
    private val __hits: List<CompiledSelection> = listOf(
        CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(__pageInfo).build(),
        CompiledField.Builder("metadata", ContentSearchMetadata.type).selections(__metadata).build(),
        CompiledField.Builder("edges", ContentSearchHitsEdge.type.list()).selections(__edges).build(),
    )

    /**
     * hits takes its page size from the variable first and its cursor from nextPage. The query's
     * paging variable is therefore named nextPage, while the field argument it fills is after.
     */
    private val __contentSearch: List<CompiledSelection> = listOf(
        CompiledField.Builder("hits", ContentSearchHitsConnection.type)
            .arguments(listOf(
                CompiledArgument.Builder(ContentSearch.__hits_first).value(CompiledVariable("first")).build(),
                CompiledArgument.Builder(ContentSearch.__hits_after).value(CompiledVariable("nextPage")).build(),
            ))
            .selections(__hits)
            .build(),
    )

    /**
     * Only query and sort come from variables. fq, version and types are literal values fixed in
     * the selection, so a caller cannot change them without editing this list.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("contentSearch", ContentSearch.type)
            .arguments(listOf(
                CompiledArgument.Builder(Query.__contentSearch_q).value(CompiledVariable("query")).build(),
                CompiledArgument.Builder(Query.__contentSearch_fq).value("!sourcePublisher:archive-repub").build(),
                CompiledArgument.Builder(Query.__contentSearch_sort).value(CompiledVariable("sort")).build(),
                CompiledArgument.Builder(Query.__contentSearch_version).value("v2").build(),
                CompiledArgument.Builder(Query.__contentSearch_types).value(listOf("ARTICLE", "ATHLETICARTICLE",
                    "ATHLETICLIVEBLOG", "CARDDECK", "INTERACTIVE", "LEGACYCOLLECTION", "RECIPE", "SLIDESHOW", "VIDEO",
                    "WIRECUTTERARTICLE")).build(),
            ))
            .selections(__contentSearch)
            .build(),
    )
}

/** The concrete types each search fragment's type condition covers. */
internal object SearchFragmentTypes {
    /**
     * Must equal the possibleTypes list that NodeObjectAdapter checks for SearchPublished. A type
     * added here but not there would be selected in the query, but its SearchPublished fields
     * would never be read.
     */
    val published: List<String> = listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
        "AudioContainer", "BestSellersList", "BestSellersOverview", "Book", "Capsule", "CardDeck", "CityGuide",
        "CookingFranchise", "CuratedAssetComments", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide",
        "HelixNewsletter", "HelixNewsletterBodyVariant", "HelixNewsletterProduct", "Image", "Interactive", "Keyword",
        "LegacyCollection", "List", "Location", "Misspell", "Movie", "NewsAlert", "Organization", "Package", "Page",
        "PaidPost", "ParentingArticle", "Person", "Playlist", "Podcast", "ProgrammingList", "ProgrammingNode",
        "ProgrammingPackage", "Promo", "PushAlert", "Recipe", "RecipeCollection", "RecipeSuperCollection",
        "ReporterUpdate", "Restaurant", "Section", "Slideshow", "Storyline", "StoryPackage", "Subject",
        "TheaterEvent", "TheaterVenue", "Title", "Video", "WatchingRecommendation", "WirecutterArticle")

    /**
     * Equals the CreativeWork check in NodeObjectAdapter and is a subset of published; for
     * example, Keyword and Person are in published but not here.
     */
    val creativeWork: List<String> = listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
        "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
        "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "Image", "Interactive",
        "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe",
        "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video",
        "WatchingRecommendation", "WirecutterArticle")

    /**
     * Not a subset of creativeWork: Package and Promo appear here but not there, while
     * HelixNewsletter, HelixNewsletterBodyVariant and Page appear there but not here.
     */
    val hasPromotionalProperties: List<String> = listOf("Article", "AthleticArticle", "AthleticLiveBlog", "Audio",
        "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
        "FeedPublication", "Guide", "Image", "Interactive", "LegacyCollection", "Package", "PaidPost",
        "ParentingArticle", "Playlist", "Podcast", "Promo", "Recipe", "RecipeCollection", "RecipeSuperCollection",
        "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation", "WirecutterArticle")
}

/** The selections of the fragment SearchPublished on Published. */
object SearchPublishedSelections {
    /**
     * uri and url are required, while the three DateTime fields may be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("firstPublished", DateTime.type).build(),
        CompiledField.Builder("lastMajorModification", DateTime.type).build(),
        CompiledField.Builder("lastModified", DateTime.type).build(),
    )
}

/** The selections of the fragment SearchCreativeWork on CreativeWork. */
object SearchCreativeWorkSelections {
    /**
     * The headline object's single field, default, is non-null, although headline itself is
     * nullable.
     */
    private val __headline: List<CompiledSelection> = listOf(
        CompiledField.Builder("default", GraphQLString.type.notNull()).build(),
    )

    /**
     * Each byline selects only renderedRepresentation, which may be null.
     */
    private val __bylines: List<CompiledSelection> = listOf(
        CompiledField.Builder("renderedRepresentation", GraphQLString.type).build(),
    )

    /**
     * bylines is a non-null list of non-null Byline objects, so having no bylines shows up as an
     * empty list. summary and kicker are non-null strings.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("headline", CreativeWorkHeadline.type).selections(__headline).build(),
        CompiledField.Builder("summary", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("kicker", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("bylines", Byline.type.notNull().list().notNull()).selections(__bylines).build(),
    )
}

/** The selections of the fragment SearchProperties on HasPromotionalProperties. */
object SearchPropertiesSelections {
    /**
     * __typename is selected so that a reader can tell whether the media is an Image before
     * applying the Image fragment, whose only type condition is Image.
     */
    private val __promotionalMedia: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Image", listOf("Image")).selections(SearchImageSelections.__root).build(),
    )

    /**
     * promotionalMedia is nullable, so a hit may have no media at all.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("promotionalMedia", PromotionalPropertiesMedia.type).selections(__promotionalMedia).build(),
    )
}

/** The selections of the fragment SearchImage on Image. */
object SearchImageSelections {
    /**
     * Every rendition field is non-null; width and height are Ints and the rest are strings.
     */
    private val __renditions: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("width", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("height", GraphQLInt.type.notNull()).build(),
    )

    /**
     * Within each crop, renditions is a non-null list of non-null renditions.
     */
    private val __crops: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("renditions", ImageRendition.type.notNull().list().notNull()).selections(__renditions).build(),
    )

    /**
     * crops passes a fixed renditionNames argument holding two names, so only those renditions are
     * requested. The result is a non-null list of non-null crops.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("crops", ImageCrop.type.notNull().list().notNull())
            .arguments(listOf(CompiledArgument.Builder(Image.__crops_renditionNames).value(listOf("square320", "square640")).build()))
            .selections(__crops)
            .build(),
    )
}

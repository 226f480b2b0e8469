/*
 * Describes the shape of CrossPlatformHistoryQuery's response as a tree of compiled selections.
 * Each object holds lists of CompiledField and CompiledFragment entries, with their schema types,
 * arguments and nested selection lists, and __root is the top. The asset union is split by
 * __typename into one fragment per concrete type. Each of those fragments is built by
 * historyAssetSelections from three shared property fragments plus its own fields. Inside each
 * object the private lists are declared children first, because object properties initialize top
 * to bottom and a parent refers to its children as it is built.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLInt
import com.peltador.android.comments.data.type.GraphQLString
import type.CreativeWorkHeadline
import type.CrossPlatformHistoryConnection
import type.DateTime
import type.Image
import type.ImageCrop
import type.ImageRendition
import type.PageInfo
import type.PromotionalImage
import type.Section
import type.Tone
import type.UserHistory
import type.UserHistoryAsset
import type.UserHistoryTimestamps
import type.UserHistoryUnionAsset

/**
 * The selections of CrossPlatformHistoryQuery, as its document reads: userHistory {
 * crossPlatformHistory(viewedAfter, first, after) { edges { ... asset { History*Asset fragments } }
 * pageInfo } }.
 */
object CrossPlatformHistoryQuerySelections {
    /**
     * Both fields of each timestamp are non-null strings, and utc is the only value it carries
     * besides its type name.
     */
    private val __timestamps: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("utc", GraphQLString.type.notNull()).build(),
    )

    /**
     * __typename is selected first and is non-null, so the response always names the concrete
     * type. Each fragment's possible-type list holds a single name, so at most one fragment
     * applies to any asset. A type outside these five gets only __typename.
     */
    private val __asset: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Article", listOf("Article")).selections(HistoryArticleAssetSelections.__root).build(),
        CompiledFragment.Builder("Interactive", listOf("Interactive")).selections(HistoryInteractiveAssetSelections.__root).build(),
        CompiledFragment.Builder("AthleticArticle", listOf("AthleticArticle")).selections(HistoryAthleticArticleAssetSelections.__root).build(),
        CompiledFragment.Builder("WirecutterArticle", listOf("WirecutterArticle")).selections(HistoryWirecutterArticleAssetSelections.__root).build(),
        CompiledFragment.Builder("AthleticLiveBlog", listOf("AthleticLiveBlog")).selections(HistoryAthleticLiveBlogAssetSelections.__root).build(),
    )

    /**
     * timestamps is typed [UserHistoryTimestamps!]!. Reading inside out, notNull() applies to the
     * element, list() wraps it, and the outer notNull() applies to the list. asset is a non-null
     * union whose members are chosen by __asset.
     */
    private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("timestamps", UserHistoryTimestamps.type.notNull().list().notNull()).selections(__timestamps).build(),
        CompiledField.Builder("asset", UserHistoryUnionAsset.type.notNull()).selections(__asset).build(),
    )

    /**
     * Cursors are nullable strings and the two page flags are non-null booleans. This matches what
     * CrossPlatformHistoryAdapter.PageInfo treats as optional and required.
     */
    private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("endCursor", GraphQLString.type).build(),
        CompiledField.Builder("startCursor", GraphQLString.type).build(),
        CompiledField.Builder("hasPreviousPage", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build(),
    )

    /**
     * Both fields are non-null here, matching the missingField checks in
     * CrossPlatformHistoryAdapter.CrossPlatformHistory. edges is a non-null list of non-null
     * items.
     */
    private val __crossPlatformHistory: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", UserHistoryAsset.type.notNull().list().notNull()).selections(__edges).build(),
        CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(__pageInfo).build(),
    )

    /**
     * crossPlatformHistory itself is nullable. Its three arguments are bound through
     * CompiledVariable to the operation variables of the same names. Their values therefore come
     * from the variables the query is run with, not from this list.
     */
    private val __userHistory: List<CompiledSelection> = listOf(
        CompiledField.Builder("crossPlatformHistory", CrossPlatformHistoryConnection.type)
            .arguments(listOf(
                CompiledArgument.Builder(UserHistory.__crossPlatformHistory_viewedAfter).value(CompiledVariable("viewedAfter")).build(),
                CompiledArgument.Builder(UserHistory.__crossPlatformHistory_first).value(CompiledVariable("first")).build(),
                CompiledArgument.Builder(UserHistory.__crossPlatformHistory_after).value(CompiledVariable("after")).build(),
            ))
            .selections(__crossPlatformHistory).build(),
    )

    /**
     * This is the only public entry of the tree. userHistory is nullable, and everything below it
     * hangs off the private lists above.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("userHistory", UserHistory.type).selections(__userHistory).build(),
    )
}

/** The fragment HistoryPublishedProperties on Published. */
object HistoryPublishedPropertiesSelections {
    /**
     * uri, url, sourceId and type are required strings. The two modification times use the
     * DateTime type and may be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("lastModified", DateTime.type).build(),
        CompiledField.Builder("lastMajorModification", DateTime.type).build(),
        CompiledField.Builder("sourceId", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
    )
}

/** The fragment HistoryCreativeWorkProperties on CreativeWork. */
object HistoryCreativeWorkPropertiesSelections {
    /**
     * default and seo are non-null, but only inside a headline that may itself be null.
     */
    private val __headline: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("default", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("seo", GraphQLString.type.notNull()).build(),
    )

    /**
     * The same list object is used for both section and subsection, and each asks only for
     * displayName.
     */
    private val __displayName: List<CompiledSelection> = listOf(
        CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
    )

    /**
     * headline, section and subsection are nullable objects. tone, summary and kicker are
     * non-null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("headline", CreativeWorkHeadline.type).selections(__headline).build(),
        CompiledField.Builder("tone", Tone.type.notNull()).build(),
        CompiledField.Builder("summary", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("kicker", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("section", Section.type).selections(__displayName).build(),
        CompiledField.Builder("subsection", Section.type).selections(__displayName).build(),
    )
}

/** The fragment HistoryPromoImageFragment on Image (crops limited to thumbLarge and square320). */
object HistoryPromoImageFragmentSelections {
    /** The schema type of an image's caption, which no schema class here declares. */
    private val captionType: ObjectType = ObjectType.Builder("ImageCaption").build()

    /**
     * The caption text is required whenever a caption object is present.
     */
    private val __caption: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    )

    /**
     * Each rendition carries its name, its url and its size in pixels as non-null ints.
     */
    private val __renditions: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("width", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("height", GraphQLInt.type.notNull()).build(),
    )

    /**
     * renditions is [ImageRendition!]!, so every crop has a list of renditions that may be empty
     * but is never null.
     */
    private val __crops: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("renditions", ImageRendition.type.notNull().list().notNull()).selections(__renditions).build(),
    )

    /**
     * renditionNames is given a literal list rather than a CompiledVariable, so its value is the
     * same in every request and does not depend on the query's variables. caption and the
     * modification times are nullable, and crops is a non-null list of non-null crops.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("url", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("type", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("caption", captionType).selections(__caption).build(),
        CompiledField.Builder("lastModified", DateTime.type).build(),
        CompiledField.Builder("lastMajorModification", DateTime.type).build(),
        CompiledField.Builder("crops", ImageCrop.type.notNull().list().notNull())
            .arguments(listOf(
                CompiledArgument.Builder(Image.__crops_renditionNames).value(listOf("thumbLarge", "square320")).build(),
            ))
            .selections(__crops).build(),
    )
}

/** The fragment HistoryPromotionalProperties on HasPromotionalProperties. */
object HistoryPromotionalPropertiesSelections {
    /**
     * __typename sits beside the Image fragment so the response can show whether the fragment
     * applies. The fragment's fields come from HistoryPromoImageFragmentSelections.
     */
    private val __image: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Image", listOf("Image")).selections(HistoryPromoImageFragmentSelections.__root).build(),
    )

    /**
     * promotionalImage holds at most one image, and that image may be null.
     */
    private val __promotionalImage: List<CompiledSelection> = listOf(
        CompiledField.Builder("image", Image.type).selections(__image).build(),
    )

    /**
     * promotionalImage is nullable, so an asset without one still satisfies these selections.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("promotionalImage", PromotionalImage.type).selections(__promotionalImage).build(),
    )
}

/** The three property groups that every History*Asset fragment spreads. */
private fun historyAssetSelections(vararg own: CompiledSelection): List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Published", listOf("Published")).selections(HistoryPublishedPropertiesSelections.__root).build(),
    CompiledFragment.Builder("CreativeWork", listOf("CreativeWork")).selections(HistoryCreativeWorkPropertiesSelections.__root).build(),
    CompiledFragment.Builder("HasPromotionalProperties", listOf("HasPromotionalProperties"))
        .selections(HistoryPromotionalPropertiesSelections.__root).build(),
) + own

/**
 * This is an array rather than a list so it can be spread with * into the vararg of
 * historyAssetSelections. The Article and Interactive fragments share these same two field
 * objects.
 */
private val slugAndDesk: Array<CompiledSelection> = arrayOf(
    CompiledField.Builder("slug", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("desk", GraphQLString.type.notNull()).build(),
)

/** The fragment HistoryArticleAsset on Article. */
object HistoryArticleAssetSelections {
    // Yields six entries: __typename, the Published, CreativeWork and HasPromotionalProperties
    // fragments, then slug and desk.
    val __root: List<CompiledSelection> = historyAssetSelections(*slugAndDesk)
}

/** The fragment HistoryInteractiveAsset on Interactive. */
object HistoryInteractiveAssetSelections {
    /**
     * Holds the same six entries as the Article fragment, built as a separate list.
     */
    val __root: List<CompiledSelection> = historyAssetSelections(*slugAndDesk)
}

/** The fragment HistoryAthleticArticleAsset on AthleticArticle. */
object HistoryAthleticArticleAssetSelections {
    /**
     * Passes no fields of its own, so the list holds just the four common entries.
     */
    val __root: List<CompiledSelection> = historyAssetSelections()
}

/** The fragment HistoryWirecutterArticleAsset on WirecutterArticle. */
object HistoryWirecutterArticleAssetSelections {
    /**
     * Holds the four common entries only, like the AthleticArticle fragment.
     */
    val __root: List<CompiledSelection> = historyAssetSelections()
}

/** The fragment HistoryAthleticLiveBlogAsset on AthleticLiveBlog. */
object HistoryAthleticLiveBlogAssetSelections {
    /**
     * Holds the four common entries only, with no fields of its own.
     */
    val __root: List<CompiledSelection> = historyAssetSelections()
}

/*
 * Describes, as Apollo compiled selections, what the saved items query reads: the user's saved
 * items connection, called with the $input variable, along with its counts, one edge per saved
 * item and the paging info. Each node's content is read through type-conditioned fragments. Their
 * shared field lists come from SavedAssetSelections and SavedArticleAssetSelections, which build
 * larger lists by appending to smaller ones. Properties here initialize top to bottom, so each
 * list must stay declared after every list it uses.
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
import type.AudioAssetContentType
import type.DateTime
import type.PageInfo
import type.SavedItem
import type.SavedItemAction
import type.SavedItemActionType
import type.SavedItemConnection
import type.SavedItemContent
import type.SavedItemEdge
import type.SavedItemRating
import type.SavedItemRatingType
import type.SavedItemType
import type.User

/**
 * The selections of GetSavedItemsQuery: user { savedItems(input) { counts, edges { cursor node {
 * id savedAt itemType actions rating content { the Saved*Asset fragments, ScoopCulturalAsset } } }
 * pageInfo } }.
 */
object GetSavedItemsQuerySelections {
    /**
     * ScoopCulturalAsset's fields are listed inline rather than taken from the shared lists; id,
     * title and details are non-null, and image may be null.
     */
    private val __onScoopCulturalAsset: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("image", GraphQLString.type).build(),
        CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("details", GraphQLString.type.notNull()).build(),
    )

    /**
     * Each fragment applies only when the content's type matches its type condition.
     * AthleticArticle, WirecutterArticle and AthleticLiveBlog share one field list; Interactive
     * adds slug and desk to it, Video adds duration on top of those, and Article uses the larger
     * SavedArticleAsset list.
     */
    private val __content: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Article", listOf("Article")).selections(SavedArticleAssetSelections.__root).build(),
        CompiledFragment.Builder("Interactive", listOf("Interactive")).selections(SavedAssetSelections.__slugAndDesk).build(),
        CompiledFragment.Builder("Video", listOf("Video")).selections(SavedAssetSelections.__video).build(),
        CompiledFragment.Builder("AthleticArticle", listOf("AthleticArticle")).selections(SavedAssetSelections.__groups).build(),
        CompiledFragment.Builder("WirecutterArticle", listOf("WirecutterArticle")).selections(SavedAssetSelections.__groups).build(),
        CompiledFragment.Builder("AthleticLiveBlog", listOf("AthleticLiveBlog")).selections(SavedAssetSelections.__groups).build(),
        CompiledFragment.Builder("ScoopCulturalAsset", listOf("ScoopCulturalAsset")).selections(__onScoopCulturalAsset).build(),
    )

    /**
     * Neither the actions list nor its items are marked non-null, so actions may be null or hold
     * null entries.
     */
    private val __actions: List<CompiledSelection> = listOf(
        CompiledField.Builder("action", SavedItemActionType.type).build(),
        CompiledField.Builder("refUri", GraphQLString.type).build(),
        CompiledField.Builder("updatedAt", DateTime.type).build(),
    )

    /**
     * rating itself may be null, but when it is present both value and updatedAt are non-null.
     */
    private val __rating: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", SavedItemRatingType.type.notNull()).build(),
        CompiledField.Builder("updatedAt", DateTime.type.notNull()).build(),
    )

    private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("savedAt", DateTime.type.notNull()).build(),
        CompiledField.Builder("itemType", SavedItemType.type.notNull()).build(),
        CompiledField.Builder("actions", SavedItemAction.type.list()).selections(__actions).build(),
        CompiledField.Builder("rating", SavedItemRating.type).selections(__rating).build(),
        CompiledField.Builder("content", SavedItemContent.type).selections(__content).build(),
    )

    /**
     * A Relay-style edge: a non-null cursor and a non-null node for each saved item.
     */
    private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder("cursor", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("node", SavedItem.type.notNull()).selections(__node).build(),
    )

    /**
     * endCursor may be null even though hasNextPage is always non-null.
     */
    private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("endCursor", GraphQLString.type).build(),
    )

    /**
     * The counts and lastModified are nullable, while edges is a non-null list of non-null edges
     * and pageInfo is required.
     */
    private val __savedItems: List<CompiledSelection> = listOf(
        CompiledField.Builder("lastModified", DateTime.type).build(),
        CompiledField.Builder("cultureCount", GraphQLInt.type).build(),
        CompiledField.Builder("publishedCount", GraphQLInt.type).build(),
        CompiledField.Builder("edges", SavedItemEdge.type.notNull().list().notNull()).selections(__edges).build(),
        CompiledField.Builder("pageInfo", PageInfo.type.notNull()).selections(__pageInfo).build(),
    )

    /**
     * savedItems takes its input argument, defined on User, from the $input variable.
     */
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder("savedItems", SavedItemConnection.type.notNull())
            .arguments(listOf(CompiledArgument.Builder(User.__savedItems_input).value(CompiledVariable("input")).build()))
            .selections(__savedItems).build(),
    )

    /**
     * user is nullable, so the whole saved items tree may be absent.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("user", User.type).selections(__user).build(),
    )
}

/**
 * The Saved property fragments select the same fields as the History ones (SavedPublishedProperties,
 * SavedCreativeWorkProperties, SavedPromotionalProperties with SavedPromoImageFragment), so the
 * asset fragments here spread those selections.
 */
object SavedAssetSelections {
    /**
     * The base list that the other asset lists extend: __typename plus the three History property
     * fragments, each applied when the content has that type.
     */
    val __groups: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Published", listOf("Published")).selections(HistoryPublishedPropertiesSelections.__root).build(),
        CompiledFragment.Builder("CreativeWork", listOf("CreativeWork")).selections(HistoryCreativeWorkPropertiesSelections.__root).build(),
        CompiledFragment.Builder("HasPromotionalProperties", listOf("HasPromotionalProperties"))
            .selections(HistoryPromotionalPropertiesSelections.__root).build(),
    )

    /**
     * The + operator builds a new list with __groups first, so slug and desk follow the fragment
     * spreads; __groups must already be initialized when this line runs.
     */
    val __slugAndDesk: List<CompiledSelection> = __groups + listOf(
        CompiledField.Builder("slug", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("desk", GraphQLString.type.notNull()).build(),
    )

    /**
     * Video gets every field of __slugAndDesk plus a nullable duration.
     */
    val __video: List<CompiledSelection> = __slugAndDesk + listOf(
        CompiledField.Builder("duration", GraphQLInt.type).build(),
    )
}

/** The fragment SavedArticleAsset on Article: the groups, slug, desk, featuredAudio and column. */
object SavedArticleAssetSelections {
    /** Schema types that no schema class here declares. */
    private val featuredAudioType: ObjectType = ObjectType.Builder("FeaturedAudio").build()
    private val audioType: ObjectType = ObjectType.Builder("Audio").build()
    private val podcastSeriesType: ObjectType = ObjectType.Builder("PodcastSeries").build()
    private val columnType: ObjectType = ObjectType.Builder("Column").build()

    /**
     * The featured audio asset: a required uri, a nullable content type and the podcast series
     * name.
     */
    private val __asset: List<CompiledSelection> = listOf(
        CompiledField.Builder("uri", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("audioContentType", AudioAssetContentType.type).build(),
        CompiledField.Builder("podcastSeries", podcastSeriesType).selections(listOf(
            CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        )).build(),
    )

    /**
     * Starts from SavedAssetSelections.__slugAndDesk, which initializes that object first, then
     * adds featuredAudio, whose asset is nullable, and column, whose __typename and name are
     * non-null.
     */
    val __root: List<CompiledSelection> = SavedAssetSelections.__slugAndDesk + listOf(
        CompiledField.Builder("featuredAudio", featuredAudioType).selections(listOf(
            CompiledField.Builder("asset", audioType).selections(__asset).build(),
        )).build(),
        CompiledField.Builder("column", columnType).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        )).build(),
    )
}

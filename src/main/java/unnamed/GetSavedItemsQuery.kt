package unnamed

import java.time.Instant
import type.GetSavedItemsInput
import type.SavedItemActionType
import type.SavedItemRatingType
import type.SavedItemType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

data class GetSavedItemsQuery(
  val input: Optional<GetSavedItemsInput?>
) : Query<GetSavedItemsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = GetSavedItemsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
    .selections(GetSavedItemsQuerySelections.__root)
    .build()

  /**
   * withDefaultValues is passed through unchanged to the generated variables adapter.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    GetSavedItemsQuery_VariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
  }

  public data class Data(
    public val user: User?
  ) : Query.Data

  public data class User(
    public val savedItems: SavedItems
  )

  /**
   * edges is never null but may be empty; the counts and lastModified can each be absent.
   */
  public data class SavedItems(
    public val lastModified: Instant?,
    public val cultureCount: Int?,
    public val publishedCount: Int?,
    public val edges: List<Edge>,
    public val pageInfo: PageInfo
  )

  public data class Edge(
    public val cursor: String,
    public val node: Node
  )

  /**
   * Both the actions list and each entry in it may be null.
   */
  public data class Node(
    public val id: String,
    public val savedAt: Instant,
    public val itemType: SavedItemType,
    public val actions: List<Action?>?,
    public val rating: Rating?,
    public val content: Content?
  )

  public data class Action(
    public val action: SavedItemActionType?,
    public val refUri: String?,
    public val updatedAt: Instant?
  )

  public data class Rating(
    public val `value`: SavedItemRatingType,
    public val updatedAt: Instant
  )

  /**
   * Each asset field is filled only when __typename matches its fragment's type condition, so at
   * most one is non-null per item.
   */
  public data class Content(
    public val __typename: String,
    public val onScoopCulturalAsset: OnScoopCulturalAsset?,
    public val savedArticleAsset: SavedArticleAsset?,
    public val savedInteractiveAsset: SavedInteractiveAsset?,
    public val savedVideoAsset: SavedVideoAsset?,
    public val savedAthleticArticleAsset: SavedAthleticArticleAsset?,
    public val savedWirecutterArticleAsset: SavedWirecutterArticleAsset?,
    public val savedAthleticLiveBlogAsset: SavedAthleticLiveBlogAsset?
  )

  public data class OnScoopCulturalAsset(
    public val id: String,
    public val image: String?,
    public val title: String,
    public val details: String
  )

  /**
   * endCursor is nullable, so paging code must handle a null cursor.
   */
  public data class PageInfo(
    public val hasNextPage: Boolean,
    public val endCursor: String?
  )

  public companion object {
    // id() returns this value; keep it paired with OPERATION_DOCUMENT, since both describe the
    // same operation.
    public const val OPERATION_ID: String =
        "81c4c09e76e0154d84e0f581612b8db57f22b7496fcf4b77b83d7c38a4ee39d5"

    // Every field the response adapter reads must be selected here, and crops returns only the
    // thumbLarge and square320 renditions.
    public val OPERATION_DOCUMENT: String =
        "query GetSavedItems(\$input: GetSavedItemsInput) { user { savedItems(input: \$input) { lastModified cultureCount publishedCount edges { cursor node { id savedAt itemType actions { action refUri updatedAt } rating { value updatedAt } content { __typename ...SavedArticleAsset ...SavedInteractiveAsset ...SavedVideoAsset ...SavedAthleticArticleAsset ...SavedWirecutterArticleAsset ...SavedAthleticLiveBlogAsset ... on ScoopCulturalAsset { id image title details } } } } pageInfo { hasNextPage endCursor } } } }  fragment SavedPublishedProperties on Published { uri url lastModified lastMajorModification sourceId type }  fragment SavedCreativeWorkProperties on CreativeWork { headline { __typename default seo } tone summary kicker section { displayName } subsection { displayName } }  fragment SavedPromoImageFragment on Image { __typename uri url type caption { __typename text @stripHtml } lastModified lastMajorModification crops(renditionNames: [\"thumbLarge\",\"square320\"]) { __typename renditions { __typename width url name height } } }  fragment SavedPromotionalProperties on HasPromotionalProperties { promotionalImage { image { __typename ... on Image { __typename ...SavedPromoImageFragment } } } }  fragment SavedArticleAsset on Article { __typename ...SavedPublishedProperties ...SavedCreativeWorkProperties ...SavedPromotionalProperties slug desk featuredAudio { asset { uri audioContentType podcastSeries { name } } } column { __typename name } }  fragment SavedInteractiveAsset on Interactive { __typename ...SavedPublishedProperties ...SavedCreativeWorkProperties ...SavedPromotionalProperties slug desk }  fragment SavedVideoAsset on Video { __typename ...SavedPublishedProperties ...SavedCreativeWorkProperties ...SavedPromotionalProperties slug desk duration }  fragment SavedAthleticArticleAsset on AthleticArticle { __typename ...SavedPublishedProperties ...SavedCreativeWorkProperties ...SavedPromotionalProperties }  fragment SavedWirecutterArticleAsset on WirecutterArticle { __typename ...SavedPublishedProperties ...SavedCreativeWorkProperties ...SavedPromotionalProperties }  fragment SavedAthleticLiveBlogAsset on AthleticLiveBlog { __typename ...SavedPublishedProperties ...SavedCreativeWorkProperties ...SavedPromotionalProperties }"

    // Must equal the operation name declared in OPERATION_DOCUMENT.
    private const val OPERATION_NAME: String = "GetSavedItems"
  }
}

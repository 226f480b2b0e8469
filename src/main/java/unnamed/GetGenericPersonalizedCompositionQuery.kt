/*
 * Defines an Apollo GraphQL query that fetches a personalized composition for one compId. The
 * result is nested as lists, then genericPersonalizedComposition, then surfaces, then edges; each
 * edge holds tracking key/value pairs and a node. The class supplies the operation identity, the
 * query text, variable serialization, the response adapter and the root selections. Apollo's
 * runtime calls these methods to send the request and parse the reply into the Data classes below.
 * The fragments in the document feed ShowsCompositionItem.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj

/**
 * Optional.Absent leaves a variable out of the request entirely. For surfaceFilters,
 * Optional.Present(null) is distinct from Absent because it sends an explicit null.
 */
data class GetGenericPersonalizedCompositionQuery(
  val compId: String,
  val surfaceFilters: Optional<List<String>?> = Optional.Absent,
  val renditionNames: Optional<List<String>> = Optional.Absent,
) : Query<GetGenericPersonalizedCompositionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes each variable through the generated adapter. When withDefaultValues is true, the
   * adapter may emit defaults for absent variables instead of omitting them.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GetGenericPersonalizedCompositionQuery_VariablesAdapter.toJson(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Parses the response JSON into Data using the generated object adapter.
   */
  override fun adapter(): Adapter<Data> = GetGenericPersonalizedCompositionQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the top-level data field and its nested selections so Apollo can walk the response
   * shape, for example when normalizing it into a cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
    .selections(GetGenericPersonalizedCompositionQuerySelections.__root)
    .build()

  data class Data(
    val lists: GetGenericPersonalizedCompositionQuery.Lists?,
  ) : Query.Data

  data class Lists(
    val genericPersonalizedComposition: GetGenericPersonalizedCompositionQuery.GenericPersonalizedComposition?,
  )

  data class GenericPersonalizedComposition(
    val surfaces: List<GetGenericPersonalizedCompositionQuery.Surface>,
  )

  /**
   * edges is nullable here, while surfaces itself is a non-null list, so callers must handle a
   * surface with no edge list.
   */
  data class Surface(
    val edges: List<GetGenericPersonalizedCompositionQuery.Edge>?,
  )

  data class Edge(
    val trackingParams: List<GetGenericPersonalizedCompositionQuery.TrackingParam>?,
    val node: GetGenericPersonalizedCompositionQuery.Node?,
  )

  data class TrackingParam(
    val `key`: String,
    val `value`: String,
  )

  /**
   * __typename names the concrete server type. onPublished is non-null only when that type matches
   * Published, and showsCompositionItem only when it is a CreativeWork that the fragment applies
   * to.
   */
  data class Node(
    val __typename: String,
    val onPublished: GetGenericPersonalizedCompositionQuery.OnPublished?,
    val showsCompositionItem: ShowsCompositionItem?,
  )

  data class OnPublished(
    val uri: String,
    val url: String,
  )

  companion object {
    /**
     * Paired with OPERATION_DOCUMENT as this operation's identity, so both must change together if
     * the query text is edited.
     */
    const val OPERATION_ID: String =
        "1178cc01cdecc21004225f347e0c09e2d81b286cb98145e5056d87225c00f519"

    /**
     * appType and deviceType are fixed in the text as NATIVE and MOBILE. When renditionNames is
     * absent, the server falls back to the five-name default list declared here.
     */
    val OPERATION_DOCUMENT: String =
        "query GetGenericPersonalizedComposition(\$compId: String!, \$surfaceFilters: [String], \$renditionNames: [String!] = [\"square640\",\"square320\",\"videoSixteenByNine1050\",\"mediumThreeByTwo440\",\"verticalTwoByThree735\"] ) { lists { genericPersonalizedComposition(compId: \$compId, personalizedListContext: { appType: NATIVE deviceType: MOBILE surfaceFilters: \$surfaceFilters } ) { surfaces { edges { trackingParams { key value } node { __typename ... on Published { uri url } ...ShowsCompositionItem } } } } } }  fragment OnImage on Image { __typename credit altText caption { text @stripHtml } crops(renditionNames: \$renditionNames) { renditions { url name } } }  fragment OnHasPromotionalProperties on HasPromotionalProperties { __typename ... on Promo { targetUrl } ... on CreativeWork { bylines { renderedRepresentation @stripHtml } section { displayName } kicker wordCount } ... on Published { uri url firstPublished lastMajorModification } promotionalHeadline promotionalSummary promotionalMedia { __typename ...OnImage } }  fragment OnAudio on Audio { __typename audioContentType fileUrl length sourceId summary uri }  fragment ShowsCuratorOverride on HomePersonalizationPromoProperties { kicker headline summary media { __typename ...OnImage } }  fragment ShowsCompositionItem on CreativeWork { __typename ...OnHasPromotionalProperties ... on Published { firstPublished } collections { collectionType slug name url uri mobileHeader longDescription promotionalMedia { __typename ...OnImage } } featuredAudio { asset { __typename ...OnAudio homePersonalizationPromoProperties { __typename ...ShowsCuratorOverride } podcastSeries { name schedule image { __typename ...OnImage } } } } ... on AudioContainer { audio { __typename ...OnAudio homePersonalizationPromoProperties { __typename ...ShowsCuratorOverride } podcastSeries { name schedule } } homePersonalizationPromoProperties { __typename ...ShowsCuratorOverride } } ... on HasPromotions { promotions { name promotionalProperties { headline summary media { __typename ...OnImage ... on Video { __typename uri renditions { type url } } } } } } ... on Article { homePersonalizationPromoProperties { __typename ...ShowsCuratorOverride } } }"

    const val OPERATION_NAME: String = "GetGenericPersonalizedComposition"
  }
}

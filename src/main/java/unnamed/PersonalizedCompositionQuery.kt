/*
 * Defines an Apollo Kotlin GraphQL query that fetches a personalized composition for compId,
 * together with the typed response model it is parsed into. The query object hands out its id,
 * document text and name as constants. It passes variable writing to
 * PersonalizedCompositionVariablesAdapter and response parsing to
 * PersonalizedCompositionDataAdapter, and it describes its selection tree through rootField. The
 * nested classes mirror the response shape from Data2 through Lists2, PersonalizedComposition and
 * Surface2 down to each Edge, which carries tracking key/value pairs and a Node. Each of these
 * classes defines value equality over its fields.
 */
package unnamed

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

/**
 * Absent marks a variable the caller did not set; for renditionNames the document declares a
 * default list of rendition names that GraphQL applies when the variable is not provided.
 */
class PersonalizedCompositionQuery(
  val compId: String,
  val surfaceFilters: Optional<List<String?>> = Optional.Absent,
  val renditionNames: Optional<List<String>> = Optional.Absent
) : Query<PersonalizedCompositionQuery.Data2> {
  override fun id(): String = PersonalizedCompositionQuery.OPERATION_ID

  override fun document(): String = PersonalizedCompositionQuery.OPERATION_DOCUMENT

  override fun name(): String = PersonalizedCompositionQuery.OPERATION_NAME

  /**
   * Parsing of the response JSON into Data2 is done by PersonalizedCompositionDataAdapter, wrapped
   * with Apollo's obj() for object reading.
   */
  override fun adapter(): Adapter<PersonalizedCompositionQuery.Data2> = PersonalizedCompositionDataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // withDefaultValues is passed through unchanged, so the variables adapter decides whether
    // defaults get written.
    PersonalizedCompositionVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PersonalizedCompositionQuery) return false
    // Two queries are equal only when compId and both Optional variables all match; hashCode
    // combines the same three fields.
    return compId == other.compId &&
        surfaceFilters == other.surfaceFilters &&
        renditionNames == other.renditionNames
  }

  override fun hashCode(): Int {
    var result = compId.hashCode()
    // Combines field hashes with the usual 31 multiplier, in the same field order as equals.
    result = 31 * result + surfaceFilters.hashCode()
    result = 31 * result + renditionNames.hashCode()
    return result
  }

  override fun toString() = "GetPersonalizedCompositionQuery(compId=$compId, surfaceFilters=$surfaceFilters, renditionNames=$renditionNames)"

  companion object {
    /**
     * Returned by id() as this operation's identifier.
     */
    const val OPERATION_ID: String =
        "4ff22874c2e88c68d65427e1b34a2e056044329e3fddcefa954a8473fa2940ec"

    /**
     * Query text returned by document(): it asks for lists.personalizedComposition with appType
     * NATIVE and deviceType MOBILE fixed and surfaceFilters passed through, and pulls in named
     * fragments for images, promotional properties, audio and curator overrides, with
     * $renditionNames feeding the crops of every OnImage use.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetPersonalizedComposition(\$compId: String!, \$surfaceFilters: [String], \$renditionNames: [String!] = [\"square640\",\"square320\",\"videoSixteenByNine1050\",\"mediumThreeByTwo440\",\"verticalTwoByThree735\"] ) { lists { personalizedComposition(compId: \$compId, personalizedListContext: { appType: NATIVE deviceType: MOBILE surfaceFilters: \$surfaceFilters } ) { surfaces { edges { trackingParams { key value } node { __typename ... on Published { uri url } ...ShowsCompositionItem } } } } } }  fragment OnImage on Image { __typename credit altText caption { text @stripHtml } crops(renditionNames: \$renditionNames) { renditions { url name } } }  fragment OnHasPromotionalProperties on HasPromotionalProperties { __typename ... on Promo { targetUrl } ... on CreativeWork { bylines { renderedRepresentation @stripHtml } section { displayName } kicker wordCount } ... on Published { uri url firstPublished lastMajorModification } promotionalHeadline promotionalSummary promotionalMedia { __typename ...OnImage } }  fragment OnAudio on Audio { __typename audioContentType fileUrl length sourceId summary uri }  fragment ShowsCuratorOverride on HomePersonalizationPromoProperties { kicker headline summary media { __typename ...OnImage } }  fragment ShowsCompositionItem on CreativeWork { __typename ...OnHasPromotionalProperties ... on Published { firstPublished } collections { collectionType slug name url uri mobileHeader longDescription promotionalMedia { __typename ...OnImage } } featuredAudio { asset { __typename ...OnAudio homePersonalizationPromoProperties { __typename ...ShowsCuratorOverride } podcastSeries { name schedule image { __typename ...OnImage } } } } ... on AudioContainer { audio { __typename ...OnAudio homePersonalizationPromoProperties { __typename ...ShowsCuratorOverride } podcastSeries { name schedule } } homePersonalizationPromoProperties { __typename ...ShowsCuratorOverride } } ... on HasPromotions { promotions { name promotionalProperties { headline summary media { __typename ...OnImage ... on Video { __typename uri renditions { type url } } } } } } ... on Article { homePersonalizationPromoProperties { __typename ...ShowsCuratorOverride } } }"

    const val OPERATION_NAME: String = "GetPersonalizedComposition"
  }

  /**
   * Describes the selection tree rooted at a field named data of the schema's Query type, with the
   * selections taken from PersonalizedCompositionQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
    .selections(PersonalizedCompositionQuerySelections.__root)
    .build()

  /**
   * Root of the parsed response; lists is null when the response carries no lists object.
   */
  class Data2(
    val lists: Lists2?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data2) return false
      return lists == other.lists
    }

    // Kotlin's hashCode on a nullable receiver yields 0 for null, so a missing lists hashes as 0.
    override fun hashCode(): Int = lists.hashCode()

    override fun toString() = "Data(lists=$lists)"
  }

  /**
   * Holds the personalizedComposition field, which may be null.
   */
  class Lists2(
    val personalizedComposition: PersonalizedComposition?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Lists2) return false
      return personalizedComposition == other.personalizedComposition
    }

    override fun hashCode(): Int = personalizedComposition.hashCode()

    override fun toString() = "Lists(personalizedComposition=$personalizedComposition)"
  }

  /**
   * The surfaces list itself is never null, but any surface in it may be.
   */
  class PersonalizedComposition(
    val surfaces: List<Surface2?>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PersonalizedComposition) return false
      return surfaces == other.surfaces
    }

    override fun hashCode(): Int = surfaces.hashCode()

    override fun toString() = "PersonalizedComposition(surfaces=$surfaces)"
  }

  /**
   * A surface whose edges may be null; list equality compares edges in order.
   */
  class Surface2(
    val edges: List<Edge>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Surface2) return false
      return edges == other.edges
    }

    override fun hashCode(): Int = edges.hashCode()

    override fun toString() = "Surface(edges=$edges)"
  }

  /**
   * Either trackingParams or node may be null; equality needs both to match.
   */
  class Edge(
    val trackingParams: List<TrackingParam2>?,
    val node: Node?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false
      return trackingParams == other.trackingParams &&
          node == other.node
    }

    override fun hashCode(): Int {
      var result = trackingParams.hashCode()
      result = 31 * result + node.hashCode()
      return result
    }

    override fun toString() = "Edge(trackingParams=$trackingParams, node=$node)"
  }

  /**
   * One key/value pair from an edge's trackingParams; both parts are required strings.
   */
  class TrackingParam2(
    val key: String,
    val value: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TrackingParam2) return false
      return key == other.key &&
          value == other.value
    }

    override fun hashCode(): Int {
      var result = key.hashCode()
      result = 31 * result + value.hashCode()
      return result
    }

    override fun toString() = "TrackingParam(key=$key, value=$value)"
  }

  /**
   * typename holds __typename; onPublished corresponds to the Published inline fragment and
   * showsCompositionItem to the ShowsCompositionItem fragment, so either is null for nodes not
   * matching it.
   */
  class Node(
    val typename: String,
    val onPublished: OnPublished2?,
    val showsCompositionItem: ShowsCompositionItem?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      return typename == other.typename &&
          onPublished == other.onPublished &&
          showsCompositionItem == other.showsCompositionItem
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // A null onPublished or showsCompositionItem contributes 0 to the combined hash.
      result = 31 * result + onPublished.hashCode()
      result = 31 * result + showsCompositionItem.hashCode()
      return result
    }

    override fun toString() =
        "Node(__typename=$typename, onPublished=$onPublished, showsCompositionItem=$showsCompositionItem)"
  }

  /**
   * uri and url selected by the Published inline fragment on the node, both required when present.
   */
  class OnPublished2(
    val uri: String,
    val url: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnPublished2) return false
      return uri == other.uri &&
          url == other.url
    }

    override fun hashCode(): Int {
      var result = uri.hashCode()
      result = 31 * result + url.hashCode()
      return result
    }

    override fun toString() = "OnPublished(uri=$uri, url=$url)"
  }
}

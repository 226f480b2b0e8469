/*
 * Defines a GraphQL query for the Apollo runtime. An instance carries the collection id and
 * optional rendition names as variables, supplies the query text, operation name and identifier,
 * and hands variable writing and response parsing to adapter objects. The parsed result is a tree
 * of immutable nested classes. It runs from ListenFrontPageData through LegacyCollection,
 * Grouping, Container and RelationWithAsset into an inner collection branch of ContainersGrouping,
 * RelationsContainer and RelationNode, and ends at CreativeWorkAsset, PromotionalProperty and
 * Media. Every node implements value equality and a hashCode over the same fields, so whole
 * responses and whole queries compare by content.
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
 * renditionNames defaults to Optional.Absent. The query text declares $renditionNames with a
 * default list, which GraphQL applies when the variable is not supplied.
 */
class ListenFrontPageQuery(
  val collectionId: String,
  val renditionNames: Optional<List<String>> = Optional.Absent,
) : Query<ListenFrontPageQuery.ListenFrontPageData> {
  companion object {
    /**
     * A single document holds the GetListenFrontPage operation plus the OnImage, OnAudio,
     * ShowInformation, OnHasPromotionalProperties and OnListenCreativeWork fragments; the $ signs
     * are escaped so Kotlin does not treat them as templates. Its nesting of legacyCollection,
     * groupings, containers, relations and asset mirrors the classes below.
     */
    val queryText: String
      get() = "query GetListenFrontPage(\$collectionID: String!, \$renditionNames: [String!] = [\"square640\",\"square320\"] ) { legacyCollection(id: \$collectionID) { groupings { containers { label relations { asset { __typename ... on LegacyCollection { groupings { containers { relations { __typename ... on LegacyCollectionRelation { promotionalProperties { headline summary media { __typename ...OnImage } } } asset { __typename ...OnListenCreativeWork } } } } } } } } } } }  fragment OnImage on Image { __typename credit altText caption { text @stripHtml } crops(renditionNames: \$renditionNames) { renditions { url name } } }  fragment OnAudio on Audio { __typename audioContentType fileUrl length sourceId summary uri }  fragment ShowInformation on LegacyCollection { __typename uri url name longDescription mobileHeader promotionalMedia { __typename ...OnImage } }  fragment OnHasPromotionalProperties on HasPromotionalProperties { __typename ... on Promo { targetUrl } ... on CreativeWork { bylines { renderedRepresentation @stripHtml } section { displayName } kicker wordCount } ... on Published { uri url firstPublished lastMajorModification } promotionalHeadline promotionalSummary promotionalMedia { __typename ...OnImage } }  fragment OnListenCreativeWork on CreativeWork { __typename ... on CreativeWork { summary featuredAudio { asset { __typename ...OnAudio } } collections { __typename collectionType slug ...ShowInformation } } ... on HasPromotions { promotions { name promotionalProperties { headline summary media { __typename ...OnImage ... on Video { __typename uri renditions { type url } } } } } } ...OnHasPromotionalProperties ... on Article { featuredAudio { asset { __typename ...OnAudio } } promotions { name promotionalProperties { headline summary media { __typename ...OnImage ... on Video { __typename uri renditions { type url } } } } } } ... on AudioContainer { audio { __typename ...OnAudio } } }"
  }

  /**
   * Headline and summary are required and media may be null; equals and hashCode cover all three
   * fields.
   */
  class PromotionalProperty(
    val headline: String,
    val summary: String,
    val media: Media?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PromotionalProperty) return false
      if (this.headline != other.headline) return false
      if (this.summary != other.summary) return false
      if (this.media != other.media) return false
      return true
    }

    /**
     * A standard 31-multiplier fold: with headline hash h, summary hash s and a null media, the
     * result is 31*(31*h+s).
     */
    override fun hashCode(): Int {
      var result = headline.hashCode()
      result = 31 * result + summary.hashCode()
      result = 31 * result + (media?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "PromotionalProperty(headline=$headline, summary=$summary, media=$media)"
  }

  /**
   * One top-level container, holding its label plus relations whose asset may itself be a
   * collection.
   */
  class Container(
    val label: String,
    val relations: List<RelationWithAsset>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Container) return false
      if (this.label != other.label) return false
      if (this.relations != other.relations) return false
      return true
    }

    override fun hashCode(): Int {
      var result = label.hashCode()
      result = 31 * result + relations.hashCode()
      return result
    }

    override fun toString(): String = "Container(label=$label, relations=$relations)"
  }

  /**
   * Root of the parsed response; legacyCollection is null when the response carries a null
   * legacyCollection, and toString labels the object Data.
   */
  class ListenFrontPageData(
    val legacyCollection: LegacyCollection?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListenFrontPageData) return false
      if (this.legacyCollection != other.legacyCollection) return false
      return true
    }

    override fun hashCode(): Int = legacyCollection?.hashCode() ?: 0

    override fun toString(): String = "Data(legacyCollection=$legacyCollection)"
  }

  /**
   * Top-level grouping, directly under legacyCollection.
   */
  class Grouping(
    val containers: List<Container>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Grouping) return false
      if (this.containers != other.containers) return false
      return true
    }

    override fun hashCode(): Int = containers.hashCode()

    override fun toString(): String = "Grouping(containers=$containers)"
  }

  /**
   * Grouping inside a related asset that is itself a collection; toString prints it as Grouping1,
   * so log output does not match the class name.
   */
  class ContainersGrouping(
    val containers: List<RelationsContainer>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContainersGrouping) return false
      if (this.containers != other.containers) return false
      return true
    }

    override fun hashCode(): Int = containers.hashCode()

    override fun toString(): String = "Grouping1(containers=$containers)"
  }

  /**
   * Collection returned for collectionId; equality is by its groupings list, which is
   * order-sensitive.
   */
  class LegacyCollection(
    val groupings: List<Grouping>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LegacyCollection) return false
      if (this.groupings != other.groupings) return false
      return true
    }

    override fun hashCode(): Int = groupings.hashCode()

    override fun toString(): String = "LegacyCollection(groupings=$groupings)"
  }

  /**
   * typename holds the concrete type name from __typename, and onImage holds the OnImage fragment
   * fields and may be null.
   */
  class Media(
    val typename: String,
    val onImage: ImageData?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Media) return false
      if (this.typename != other.typename) return false
      if (this.onImage != other.onImage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (onImage?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Media(__typename=$typename, onImage=$onImage)"
  }

  /**
   * Fields of the inline fragment for assets whose type is LegacyCollection;
   * LegacyCollectionAsset2 holds it as nullable.
   */
  class OnLegacyCollection(
    val groupings: List<ContainersGrouping>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnLegacyCollection) return false
      if (this.groupings != other.groupings) return false
      return true
    }

    override fun hashCode(): Int = groupings.hashCode()

    override fun toString(): String = "OnLegacyCollection(groupings=$groupings)"
  }

  /**
   * Promotional properties of a relation, printed under the name OnLegacyCollectionRelation, which
   * matches the inline fragment in the query.
   */
  class RelationPromotionalProperties(
    val promotionalProperties: List<PromotionalProperty>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RelationPromotionalProperties) return false
      if (this.promotionalProperties != other.promotionalProperties) return false
      return true
    }

    override fun hashCode(): Int = promotionalProperties.hashCode()

    override fun toString(): String = "OnLegacyCollectionRelation(promotionalProperties=$promotionalProperties)"
  }

  /**
   * A top-level relation; the asset may be null and, when present, may carry the inner collection
   * branch.
   */
  class RelationWithAsset(
    val asset: LegacyCollectionAsset2?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RelationWithAsset) return false
      if (this.asset != other.asset) return false
      return true
    }

    override fun hashCode(): Int = asset?.hashCode() ?: 0

    override fun toString(): String = "Relation(asset=$asset)"
  }

  /**
   * Inner relation holding the typename from __typename, an optional creative-work asset and a
   * required promotional-properties part. All three enter equals and hashCode, and toString calls
   * it Relation1.
   */
  class RelationNode(
    val typename: String,
    val asset: CreativeWorkAsset?,
    val onLegacyCollectionRelation: RelationPromotionalProperties,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RelationNode) return false
      if (this.typename != other.typename) return false
      if (this.asset != other.asset) return false
      if (this.onLegacyCollectionRelation != other.onLegacyCollectionRelation) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (asset?.hashCode() ?: 0)
      result = 31 * result + onLegacyCollectionRelation.hashCode()
      return result
    }

    override fun toString(): String = "Relation1(__typename=$typename, asset=$asset, onLegacyCollectionRelation=$onLegacyCollectionRelation)"
  }

  /**
   * Asset of an inner relation; onListenCreativeWork holds the OnListenCreativeWork fragment
   * fields and may be null, and typename names the concrete type.
   */
  class CreativeWorkAsset(
    val typename: String,
    val onListenCreativeWork: OnListenCreativeWork?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreativeWorkAsset) return false
      if (this.typename != other.typename) return false
      if (this.onListenCreativeWork != other.onListenCreativeWork) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (onListenCreativeWork?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Asset1(__typename=$typename, onListenCreativeWork=$onListenCreativeWork)"
  }

  /**
   * Asset of a top-level relation, printed as Asset; its typename and a nullable
   * onLegacyCollection are the only fields compared.
   */
  class LegacyCollectionAsset2(
    val typename: String,
    val onLegacyCollection: OnLegacyCollection?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LegacyCollectionAsset2) return false
      if (this.typename != other.typename) return false
      if (this.onLegacyCollection != other.onLegacyCollection) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (onLegacyCollection?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Asset(__typename=$typename, onLegacyCollection=$onLegacyCollection)"
  }

  /**
   * Inner container, printed as Container1, holding the nested relations.
   */
  class RelationsContainer(
    val relations: List<RelationNode>,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is RelationsContainer) return false
      if (this.relations != other.relations) return false
      return true
    }

    override fun hashCode(): Int = relations.hashCode()

    override fun toString(): String = "Container1(relations=$relations)"
  }

  /**
   * Response parsing goes to ListenFrontPageDataAdapter, wrapped by Apollo's obj() helper for
   * object adapters.
   */
  override fun adapter(): Adapter<ListenFrontPageData> =
      ListenFrontPageDataAdapter.obj()

  /**
   * Sends the full text, fragments included, as the operation document.
   */
  override fun document(): String = queryText

  /**
   * Builds a new CompiledField named data, of the schema's Query type, on each call, taking its
   * selections from ListenFrontPageQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
    .selections(ListenFrontPageQuerySelections.__root)
    .build()

  /**
   * Two queries are equal when both variables match, so Optional.Absent and a present list differ
   * even if that list equals the declared default.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListenFrontPageQuery) return false
    if (this.collectionId != other.collectionId) return false
    if (this.renditionNames != other.renditionNames) return false
    return true
  }

  /**
   * The hash folds the same two variables that equals compares: 31 * collectionId hash +
   * renditionNames hash.
   */
  override fun hashCode(): Int {
    var result = collectionId.hashCode()
    result = 31 * result + renditionNames.hashCode()
    return result
  }

  /**
   * A fixed identifier string, the same for every instance whatever its variables.
   */
  override fun id(): String = "5277183324de516906c7cc719fe9187f88c5c5fd5f8cd062e2cc6866b5a7e258"

  /**
   * Matches the operation name written in queryText.
   */
  override fun name(): String = "GetListenFrontPage"

  /**
   * Variable writing is handed to ListenFrontPageVariablesAdapter along with this query;
   * withDefaults is passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
    ListenFrontPageVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
  }

  /**
   * Prints the variables under collectionID, the GraphQL variable name, rather than the property
   * name.
   */
  override fun toString(): String = "GetListenFrontPageQuery(collectionID=${this.collectionId}, renditionNames=${this.renditionNames})"
}

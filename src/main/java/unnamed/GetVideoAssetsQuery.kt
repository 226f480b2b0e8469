/*
 * Apollo query that fetches a card deck's watch-tab feed by ID. The constructor holds the single
 * variable, and serializeVariables writes it through QuerySerializer. The adapter and rootField
 * tie the response to the generated selections, and document returns the query text from the
 * companion. The result nests optional levels, Data, CardDeck, OnCardDeck and Feed, down to
 * OnWatchTab, so any level may be absent. Equality and hashing use only cardDeckID, so two
 * instances with the same ID behave as one key.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj

@Suppress("KotlinConstantConditions", "LocalVariableName", "RemoveExplicitTypeArguments", "SpellCheckingInspection", "LocalVariableName", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName", "PublicApiImplicitType", "RedundantVisibilityModifier", "CanBeVal", "RedundantSetter", "PropertyName", "PublicApiImplicitType", "EnumEntryName")
public class GetVideoAssetsQuery(
  public val cardDeckID: String
) : Query<GetVideoAssetsQuery.Data> {
  override fun id(): String = "60823c507627f0bab798a2443feea16ecc18464949cfa8dafb6c5bd473c293bb"

  override fun name(): String = "GetVideoAssets"

  override fun document(): String = query()

  /**
   * The data object is read as an object (obj); its cardDeck field is the one that may be null.
   */
  override fun adapter(): Adapter<Data> = GetVideoAssetsResponseAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = QuerySerializer.serialize(writer, this, customScalarAdapters, withDefaultValues)

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.peltador.android.comments.data.type.Query.type)
    .selections(GetVideoAssetsQuerySelections.__root)
    .build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Matches only the same class; cardDeckID is the only field compared, so equals, hashCode and
    // toString agree.
    if (other !is GetVideoAssetsQuery) return false
    return cardDeckID == other.cardDeckID
  }

  override fun hashCode(): Int = cardDeckID.hashCode()

  override fun toString(): String = "GetVideoAssetsQuery(cardDeckID=$cardDeckID)"

  /**
   * cardDeck holds the response's aliased anyWork field and is null when that field is null.
   */
  public data class Data(
    public val cardDeck: CardDeck?
  ) : Query.Data

  /**
   * Any work type can arrive here; onCardDeck is filled only when __typename matches the CardDeck
   * inline fragment, and is null otherwise.
   */
  public data class CardDeck(
    public val __typename: String,
    public val onCardDeck: OnCardDeck?
  )

  /**
   * feed carries the response's asset field under its alias.
   */
  public data class OnCardDeck(
    public val __typename: String,
    public val feed: Feed?
  )

  /**
   * onWatchTab is non-null only when the asset's type matches the onWatchTab fragment.
   */
  public data class Feed(
    public val __typename: String,
    public val onWatchTab: OnWatchTab?
  )

  public companion object {
    /**
     * A single operation string followed by the fragments it spreads: the watch-tab cards pull in
     * the text-run, video and image fragments. Image crops are requested for three fixed rendition
     * names, and cardDeckID is sent as a required String variable.
     */
    public fun query(): String = "query GetVideoAssets(\$cardDeckID: String!) { cardDeck: anyWork(id: \$cardDeckID) { __typename ... on CardDeck { __typename feed: asset { __typename ...onWatchTab } } } }  fragment onTextRunKV on TextRunKV { __typename key content { __typename ... on LineBreakInline { __typename type } ... on TextInline { __typename text formats { __typename ... on BoldFormat { __typename type } ... on ItalicFormat { __typename type } ... on LinkFormat { __typename url title uri } } } } }  fragment onImage on Image { __typename id credit crops(renditionNames: [\"verticalTwoByThree735\",\"articleLarge\",\"jumbo\"]) { __typename name renditions { __typename name url width height } } }  fragment onVideo on Video { __typename communityCommentsSummary { uri assetID commentsOpen commentsEnabled defaultView totalCount totalReadersPicks totalReporterReplies totalTimesPicks prompt showReporterReplySignal } sourceId uri url duration summary transcript embedded promotionalMedia { __typename ...onImage } promotionalHeadline section { __typename name } renditions { __typename aspectRatio type url width height } playlists { uri } }  fragment onWatchTab on WatchTab { __typename cards { __typename key label altText bylines: bylinesText caption: text { __typename ...onTextRunKV } callToActionText callToActionAsset { __typename ... on Published { url uri } } callToActionUrl assets { __typename ... on CreativeWork { __typename section { __typename name } advertisingProperties { sensitivity } ...onVideo ...onImage } } } }"
  }
}

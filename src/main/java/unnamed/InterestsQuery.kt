package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import type.InterestType

/**
 * The user's interests: the order they follow them in, the ranked order with its tracking, the
 * last time one was added for them, and the interests themselves, a page of [limit] at a time.
 * [interestIds] and [interestType], when present, narrow the interests to those ids or that type.
 * Each interest's content comes as JSON text, which InterestParser turns into the app's model.
 */
public data class InterestsQuery(
  public val limit: Optional<Int?> = Optional.Absent,
  public val page: Optional<Int?> = Optional.Absent,
  public val interestIds: Optional<List<Int>?> = Optional.Absent,
  public val interestType: Optional<InterestType?> = Optional.Absent,
) : Query<InterestsQuery.Data> {
  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = InterestsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
    .selections(InterestsQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit =
      QueryFieldWriter.INSTANCE.writeFields(writer, this, customScalarAdapters, withDefaultValues)

  public data class Data(
    public val userInterests: UserInterests?,
  ) : Query.Data

  public data class UserInterests(
    public val order: List<Int>?,
    public val rankedOrder: List<RankedOrder?>?,
    public val lastAutoAddedAt: Long?,
    public val interests: List<Interest?>?,
  )

  public data class RankedOrder(
    public val index: Int?,
    public val trackingParams: List<TrackingParam?>?,
  )

  public data class TrackingParam(
    public val key: String,
    public val `value`: String,
  )

  public data class Interest(
    public val id: Int,
    public val interestType: String,
    public val interestSubType: String?,
    public val name: String?,
    public val updatedAt: Long?,
    public val description: String?,
    public val promoImageURL: String?,
    public val isOpinion: Boolean?,
    public val isEditorsPick: Boolean?,
    public val autoAddedAt: Long?,
    public val url: String?,
    public val content: String?,
  )

  public companion object {
    public const val OPERATION_NAME: String = "Interests"

    public val OPERATION_ID: String =
        "123cb8d1adec1d2e7bbcf58414a9895d4f1e59ef8010a3d1f5699a65752653c7"

    public val DOCUMENT: String =
        "query Interests(\$limit: Int, \$page: Int, \$interestIds: [Int!], \$interestType: InterestType) { " +
        "userInterests(limit: \$limit, page: \$page, interestIds: \$interestIds, interestType: \$interestType) { " +
        "order " +
        "rankedOrder { index trackingParams { key value } } " +
        "lastAutoAddedAt " +
        "interests { id interestType interestSubType name updatedAt description promoImageURL isOpinion isEditorsPick autoAddedAt url content } " +
        "} " +
        "}"
  }
}

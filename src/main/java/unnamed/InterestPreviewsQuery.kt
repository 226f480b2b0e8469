/*
 * Defines the variable-free InterestPreviews query for the Apollo client. It supplies the document
 * text, operation name and id, the adapter that reads Data, and the compiled root field built from
 * InterestPreviewsQuerySelections. Data holds a nullable list whose entries may also be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The previews of the interests the user can follow: name, type, description and promo image
 * of each.
 */
public class InterestPreviewsQuery() : Query<InterestPreviewsQuery.Data> {
  /**
   * With no variables, every instance is the same request, so equality and hash depend only on the
   * class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = InterestPreviewsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query, with
   * InterestPreviewsQuerySelections.__root beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
    .selections(InterestPreviewsQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This operation doesn't have any variable
  }

  public data class Data(
    public val interestPreviews: List<InterestPreview?>?,
  ) : Query.Data

  /**
   * Only id, name and type are non-null, matching the three fields the response adapter requires.
   */
  public data class InterestPreview(
    public val id: Int,
    public val name: String,
    public val type: String,
    public val subtype: String?,
    public val description: String?,
    public val promoImageUrl: String?,
    public val isOpinion: Boolean?,
    public val isEditorsPick: Boolean?,
  )

  public companion object {
    public const val OPERATION_NAME: String = "InterestPreviews"

    public val OPERATION_ID: String =
        "a416f44587a7afc358f21dd4844cf78b1369e8cc3ec71525fcab4bc259bb8a44"

    public val DOCUMENT: String = "query InterestPreviews { " +
        "interestPreviews { id name type subtype description promoImageUrl isOpinion isEditorsPick } " +
        "}"
  }
}

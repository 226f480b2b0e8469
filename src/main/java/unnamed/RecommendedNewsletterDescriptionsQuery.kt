/*
 * Fetches the reader's recommended newsletters and maps the JSON answer to Data and
 * RecommendedNewsletter objects; the query takes no variables. The query class hands Apollo the
 * fixed document, name, id and root adapter.
 * RecommendedNewsletterDescriptionsQuery_ResponseAdapter reads and writes the answer field by
 * field. RecommendedNewsletterDescriptionsQuerySelections describes the same fields as compiled
 * selections for rootField. productCode and name must be present in each newsletter, and each of
 * the other five fields may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString
import type.HelixNewsletterProduct

/**
 * The newsletters recommended to the reader, with what the recommendation pages show of each: its
 * product code, name, subheadline, description, frequency, photo and whether it is published.
 */
public class RecommendedNewsletterDescriptionsQuery : Query<RecommendedNewsletterDescriptionsQuery.Data> {
  /**
   * With no variables, every instance asks the same thing, so any two instances of this class are
   * equal and share one hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the Data adapter so that it opens and closes the data object around the list it
   * reads.
   */
  override fun adapter(): Adapter<Data> = RecommendedNewsletterDescriptionsQuery_ResponseAdapter.Data.obj()

  /**
   * Hangs the selections below from the Query type in the type package.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
    .selections(RecommendedNewsletterDescriptionsQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // This operation has no variables.
  }

  /**
   * recommendedNewsletters is null when the server answers null or leaves the field out. Its
   * entries are read as non-null.
   */
  public data class Data(
    public val recommendedNewsletters: List<RecommendedNewsletter>?,
  ) : Query.Data

  /**
   * The fields follow the order of the adapter's RESPONSE_NAMES, which fills them by index.
   */
  public data class RecommendedNewsletter(
    public val productCode: String,
    public val name: String,
    public val subheadline: String?,
    public val description: String?,
    public val frequency: String?,
    public val photoUrl: String?,
    public val isPublicationEnabled: Boolean?,
  )

  public companion object {
    /** SHA-256 of [OPERATION_DOCUMENT]. */
    public const val OPERATION_ID: String =
        "2387c4294f982b4c717944bd30ccd710deafdccece7eb76c7ffd9acf6ec6d5e9"

    /**
     * Selects the fields with no aliases, so the names in the answer are the property names the
     * adapter looks for.
     */
    public const val OPERATION_DOCUMENT: String =
        "query RecommendedNewsletterDescriptions { recommendedNewsletters { productCode name subheadline description frequency photoUrl isPublicationEnabled } }"

    public const val OPERATION_NAME: String = "RecommendedNewsletterDescriptions"
  }
}

public object RecommendedNewsletterDescriptionsQuery_ResponseAdapter {
  public object Data : Adapter<RecommendedNewsletterDescriptionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("recommendedNewsletters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedNewsletterDescriptionsQuery.Data {
      var _recommendedNewsletters: List<RecommendedNewsletterDescriptionsQuery.RecommendedNewsletter>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Entries are read by obj() with no nullable wrapper, matching the non-null element type
          // in the selections. Only the list as a whole may be null.
          0 -> _recommendedNewsletters = RecommendedNewsletter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RecommendedNewsletterDescriptionsQuery.Data(recommendedNewsletters = _recommendedNewsletters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RecommendedNewsletterDescriptionsQuery.Data) {
      writer.name("recommendedNewsletters")
      RecommendedNewsletter.obj().list().nullable().toJson(writer, customScalarAdapters, value.recommendedNewsletters)
    }
  }

  public object RecommendedNewsletter : Adapter<RecommendedNewsletterDescriptionsQuery.RecommendedNewsletter> {
    /**
     * selectName returns a position in this list, and the when below maps each position to one
     * variable. Reordering the list needs the same change to the indexes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("productCode", "name", "subheadline", "description",
        "frequency", "photoUrl", "isPublicationEnabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RecommendedNewsletterDescriptionsQuery.RecommendedNewsletter {
      var _productCode: String? = null
      var _name: String? = null
      var _subheadline: String? = null
      var _description: String? = null
      var _frequency: String? = null
      var _photoUrl: String? = null
      var _isPublicationEnabled: Boolean? = null
      // Reads until selectName returns an index outside the list, which marks the end of the
      // object. Fields absent from the answer leave their variables null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subheadline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _frequency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isPublicationEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing productCode or name throws IllegalStateException carrying the field's name; the
      // other five fields pass through as null. For example, the answer {productCode:"p",
      // name:"n"} gives a newsletter whose subheadline through isPublicationEnabled are all null.
      return RecommendedNewsletterDescriptionsQuery.RecommendedNewsletter(
        productCode = _productCode ?: throw IllegalStateException("productCode"),
        name = _name ?: throw IllegalStateException("name"),
        subheadline = _subheadline,
        description = _description,
        frequency = _frequency,
        photoUrl = _photoUrl,
        isPublicationEnabled = _isPublicationEnabled,
      )
    }

    /**
     * Writes all seven names, nulls included, so the output has the same shape that fromJson
     * reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: RecommendedNewsletterDescriptionsQuery.RecommendedNewsletter) {
      writer.name("productCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.productCode)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("subheadline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheadline)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("frequency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.frequency)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("isPublicationEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPublicationEnabled)
    }
  }
}

public object RecommendedNewsletterDescriptionsQuerySelections {
  /**
   * The two notNull fields match the fields the adapter requires. The nullable ones match its
   * NullableStringAdapter and NullableBooleanAdapter reads.
   */
  private val __recommendedNewsletters: List<CompiledSelection> = listOf(
    CompiledField.Builder("productCode", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("subheadline", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("frequency", GraphQLString.type).build(),
    CompiledField.Builder("photoUrl", GraphQLString.type).build(),
    CompiledField.Builder("isPublicationEnabled", GraphQLBoolean.type).build(),
  )

  /**
   * recommendedNewsletters itself is nullable, and it holds a list of non-null
   * HelixNewsletterProduct objects.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("recommendedNewsletters", HelixNewsletterProduct.type.notNull().list())
      .selections(__recommendedNewsletters).build(),
  )
}

/*
 * Builds the Apollo GraphQL mutation that subscribes the signed-in user to newsletters, and reads
 * its answer back into typed data. The operation writes its single variable, the product list, as
 * a JSON array, and hands Apollo its response adapter and compiled selection tree.
 * SubscribeNewsletterMutation_ResponseAdapter turns the response's data object into Data and
 * SubscribeNewsletter. SubscribeNewsletterMutationSelections mirrors OPERATION_DOCUMENT field by
 * field, so the document, the data classes, the adapters and the selections must change together.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.type.GraphQLID
import type.NewsletterProductsInput
import type.NewsletterSubscription
import type.adapter.NewsletterProductsInput_InputAdapter

/**
 * Subscribes the signed-in user to each newsletter of [newsletterProducts]; the answer carries the
 * id of the subscription made.
 */
public data class SubscribeNewsletterMutation(
  public val newsletterProducts: List<NewsletterProductsInput>,
) : Mutation<SubscribeNewsletterMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the Data adapter so that it reads and writes the enclosing JSON object around the
   * fields Data handles.
   */
  override fun adapter(): Adapter<Data> = SubscribeNewsletterMutation_ResponseAdapter.Data.obj()

  /**
   * The root is the mutation type under the name "data", and its children are the compiled
   * selections below rather than a parse of OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
    .selections(SubscribeNewsletterMutationSelections.__root)
    .build()

  /**
   * newsletterProducts is the only variable and is non-null, so it is written whatever
   * withDefaultValues says; for two products the variables become {"newsletterProducts": [{...},
   * {...}]}.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("newsletterProducts")
    // Each product goes through the generated input adapter, and list() writes them as one JSON
    // array in the order given; an empty list writes [].
    NewsletterProductsInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, newsletterProducts)
  }

  public data class Data(
    public val subscribeNewsletter: SubscribeNewsletter?,
  ) : Mutation.Data

  public data class SubscribeNewsletter(
    public val id: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "83a745b7490ba4bcaa7aad6e05cb9759d5272a50d27fbd16a9869d22ffbb3f88"

    /**
     * The $ is escaped so that Kotlin keeps $newsletterProducts as the GraphQL variable instead of
     * interpolating it.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation SubscribeNewsletter(\$newsletterProducts: [NewsletterProductsInput!]!) { subscribeNewsletter(newsletterProducts: \$newsletterProducts) { id } }"

    public const val OPERATION_NAME: String = "SubscribeNewsletter"
  }
}

public object SubscribeNewsletterMutation_ResponseAdapter {
  public object Data : Adapter<SubscribeNewsletterMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("subscribeNewsletter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscribeNewsletterMutation.Data {
      // Starts null, so a response without the subscribeNewsletter key still gives a Data whose
      // field is null.
      var _subscribeNewsletter: SubscribeNewsletterMutation.SubscribeNewsletter? = null
      while (true) {
        // selectName answers 0 only for the one known name; any other answer ends the loop, and
        // Data is built from what was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without calling the inner adapter; otherwise
          // obj() reads the nested object's braces around the SubscribeNewsletter fields.
          0 -> _subscribeNewsletter = SubscribeNewsletter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscribeNewsletterMutation.Data(subscribeNewsletter = _subscribeNewsletter)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SubscribeNewsletterMutation.Data) {
      writer.name("subscribeNewsletter")
      // Writes the same shape fromJson reads, naming the field even when its value is null.
      SubscribeNewsletter.obj().nullable().toJson(writer, customScalarAdapters, value.subscribeNewsletter)
    }
  }

  public object SubscribeNewsletter : Adapter<SubscribeNewsletterMutation.SubscribeNewsletter> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscribeNewsletterMutation.SubscribeNewsletter {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a plain nullable string, though the selection types it as a GraphQL ID.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubscribeNewsletterMutation.SubscribeNewsletter(id = _id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SubscribeNewsletterMutation.SubscribeNewsletter) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

public object SubscribeNewsletterMutationSelections {
  /**
   * Must list the same fields the document selects under subscribeNewsletter, which here is only
   * id.
   */
  private val __subscribeNewsletter: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type).build(),
  )

  /**
   * The argument binds the schema's newsletterProducts argument to the variable of the same name
   * that serializeVariables writes.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("subscribeNewsletter", NewsletterSubscription.type)
      .arguments(listOf(CompiledArgument.Builder(type.Mutation.__subscribeNewsletter_newsletterProducts)
        .value(CompiledVariable("newsletterProducts")).build()))
      .selections(__subscribeNewsletter).build(),
  )
}

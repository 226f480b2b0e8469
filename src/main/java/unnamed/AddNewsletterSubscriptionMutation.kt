/*
 * Describes one GraphQL mutation for the Apollo runtime: the operation text and name, the writer
 * of its variables, the response adapters that read the reply, and the compiled selection tree
 * that rootField exposes. When the mutation runs, serializeVariables writes the newsletterProducts
 * list. The reply's data object is read by AddNewsletterSubscriptionMutation_ResponseAdapter.Data,
 * which hands the nested object to the AddNewsletterSubscription adapter. The operation string,
 * the RESPONSE_NAMES lists and the selections must all name the same fields, or parsing and field
 * lookup stop matching.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.type.GraphQLString
import type.NewsletterProductsInput
import type.adapter.NewsletterProductsInput_InputAdapter

/**
 * Adds the newsletters of [newsletterProducts] to the signed-in user's subscriptions (the onboarding's newsletter step);
 * the answer carries the service's message.
 */
public data class AddNewsletterSubscriptionMutation(
  public val newsletterProducts: List<NewsletterProductsInput>,
) : Mutation<AddNewsletterSubscriptionMutation.Data> {
  /**
   * The operation text sent to the server; its variable and field names must match
   * serializeVariables and the RESPONSE_NAMES lists below.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the Data adapter so it reads and writes a whole JSON object around its fromJson
   * and toJson.
   */
  override fun adapter(): Adapter<Data> = AddNewsletterSubscriptionMutation_ResponseAdapter.Data.obj()

  /**
   * The root is the Mutation type's data field, and its children come from the selections object
   * at the end of the file.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
    .selections(AddNewsletterSubscriptionMutationSelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The variable is written under the name the document declares as $newsletterProducts.
    writer.name("newsletterProducts")
    // The list is non-null in the document, so it has no nullable wrapper, and each element goes
    // through the input type's adapter as an object.
    NewsletterProductsInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, newsletterProducts)
  }

  /**
   * addNewsletterSubscription is null when the reply carries the field as null or leaves it out.
   */
  public data class Data(
    public val addNewsletterSubscription: AddNewsletterSubscription?,
  ) : Mutation.Data

  public data class AddNewsletterSubscription(
    public val returnMessage: String?,
  )

  public companion object {
    /** No persisted-query hash is known; the id is the operation's name. */
    public const val OPERATION_ID: String = "AddNewsletterSubscription"

    /**
     * The \$ escapes Kotlin's string template, so the text holds a literal $newsletterProducts.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation AddNewsletterSubscription(\$newsletterProducts: [NewsletterProductsInput!]!) { addNewsletterSubscription(newsletterProducts: \$newsletterProducts) { returnMessage } }"

    public const val OPERATION_NAME: String = "AddNewsletterSubscription"
  }
}

public object AddNewsletterSubscriptionMutation_ResponseAdapter {
  public object Data : Adapter<AddNewsletterSubscriptionMutation.Data> {
    /**
     * selectName returns 0 for this, the only name in the list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("addNewsletterSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddNewsletterSubscriptionMutation.Data {
      var _addNewsletterSubscription: AddNewsletterSubscriptionMutation.AddNewsletterSubscription? = null
      // Any result other than 0 ends the loop, so the end of the object stops reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addNewsletterSubscription = AddNewsletterSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, the variable is still null, and the reply yields Data with a
      // null field.
      return AddNewsletterSubscriptionMutation.Data(addNewsletterSubscription = _addNewsletterSubscription)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AddNewsletterSubscriptionMutation.Data) {
      writer.name("addNewsletterSubscription")
      // nullable() writes a JSON null when the value is null.
      AddNewsletterSubscription.obj().nullable().toJson(writer, customScalarAdapters, value.addNewsletterSubscription)
    }
  }

  public object AddNewsletterSubscription : Adapter<AddNewsletterSubscriptionMutation.AddNewsletterSubscription> {
    public val RESPONSE_NAMES: List<String> = listOf("returnMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddNewsletterSubscriptionMutation.AddNewsletterSubscription {
      var _returnMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Accepts either a JSON string or null, matching the nullable returnMessage.
          0 -> _returnMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddNewsletterSubscriptionMutation.AddNewsletterSubscription(returnMessage = _returnMessage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: AddNewsletterSubscriptionMutation.AddNewsletterSubscription) {
      writer.name("returnMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.returnMessage)
    }
  }
}

public object AddNewsletterSubscriptionMutationSelections {
  /**
   * returnMessage is a nullable String here, the same as the property it fills.
   */
  private val __addNewsletterSubscription: List<CompiledSelection> = listOf(
    CompiledField.Builder("returnMessage", GraphQLString.type).build(),
  )

  /**
   * The argument is bound to the newsletterProducts variable rather than a literal, so its value
   * comes from serializeVariables when the mutation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("addNewsletterSubscription", ObjectType.Builder("AddNewsletterSubscriptionResult").build())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("newsletterProducts").build())
        .value(CompiledVariable("newsletterProducts")).build()))
      .selections(__addNewsletterSubscription).build(),
  )
}

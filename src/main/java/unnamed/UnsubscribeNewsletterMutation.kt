/*
 * Defines the Apollo mutation that unsubscribes from a newsletter and the compiled selections that
 * describe its answer. The operation supplies its document, name and id, and writes productCode as
 * its one variable. Its adapter turns the response into Data2. rootField builds the field tree
 * from UnsubscribeNewsletterMutationSelections, which mirrors the fields the document asks for.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.type.GraphQLBoolean
import com.peltador.android.comments.data.type.GraphQLString
import type.UnSubscribeNewsletterResult

/**
 * Unsubscribes the signed-in user from the newsletter [productCode]; the answer repeats the code
 * and says whether it worked. UnsubscribeNewsletterAdapter reads Data2, ProductSuccessAdapter the
 * result.
 */
public data class UnsubscribeNewsletterMutation(
  public val productCode: String,
) : Mutation<UnsubscribeNewsletterMutation.Data2> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The cast relies on the adapter's real type, and obj() wraps it to read Data2 from the
   * enclosing JSON object.
   */
  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Data2> = (UnsubscribeNewsletterAdapter.INSTANCE as Adapter<Data2>).obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
    .selections(UnsubscribeNewsletterMutationSelections.__root)
    .build()

  /**
   * withDefaultValues is ignored here. The only variable is required, so it is always written as a
   * plain string under its variable name.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("productCode")
    StringAdapter.toJson(writer, customScalarAdapters, productCode)
  }

  public data class Data2(
    public val unSubscribeNewsletter: UnsubscribeNewsletter,
  ) : Mutation.Data

  /**
   * productCode may come back null, but success is always present, matching the nullable and
   * non-null fields declared in the selections below.
   */
  public data class UnsubscribeNewsletter(
    public val productCode: String?,
    public val success: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "f44d9cfe1ee2955a8aaab8069e015079cadd647003bcd3bbf67623739650ede1"

    /**
     * The input object is built inline in the document, so productCode reaches the server only as
     * the variable.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation UnsubscribeNewsletter(\$productCode: String!) { unSubscribeNewsletter(unSubscribeNewsletterInput: { productCode: \$productCode } ) { productCode success } }"

    public const val OPERATION_NAME: String = "UnsubscribeNewsletter"
  }
}

public object UnsubscribeNewsletterMutationSelections {
  private val __unSubscribeNewsletter: List<CompiledSelection> = listOf(
    CompiledField.Builder("productCode", GraphQLString.type).build(),
    CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build(),
  )

  /**
   * The root field takes one argument, the input object. Its productCode entry refers to the
   * variable rather than a fixed value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("unSubscribeNewsletter", UnSubscribeNewsletterResult.type.notNull())
      .arguments(listOf(CompiledArgument.Builder(type.Mutation.__unSubscribeNewsletter_unSubscribeNewsletterInput)
        .value(mapOf("productCode" to CompiledVariable("productCode"))).build()))
      .selections(__unSubscribeNewsletter).build(),
  )
}

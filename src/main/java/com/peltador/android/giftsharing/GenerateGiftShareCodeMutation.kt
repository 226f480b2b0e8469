/*
 * Describes the GraphQL mutation that asks the server to create a share code for a URL, optionally
 * with ShareCodeOptions. The client reads id, document and name to send it, calls
 * serializeVariables to write url and options, and uses adapter and rootField to parse the reply
 * into GenerateGiftShareCodeData. The reply holds one CreateShareCode whose __typename decides
 * which fragment field is filled: onShareCodeData on success or onShareCodeError on failure.
 */
package com.peltador.android.giftsharing

import unnamed.GenerateGiftShareCodeDataAdapter
import unnamed.GenerateGiftShareCodeVariablesAdapter
import com.apollographql.apollo.api.Mutation
import unnamed.OnShareCodeData
import unnamed.OnShareCodeError
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.ShareCodeOptions
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import unnamed.GenerateGiftShareCodeMutationSelections

data class GenerateGiftShareCodeMutation(val url: Any, val options: Optional<ShareCodeOptions>) :
    Mutation<GenerateGiftShareCodeMutation.GenerateGiftShareCodeData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "GenerateGiftShareCode"

  override fun adapter(): Adapter<GenerateGiftShareCodeData> =
      GenerateGiftShareCodeDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type.Mutation.type)
      .selections(GenerateGiftShareCodeMutationSelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GenerateGiftShareCodeVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * createShareCode is null when the reply carries no result, and GiftSharingApiImpl treats that
   * as a failure.
   */
  data class GenerateGiftShareCodeData(val createShareCode: CreateShareCode?) : Mutation.Data {
    override fun toString(): String = "Data(createShareCode=$createShareCode)"
  }

  data class CreateShareCode(val __typename: String, val onShareCodeData: OnShareCodeData?,
      val onShareCodeError: OnShareCodeError?)

  companion object {
    /**
     * Returned by id(); Apollo can send it in place of the document text.
     */
    const val OPERATION_ID: String = "3d2c5df5c04a217bc5a8bda41db87167ef0fd2badfca3eac03b7c86c0db475ae"

    /**
     * The selections here must match what GenerateGiftShareCodeDataAdapter parses; url is declared
     * NonEmptyString! in the document although the Kotlin property is Any.
     */
    val QUERY_DOCUMENT: String
      get() = "mutation GenerateGiftShareCode(\$url: NonEmptyString!, \$options: ShareCodeOptions) { createShareCode(url: \$url, options: \$options) { __typename ...OnShareCodeData ...OnShareCodeError } }  fragment OnShareCodeData on ShareCodeData { __typename url code remaining contents { __typename uri url creationDate expirationDate regiId } }  fragment OnShareCodeError on ShareCodeError { __typename code message }"
  }
}

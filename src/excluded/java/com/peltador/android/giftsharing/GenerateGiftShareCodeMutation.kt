package com.peltador.android.giftsharing

import unnamed.GenerateGiftShareCodeDataAdapter
import unnamed.GenerateGiftShareCodeVariablesAdapter
import unnamed.GraphQLMutation
import unnamed.GraphQLOperation
import unnamed.OnShareCodeData
import unnamed.OnShareCodeError
import unnamed.OptionalInput
import unnamed.ResponseAdapter
import unnamed.ResponseJsonWriter
import unnamed.ScalarAdapters
import unnamed.ShareCodeOptions
import unnamed.toObjectAdapter

data class GenerateGiftShareCodeMutation(val url: Any, val options: OptionalInput<ShareCodeOptions>) :
    GraphQLMutation<GenerateGiftShareCodeMutation.GenerateGiftShareCodeData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = "GenerateGiftShareCode"

  override fun adapter(): ResponseAdapter<GenerateGiftShareCodeData> =
      GenerateGiftShareCodeDataAdapter.toObjectAdapter()

  override fun serializeVariables(writer: ResponseJsonWriter, customScalarAdapters: ScalarAdapters,
      withDefaultValues: Boolean) {
    GenerateGiftShareCodeVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class GenerateGiftShareCodeData(val createShareCode: CreateShareCode?) : GraphQLOperation.Data {
    override fun toString(): String = "Data(createShareCode=$createShareCode)"
  }

  /**
   * The document spreads one fragment per result type, so __typename decides which of these two
   * fields is filled; the other stays null.
   */
  data class CreateShareCode(val __typename: String, val onShareCodeData: OnShareCodeData?,
      val onShareCodeError: OnShareCodeError?)

  companion object {
    /**
     * Pairs with QUERY_DOCUMENT: id() and document() must describe the same operation, so change
     * both together.
     */
    const val OPERATION_ID: String = "3d2c5df5c04a217bc5a8bda41db87167ef0fd2badfca3eac03b7c86c0db475ae"

    /**
     * $url is a required NonEmptyString; $options is nullable and may be omitted.
     */
    val QUERY_DOCUMENT: String
      get() = "mutation GenerateGiftShareCode(\$url: NonEmptyString!, \$options: ShareCodeOptions) { createShareCode(url: \$url, options: \$options) { __typename ...OnShareCodeData ...OnShareCodeError } }  fragment OnShareCodeData on ShareCodeData { __typename url code remaining contents { __typename uri url creationDate expirationDate regiId } }  fragment OnShareCodeError on ShareCodeError { __typename code message }"
  }
}

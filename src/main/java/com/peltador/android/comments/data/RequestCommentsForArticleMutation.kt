/*
 * Defines one GraphQL mutation for the Apollo client. The client sends OPERATION_DOCUMENT with the
 * single input variable, which the variables adapter writes, and reads the reply through the
 * response adapter into Data. The nested classes follow the document's selection: commenterRequest
 * may be null, but its id is required.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.RequestCommentsForArticleMutation_ResponseAdapter
import com.peltador.android.comments.data.adapter.RequestCommentsForArticleMutation_VariablesAdapter
import com.peltador.android.comments.data.selections.RequestCommentsForArticleMutationSelections
import com.peltador.android.comments.data.type.CreateCommenterRequestInput
import com.peltador.android.comments.data.type.Mutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj

data class RequestCommentsForArticleMutation(
  val input: CreateCommenterRequestInput
) : com.apollographql.apollo.api.Mutation<RequestCommentsForArticleMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is a field named data of type Mutation, and its sub-fields come from the selections
   * object, which lists the same fields as the nested classes below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(RequestCommentsForArticleMutationSelections.__root)
      .build()

  override fun adapter(): Adapter<Data> =
      RequestCommentsForArticleMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Hands the work to the variables adapter, which writes input as JSON; withDefaultValues is
    // passed on unchanged.
    RequestCommentsForArticleMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  data class Data(
    val createCommenterRequest: CreateCommenterRequest
  ) : com.apollographql.apollo.api.Mutation.Data

  /**
   * commenterRequest is nullable, so a reply can hold createCommenterRequest yet carry no request
   * id.
   */
  data class CreateCommenterRequest(
    val commenterRequest: CommenterRequest?
  )

  data class CommenterRequest(
    val id: String
  )

  companion object {
    /**
     * id() returns this value, next to name() and document().
     */
    const val OPERATION_ID: String =
        "56d0b46311f14bad8895decf1c5b1e2ac4730ad76be1fc0aa0bcc63a89bdb662"

    /**
     * In Kotlin, ${'$'} yields a literal dollar sign, so the text declares $input as a non-null
     * CreateCommenterRequestInput.
     */
    val OPERATION_DOCUMENT: String =
        "mutation RequestCommentsForArticle(${'$'}input: CreateCommenterRequestInput!) { createCommenterRequest(input: ${'$'}input) { commenterRequest { id } } }"

    const val OPERATION_NAME: String = "RequestCommentsForArticle"
  }
}

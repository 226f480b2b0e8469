/*
 * Defines a GraphQL mutation that flags a comment. The caller supplies a `CreateCommentFlagInput`,
 * and `serializeVariables` writes it as `$input` through the variables adapter. `adapter()` parses
 * the response into `Data`, which nests `CreateCommentFlag` and then an optional `CommentFlag`
 * holding three ids. `rootField()` ties the selection tree to the `Mutation` root type.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.CreateCommentFlagMutation_ResponseAdapter
import com.peltador.android.comments.data.adapter.CreateCommentFlagMutation_VariablesAdapter
import com.peltador.android.comments.data.selections.CreateCommentFlagMutationSelections
import com.peltador.android.comments.data.type.CreateCommentFlagInput
import com.peltador.android.comments.data.type.Mutation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj

/**
 * `input` must be non-null because the document declares `$input` as `CreateCommentFlagInput!`.
 */
data class CreateCommentFlagMutation(val input: CreateCommentFlagInput) : com.apollographql.apollo.api.Mutation<CreateCommentFlagMutation.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  /**
   * The selections from `CreateCommentFlagMutationSelections.__root` must agree with the fields in
   * `OPERATION_DOCUMENT`.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(CreateCommentFlagMutationSelections.__root)
      .build()

  override fun adapter() = CreateCommentFlagMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    CreateCommentFlagMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  data class Data(val createCommentFlag: CreateCommentFlag) : com.apollographql.apollo.api.Mutation.Data

  /**
   * `commentFlag` is nullable, so a response can carry `createCommentFlag` with no flag inside it,
   * and callers must check for null.
   */
  data class CreateCommentFlag(val commentFlag: CommentFlag?)

  /**
   * Holds the id of the new flag, the id of the flagged comment and the id of the commenter.
   */
  data class CommentFlag(
    val id: String,
    val commentID: String,
    val commenterID: String
  )

  companion object {
    const val OPERATION_ID: String =
        "f5cfc1fe16070f876240f8296f750b7e6c0250a8ea923c67735820042042ed1a"

    /**
     * Selects only `id`, `commentID` and `commenterID`, which matches the three properties of
     * `CommentFlag`.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateCommentFlag(\$input: CreateCommentFlagInput!) { createCommentFlag(input: \$input) { commentFlag { id commentID commenterID } } }"

    const val OPERATION_NAME: String = "CreateCommentFlag"
  }
}

package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.CreateCommentFlagMutation_ResponseAdapter
import com.peltador.android.comments.data.adapter.CreateCommentFlagMutation_VariablesAdapter
import com.peltador.android.comments.data.selections.CreateCommentFlagMutationSelections
import com.peltador.android.comments.data.type.CreateCommentFlagInput
import com.peltador.android.comments.data.type.Mutation
import unnamed.m33
import unnamed.mgf
import unnamed.n9b
import unnamed.qzd
import unnamed.sb5
import unnamed.uj

/**
 * The document declares $input as non-null, so a flag cannot be created without it.
 */
data class CreateCommentFlagMutation(val input: CreateCommentFlagInput) : qzd {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  fun rootField(): m33 = m33.a("data", Mutation.type)
      .d(CreateCommentFlagMutationSelections.__root)
      .b()

  override fun adapter() = uj.d(CreateCommentFlagMutation_ResponseAdapter.Data, false, 1, null)

  override fun serializeVariables(writer: n9b,
      customScalarAdapters: sb5, withDefaultValues: Boolean) {
    CreateCommentFlagMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  data class Data(val createCommentFlag: CreateCommentFlag) : mgf.a

  /**
   * commentFlag may be null even when the mutation returns, so callers cannot assume a flag was
   * created.
   */
  data class CreateCommentFlag(val commentFlag: CommentFlag?)

  data class CommentFlag(
    val id: String,
    val commentID: String,
    val commenterID: String
  )

  companion object {
    const val OPERATION_ID: String =
        "f5cfc1fe16070f876240f8296f750b7e6c0250a8ea923c67735820042042ed1a"

    /**
     * Only id, commentID and commenterID are requested. A field added to CommentFlag must also be
     * added here and in the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateCommentFlag(\$input: CreateCommentFlagInput!) { createCommentFlag(input: \$input) { commentFlag { id commentID commenterID } } }"

    const val OPERATION_NAME: String = "CreateCommentFlag"
  }
}

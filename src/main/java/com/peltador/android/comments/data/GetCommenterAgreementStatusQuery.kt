/*
 * Describes a GraphQL query that takes no variables and reads whether the current commenter should
 * be shown the community agreement prompt. The operation text comes from OPERATION_DOCUMENT, and
 * no variables are written. The reply is decoded through the response adapter into Data, whose
 * CommunityCommenterAgreement is null when the server returns no such object.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.GetCommenterAgreementStatusQuery_ResponseAdapter
import com.peltador.android.comments.data.selections.GetCommenterAgreementStatusQuerySelections
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj

class GetCommenterAgreementStatusQuery : com.apollographql.apollo.api.Query<GetCommenterAgreementStatusQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(GetCommenterAgreementStatusQuerySelections.__root)
      .build()

  /**
   * This is the same literal as OPERATION_ID and must change together with it.
   */
  override fun id(): String = "4e2fbb4d32845855e814761247c4313a178f450ef0db97d29775daf98e9296b5"

  override fun adapter(): Adapter<Data> =
      GetCommenterAgreementStatusQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The query has no variables, so this writes nothing.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = Unit

  /**
   * Equality depends only on the exact runtime class, so every instance equals every other
   * instance, while subclass instances do not.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class.java == GetCommenterAgreementStatusQuery::class.java

  /**
   * Every instance shares this class-based hash, which keeps hashing consistent with equals.
   */
  override fun hashCode(): Int = GetCommenterAgreementStatusQuery::class.hashCode()

  override fun name(): String = "GetCommenterAgreementStatus"

  data class Data(
    val communityCommenterAgreement: CommunityCommenterAgreement?
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Both flags are non-null Booleans, so a present object always carries a definite true or false
   * for each.
   */
  data class CommunityCommenterAgreement(
    val shouldPrompt: Boolean,
    val hasCommentedBefore: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "4e2fbb4d32845855e814761247c4313a178f450ef0db97d29775daf98e9296b5"

    const val OPERATION_NAME: String = "GetCommenterAgreementStatus"

    val OPERATION_DOCUMENT: String
      get() =
          "query GetCommenterAgreementStatus { communityCommenterAgreement { shouldPrompt hasCommentedBefore } }"
  }
}

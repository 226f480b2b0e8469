/*
 * Describes a GraphQL query that takes no variables and reads the community agreement terms. The
 * operation text comes from OPERATION_DOCUMENT, and no variables are written. The reply is decoded
 * through the response adapter into Data, which holds a nullable CommunityAgreementTerms.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.GetAgreementTermsQuery_ResponseAdapter
import com.peltador.android.comments.data.selections.GetAgreementTermsQuerySelections
import com.peltador.android.comments.data.type.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj

class GetAgreementTermsQuery : com.apollographql.apollo.api.Query<GetAgreementTermsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(GetAgreementTermsQuerySelections.__root)
      .build()

  /**
   * This matches OPERATION_ID and must be kept identical to it.
   */
  override fun id(): String = "4262d3e19ea2e79344c2c342518d5573937ba0cd6f120cb37cecad4ecfe67b95"

  override fun adapter(): Adapter<Data> =
      GetAgreementTermsQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The query declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = Unit

  /**
   * There are no properties to compare, so equality depends only on the exact runtime class. Any
   * two instances are equal, but an instance of a subclass is not.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class.java == GetAgreementTermsQuery::class.java

  /**
   * The hash is based on the class, so every instance gets the same hash, which is consistent with
   * equals.
   */
  override fun hashCode(): Int = GetAgreementTermsQuery::class.hashCode()

  override fun name(): String = "GetAgreementTerms"

  data class Data(
    val communityAgreementTerms: CommunityAgreementTerms?
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * body and agreementText are non-null, while returningCommenterBody may be null. The body fields
   * are lists of strings rather than single strings.
   */
  data class CommunityAgreementTerms(
    val body: List<String>,
    val returningCommenterBody: List<String>?,
    val agreementText: String
  )

  companion object {
    const val OPERATION_ID: String =
        "4262d3e19ea2e79344c2c342518d5573937ba0cd6f120cb37cecad4ecfe67b95"

    const val OPERATION_NAME: String = "GetAgreementTerms"

    val OPERATION_DOCUMENT: String
      get() =
          "query GetAgreementTerms { communityAgreementTerms { body returningCommenterBody agreementText } }"
  }
}

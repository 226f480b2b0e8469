/*
 * Describes one GraphQL mutation that accepts the commenter agreement, and the shape of its reply.
 * A caller sends it using id, document and name, and decodes the reply with the adapter from
 * adapter(). That reply fills Data, then AcceptCommenterAgreement, then an optional Agreement
 * holding the accepted flag. rootField links the reply to the selections on the Mutation root
 * type.
 */
package com.peltador.android.comments.data

import com.peltador.android.comments.data.adapter.AcceptCommenterAgreementMutation_ResponseAdapter
import com.peltador.android.comments.data.selections.AcceptCommenterAgreementMutationSelections
import com.peltador.android.comments.data.type.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj

/**
 * Accept the commenter agreement
 *
 */
class AcceptCommenterAgreementMutation : com.apollographql.apollo.api.Mutation<AcceptCommenterAgreementMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The mutation takes no variables
  }

  override fun adapter(): Adapter<AcceptCommenterAgreementMutation.Data> = AcceptCommenterAgreementMutation_ResponseAdapter.Data.obj()

  @Suppress("USELESS_IS_CHECK")
  override fun equals(other: Any?): Boolean {
    // The operation carries no fields, so any two instances of exactly this class are equal. A
    // subclass instance compares unequal because the exact class is matched.
    return other != null && other::class == AcceptCommenterAgreementMutation::class
  }

  override fun hashCode(): Int {
    // Hashing on the class gives every instance the same hash, which stays consistent with equals.
    return AcceptCommenterAgreementMutation::class.hashCode()
  }

  data class Agreement(
    val accepted: Boolean,
  )

  /**
   * agreement may be null in the reply, so a caller can get no accepted flag at all.
   */
  data class AcceptCommenterAgreement(
    val agreement: Agreement?,
  )

  data class Data(
    val acceptCommenterAgreement: AcceptCommenterAgreement,
  ) : com.apollographql.apollo.api.Mutation.Data

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(AcceptCommenterAgreementMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String = "beff4d001b0f647731cd856f1be70d8d2c47bf5c8b94f4f8cdf63eb5a58fdc66"

    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptCommenterAgreement { acceptCommenterAgreement(input: { client: \"android\" } ) { agreement { accepted } } }"

    const val OPERATION_NAME: String = "AcceptCommenterAgreement"
  }
}

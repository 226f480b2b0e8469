/*
 * Converts the agreement-terms query response between JSON and its Kotlin model classes through
 * the Apollo Adapter interface. Data reads one nullable object and passes it to
 * CommunityAgreementTerms, which reads two lists of strings and one string. Fields may arrive in
 * any order, and each required field is checked only after the object has been read. Writing emits
 * the same names in a fixed order.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetAgreementTermsQuery
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetAgreementTermsQuery_ResponseAdapter {

  /**
   * Reads and writes the root, where an absent or null terms object gives a null value.
   */
  object Data : Adapter<GetAgreementTermsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("communityAgreementTerms")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAgreementTermsQuery.Data {
      var communityAgreementTerms: GetAgreementTermsQuery.CommunityAgreementTerms? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> communityAgreementTerms =
              CommunityAgreementTerms.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetAgreementTermsQuery.Data(
        communityAgreementTerms = communityAgreementTerms
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAgreementTermsQuery.Data
    ) {
      writer.name("communityAgreementTerms")
      CommunityAgreementTerms.obj().nullable().toJson(writer, customScalarAdapters,
          value.communityAgreementTerms)
    }
  }

  object CommunityAgreementTerms : Adapter<GetAgreementTermsQuery.CommunityAgreementTerms> {
    /**
     * The positions in this list match the branches of the when below, so reordering the names
     * means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("body", "returningCommenterBody", "agreementText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAgreementTermsQuery.CommunityAgreementTerms {
      var body: List<String>? = null
      var returningCommenterBody: List<String>? = null
      var agreementText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // body is a list whose string elements are not nullable, and the list itself is checked
          // as required below.
          0 -> body = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // With nullable() after list(), the whole returningCommenterBody list may be null or
          // absent.
          1 -> returningCommenterBody =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> agreementText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing body or agreementText triggers missingField, while returningCommenterBody simply
      // stays null.
      return GetAgreementTermsQuery.CommunityAgreementTerms(
        body = body ?: missingField(reader, "body"),
        returningCommenterBody = returningCommenterBody,
        agreementText = agreementText ?: missingField(reader, "agreementText")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetAgreementTermsQuery.CommunityAgreementTerms
    ) {
      // All three names are always written in this order, and a null returningCommenterBody is
      // written as a JSON null.
      writer.name("body")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.body)
      writer.name("returningCommenterBody")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.returningCommenterBody)
      writer.name("agreementText")
      StringAdapter.toJson(writer, customScalarAdapters, value.agreementText)
    }
  }
}

/*
 * Converts the commenter-agreement status response between JSON and its Kotlin model classes
 * through the Apollo Adapter interface. Data reads one nullable object and passes it to
 * CommunityCommenterAgreement, which reads two required booleans. Writing emits the same fields in
 * the same order.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.GetCommenterAgreementStatusQuery
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetCommenterAgreementStatusQuery_ResponseAdapter {

  /**
   * Reads and writes the root, where an absent or null agreement object gives a null value.
   */
  object Data : Adapter<GetCommenterAgreementStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("communityCommenterAgreement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommenterAgreementStatusQuery.Data {
      var communityCommenterAgreement:
          GetCommenterAgreementStatusQuery.CommunityCommenterAgreement? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> communityCommenterAgreement =
              CommunityCommenterAgreement.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCommenterAgreementStatusQuery.Data(
        communityCommenterAgreement = communityCommenterAgreement
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCommenterAgreementStatusQuery.Data
    ) {
      writer.name("communityCommenterAgreement")
      CommunityCommenterAgreement.obj().nullable().toJson(writer, customScalarAdapters,
          value.communityCommenterAgreement)
    }
  }

  object CommunityCommenterAgreement :
      Adapter<GetCommenterAgreementStatusQuery.CommunityCommenterAgreement> {
    val RESPONSE_NAMES: List<String> = listOf("shouldPrompt", "hasCommentedBefore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCommenterAgreementStatusQuery.CommunityCommenterAgreement {
      // The locals are nullable so that a field that never appeared can be told apart from false,
      // e.g. an object holding only shouldPrompt fails on hasCommentedBefore.
      var shouldPrompt: Boolean? = null
      var hasCommentedBefore: Boolean? = null
      // Names outside RESPONSE_NAMES end the loop, and the two flags may arrive in either order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shouldPrompt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasCommentedBefore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both flags are required, so either one missing makes missingField fail the read rather
      // than default to false.
      return GetCommenterAgreementStatusQuery.CommunityCommenterAgreement(
        shouldPrompt = shouldPrompt ?: missingField(reader, "shouldPrompt"),
        hasCommentedBefore = hasCommentedBefore ?: missingField(reader, "hasCommentedBefore")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCommenterAgreementStatusQuery.CommunityCommenterAgreement
    ) {
      // Both values are non-null here, so each name is always followed by a JSON boolean.
      writer.name("shouldPrompt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldPrompt)
      writer.name("hasCommentedBefore")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasCommentedBefore)
    }
  }
}

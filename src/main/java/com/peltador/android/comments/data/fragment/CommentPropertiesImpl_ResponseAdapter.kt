/*
 * Converts CommentProperties to and from JSON through the Apollo Adapter interface, one field at a
 * time. fromJson gathers each known name into a nullable local and builds the data class only once
 * the required status has been confirmed. toJson writes both keys back in a fixed order. Neither
 * method opens or closes the JSON object, so the caller must already be positioned inside it.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommentStatus
import com.peltador.android.comments.data.type.adapter.CommentStatus_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "PublicApiImplicitType", "RedundantUnitReturnType")
object CommentPropertiesImpl_ResponseAdapter {
  object CommentProperties : Adapter<com.peltador.android.comments.data.fragment.CommentProperties> {
    /**
     * selectName returns the position in this list, so the when branches below must keep this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "approvedCommentsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.CommentProperties {
      var status: CommentStatus? = null
      var approvedCommentsCount: Int? = null

      // The order of fields in the response does not matter: for approvedCommentsCount followed by
      // status, selectName yields 1 then 0, and any result outside the list ends the loop.
      loop@while (true) {
        val __name = reader.selectName(RESPONSE_NAMES)
        when(__name) {
          0 -> status = CommentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> approvedCommentsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only status is enforced, and a missing status throws; approvedCommentsCount may stay null.
      if (status == null) {
        throw missingField(reader, "status")
      }

      return com.peltador.android.comments.data.fragment.CommentProperties(status!!, approvedCommentsCount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.peltador.android.comments.data.fragment.CommentProperties
    ) {
      writer.name("status")
      CommentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      // The key is written even when the count is null, because NullableIntAdapter handles the
      // null value itself.
      writer.name("approvedCommentsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.approvedCommentsCount)
    }
  }
}

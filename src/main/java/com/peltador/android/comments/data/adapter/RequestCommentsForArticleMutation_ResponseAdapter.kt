/*
 * Reads and writes the JSON response of the request-comments mutation as three nested objects:
 * Data holds createCommenterRequest, which holds an optional commenterRequest, which holds a
 * string id. Each fromJson fills one local for each expected name while selectName returns 0, and
 * builds its object once selectName returns anything else. Each toJson writes the same names and
 * nesting that fromJson reads, and obj() opens and closes the JSON object around each nested
 * value.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.RequestCommentsForArticleMutation
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RequestCommentsForArticleMutation_ResponseAdapter {
  /**
   * "createCommenterRequest" is required: if it is still null after the loop,
   * JsonErrors.missingField is raised.
   */
  object Data : Adapter<RequestCommentsForArticleMutation.Data> {
    /**
     * selectName returns an index into this list, so index 0 is the branch taken for
     * createCommenterRequest.
     */
    val RESPONSE_NAMES: List<String> = listOf("createCommenterRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestCommentsForArticleMutation.Data {
      var _createCommenterRequest:
          com.peltador.android.comments.data.RequestCommentsForArticleMutation.CreateCommenterRequest? =
          null
      // The loop ends as soon as selectName returns anything but 0; if a name is seen twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _createCommenterRequest =
                  CreateCommenterRequest.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.RequestCommentsForArticleMutation.Data(_createCommenterRequest
          ?: missingField(reader, "createCommenterRequest"))
    }

    /**
     * Writes the name first and the nested object after it, which is the order a JSON writer needs
     * inside an object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestCommentsForArticleMutation.Data,
    ) {
      writer.name("createCommenterRequest")
      CreateCommenterRequest.obj().toJson(writer, customScalarAdapters,
          value.createCommenterRequest)
    }
  }

  /**
   * commenterRequest is optional: when it is absent or null, the result holds null.
   */
  object CreateCommenterRequest : Adapter<RequestCommentsForArticleMutation.CreateCommenterRequest> {
    val RESPONSE_NAMES: List<String> = listOf("commenterRequest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestCommentsForArticleMutation.CreateCommenterRequest {
      var _commenterRequest:
          com.peltador.android.comments.data.RequestCommentsForArticleMutation.CommenterRequest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() passes a JSON null through as a Kotlin null, so the object adapter is never
          // asked to read it.
          0 ->
              _commenterRequest =
                  CommenterRequest.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.RequestCommentsForArticleMutation.CreateCommenterRequest(_commenterRequest)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestCommentsForArticleMutation.CreateCommenterRequest,
    ) {
      writer.name("commenterRequest")
      // This also goes through nullable(), so a null commenterRequest is written as a JSON null
      // under its name rather than left out.
      CommenterRequest.obj().nullable().toJson(writer,
          customScalarAdapters, value.commenterRequest)
    }
  }

  /**
   * The innermost object: its single id is read as text, and an absent id makes missingField
   * throw, just as a missing createCommenterRequest does.
   */
  object CommenterRequest : Adapter<RequestCommentsForArticleMutation.CommenterRequest> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestCommentsForArticleMutation.CommenterRequest {
      var _id: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.RequestCommentsForArticleMutation.CommenterRequest(_id
          ?: missingField(reader, "id"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestCommentsForArticleMutation.CommenterRequest,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}

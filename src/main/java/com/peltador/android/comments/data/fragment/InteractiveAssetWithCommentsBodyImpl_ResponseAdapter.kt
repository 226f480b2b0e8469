/*
 * Converts the InteractiveAssetWithCommentsBody fragment to and from JSON. The outer adapter
 * matches the top-level fields by position and passes each nested object to one of the two nested
 * adapters below, wrapped in obj(true). Each nested adapter reads __typename, rewinds, and then
 * lets a separate fragment adapter read the same object again. Writing works the same way in
 * reverse: the nested adapters write __typename, and then the fragment adapter adds its fields to
 * the same open object.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object InteractiveAssetWithCommentsBodyImpl_ResponseAdapter {
  object InteractiveAssetWithCommentsBody : Adapter<com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody> {
    /**
     * The order of this list matters, because selectName returns a position in it and the branches
     * 0, 1 and 2 in fromJson depend on that order.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "commentProperties", "curatedAssetComments")

    /**
     * Fields can arrive in any order, and each one is stored when its name matches. The loop ends
     * as soon as selectName returns a value outside 0..2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody {
      var url: String? = null
      var commentProperties: com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CommentProperties? = null
      var curatedAssetComments: com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CuratedAssetComments? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which the nested adapter needs so that it can
          // rewind and read the object a second time.
          1 -> commentProperties = CommentProperties.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null, so curatedAssetComments may be null
          // without causing an error.
          2 -> curatedAssetComments = CuratedAssetComments.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url and commentProperties are required, and missingField throws if either one was never
      // read. A curatedAssetComments that was never read simply stays null.
      return com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody(
        url = url ?: missingField(reader, "url"),
        commentProperties = commentProperties ?: missingField(reader, "commentProperties"),
        curatedAssetComments = curatedAssetComments
      )
    }

    /**
     * This method writes no beginObject or endObject, so the caller must already have opened the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("commentProperties")
      CommentProperties.obj(true).toJson(writer, customScalarAdapters, value.commentProperties)
      writer.name("curatedAssetComments")
      CuratedAssetComments.obj(true).nullable().toJson(writer, customScalarAdapters, value.curatedAssetComments)
    }
  }

  /**
   * Reads one nested object twice: first for __typename, then again from its start for the
   * CommentProperties fragment.
   */
  object CommentProperties : Adapter<com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CommentProperties> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CommentProperties {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start where the loop stopped and could
      // miss fields the loop had already passed.
      reader.rewind()
      val commentProperties = CommentPropertiesImpl_ResponseAdapter.CommentProperties.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment read, so if __typename is missing, the error
      // is thrown after the fragment has already been parsed.
      return com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CommentProperties(
        __typename = __typename ?: missingField(reader, "__typename"),
        commentProperties = commentProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CommentProperties) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes into the same open object, so the output is one flat object
      // that holds __typename next to the fragment's fields.
      CommentPropertiesImpl_ResponseAdapter.CommentProperties.toJson(writer, customScalarAdapters, value.commentProperties)
    }
  }

  /**
   * Uses the same two-pass read as CommentProperties, but the second pass goes through the
   * CuratedAssetCommentsBody fragment adapter.
   */
  object CuratedAssetComments : Adapter<com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CuratedAssetComments> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CuratedAssetComments {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, with an object whose __typename is T, the loop stores T, the rewind returns
      // to the object's first field, and the body adapter reads the object from there.
      reader.rewind()
      val curatedAssetCommentsBody = CuratedAssetCommentsBodyImpl_ResponseAdapter.CuratedAssetCommentsBody.fromJson(reader, customScalarAdapters)
      return com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CuratedAssetComments(
        __typename = __typename ?: missingField(reader, "__typename"),
        curatedAssetCommentsBody = curatedAssetCommentsBody
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CuratedAssetComments) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CuratedAssetCommentsBodyImpl_ResponseAdapter.CuratedAssetCommentsBody.toJson(writer, customScalarAdapters, value.curatedAssetCommentsBody)
    }
  }
}

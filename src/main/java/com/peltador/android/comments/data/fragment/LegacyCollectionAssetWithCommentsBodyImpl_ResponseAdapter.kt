/*
 * Reads and writes the LegacyCollectionAssetWithCommentsBody fragment as JSON. The top-level
 * adapter collects url and the two nested objects, and hands each nested object to a nested
 * adapter through obj(true) so that object can be replayed. Each nested adapter reads __typename,
 * rewinds to the start of the object, and lets the fragment adapter parse the same object. When
 * writing, __typename goes out first, and then the fragment adapter appends its fields to that
 * object.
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

object LegacyCollectionAssetWithCommentsBodyImpl_ResponseAdapter {
  object LegacyCollectionAssetWithCommentsBody : Adapter<com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody> {
    /**
     * Positions in this list are the numbers selectName returns, so reordering it would send
     * values to the wrong variables in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "commentProperties", "curatedAssetComments")

    /**
     * Every field starts out null and is filled only when its name is matched. Any result outside
     * 0..2 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody {
      var url: String? = null
      var commentProperties: com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody.CommentProperties? = null
      var curatedAssetComments: com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody.CuratedAssetComments? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          // The true argument makes obj buffer this object, which allows the nested adapter's
          // rewind to replay it.
          1 -> commentProperties = CommentProperties.obj(true).fromJson(reader, customScalarAdapters)
          // When the JSON value is null, nullable() skips the nested adapter and yields a Kotlin
          // null.
          2 -> curatedAssetComments = CuratedAssetComments.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If url or commentProperties was never seen, missingField throws and parsing fails. Only
      // curatedAssetComments may end up null.
      return com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody(
        url = url ?: missingField(reader, "url"),
        commentProperties = commentProperties ?: missingField(reader, "commentProperties"),
        curatedAssetComments = curatedAssetComments
      )
    }

    /**
     * Emits names and values only, with no object brackets, so it relies on the caller to have
     * opened the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("commentProperties")
      CommentProperties.obj(true).toJson(writer, customScalarAdapters, value.commentProperties)
      writer.name("curatedAssetComments")
      CuratedAssetComments.obj(true).nullable().toJson(writer, customScalarAdapters, value.curatedAssetComments)
    }
  }

  /**
   * Two passes over one nested object: the loop picks up __typename, then
   * CommentPropertiesImpl_ResponseAdapter reads the whole object again.
   */
  object CommentProperties : Adapter<com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody.CommentProperties> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody.CommentProperties {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the object's first field so the fragment adapter sees everything.
      // Without it, the fragment adapter would begin wherever the loop stopped.
      reader.rewind()
      val commentProperties = CommentPropertiesImpl_ResponseAdapter.CommentProperties.fromJson(reader, customScalarAdapters)
      // The fragment is parsed before __typename is verified, so a missing __typename still
      // throws, but only after that second pass.
      return com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody.CommentProperties(
        __typename = __typename ?: missingField(reader, "__typename"),
        commentProperties = commentProperties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody.CommentProperties) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the object that is already open, next to __typename, rather
      // than into a separate nested object.
      CommentPropertiesImpl_ResponseAdapter.CommentProperties.toJson(writer, customScalarAdapters, value.commentProperties)
    }
  }

  /**
   * Uses the same read-rewind-reread pattern as CommentProperties, with CuratedAssetCommentsBody
   * as the fragment adapter.
   */
  object CuratedAssetComments : Adapter<com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody.CuratedAssetComments> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody.CuratedAssetComments {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, if __typename is T, the loop keeps T, this call goes back to the object's
      // start, and the body adapter then reads the full object.
      reader.rewind()
      val curatedAssetCommentsBody = CuratedAssetCommentsBodyImpl_ResponseAdapter.CuratedAssetCommentsBody.fromJson(reader, customScalarAdapters)
      return com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody.CuratedAssetComments(
        __typename = __typename ?: missingField(reader, "__typename"),
        curatedAssetCommentsBody = curatedAssetCommentsBody
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody.CuratedAssetComments) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CuratedAssetCommentsBodyImpl_ResponseAdapter.CuratedAssetCommentsBody.toJson(writer, customScalarAdapters, value.curatedAssetCommentsBody)
    }
  }
}

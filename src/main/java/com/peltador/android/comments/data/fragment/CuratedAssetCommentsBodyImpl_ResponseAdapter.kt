/*
 * Reads and writes CuratedAssetCommentsBody JSON with three nested Adapter objects that mirror the
 * data classes. The outer adapter hands the reply list to ReporterReply, wrapped by obj() and
 * list(). ReporterReply in turn hands author to Author, wrapped by obj(). Each nested JSON object
 * is therefore opened and closed by the wrapper, while the inner adapter reads only its own
 * fields. Every field here is required: each fromJson fills nullable locals, then throws through
 * missingField for the first one still null.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "PublicApiImplicitType", "RedundantUnitReturnType")
object CuratedAssetCommentsBodyImpl_ResponseAdapter {
  object CuratedAssetCommentsBody : Adapter<com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody> {
    /**
     * This is the only name, so index 0 is the reply list and any other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("reporterReplies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody {
      var reporterReplies: List<com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply>? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each list element is read as its own object. An empty array gives an empty list and
          // passes the check below, while an absent key does not.
          0 -> reporterReplies = ReporterReply.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      if (reporterReplies == null) {
        throw missingField(reader, "reporterReplies")
      }

      return com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody(reporterReplies!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody
    ) {
      writer.name("reporterReplies")
      // Uses the same wrapped adapter as reading, so replies go out as an array of objects in list
      // order.
      ReporterReply.obj().list().toJson(writer, customScalarAdapters, value.reporterReplies)
    }
  }

  object ReporterReply : Adapter<com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply> {
    /**
     * The order fixes what selectName returns: author is 0 and createdAt is 1, matching the
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("author", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply {
      var author: com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author? = null
      var createdAt: Any? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> author = Author.obj().fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps the value in whatever shape the JSON had, such as a string, number,
          // map or list, so no timestamp format is enforced here.
          1 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Author is checked first, so when both fields are missing the error names author.
      if (author == null) {
        throw missingField(reader, "author")
      }

      if (createdAt == null) {
        throw missingField(reader, "createdAt")
      }

      return com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply(
        author = author!!,
        createdAt = createdAt!!
      )
    }

    /**
     * Mirrors fromJson: author is written as a nested object through obj(), then createdAt is
     * written through AnyAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply
    ) {
      writer.name("author")
      Author.obj().toJson(writer, customScalarAdapters, value.author)

      writer.name("createdAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  object Author : Adapter<com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author> {
    /**
     * The five names map to indices 0 through 4; inserting a name shifts the later indices and
     * means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("commenterId", "isStaffCommenter", "displayName", "avatarUrl", "isAssetAuthor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author {
      var commenterId: String? = null
      var isStaffCommenter: Boolean? = null
      var displayName: String? = null
      var avatarUrl: String? = null
      var isAssetAuthor: Boolean? = null

      // A repeated name overwrites the earlier value, so the last occurrence wins.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> commenterId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isStaffCommenter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isAssetAuthor = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields are validated in list order, so a response missing both displayName and avatarUrl
      // reports displayName.
      if (commenterId == null) {
        throw missingField(reader, "commenterId")
      }

      if (isStaffCommenter == null) {
        throw missingField(reader, "isStaffCommenter")
      }

      if (displayName == null) {
        throw missingField(reader, "displayName")
      }

      if (avatarUrl == null) {
        throw missingField(reader, "avatarUrl")
      }

      if (isAssetAuthor == null) {
        throw missingField(reader, "isAssetAuthor")
      }

      // The !! operators cannot fail here, because every null case has already thrown above.
      return com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author(
        commenterId = commenterId!!,
        isStaffCommenter = isStaffCommenter!!,
        displayName = displayName!!,
        avatarUrl = avatarUrl!!,
        isAssetAuthor = isAssetAuthor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author
    ) {
      // Writes all five keys in RESPONSE_NAMES order without opening an object; the obj() wrapper
      // used by ReporterReply supplies the enclosing braces.
      writer.name("commenterId")
      StringAdapter.toJson(writer, customScalarAdapters, value.commenterId)

      writer.name("isStaffCommenter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStaffCommenter)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("avatarUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)

      writer.name("isAssetAuthor")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isAssetAuthor)
    }
  }
}

package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.json.JsonReader
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonErrors
import unnamed.JsonWriter3

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "PublicApiImplicitType", "RedundantUnitReturnType")
object CuratedAssetCommentsBodyImpl_ResponseAdapter {
  object CuratedAssetCommentsBody : JsonAdapter2<com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody> {
    /**
     * selectName returns an index into this list. Index 0 is the only name handled; any other
     * index ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("reporterReplies")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody {
      var reporterReplies: List<com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply>? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Each list element is read by the ReporterReply adapter below.
          0 -> reporterReplies = JsonAdapters2.toFlowAdapter(JsonAdapters2.withNullability(ReporterReply)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The field must appear in the response. Its absence throws rather than yielding an empty
      // list.
      if (reporterReplies == null) {
        throw JsonErrors.missingField(reader, "reporterReplies")
      }

      return com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody(reporterReplies!!)
    }

    override fun toJson(
      writer: JsonWriter3,
      customScalarAdapters: CustomScalarAdapters,
      value: com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody
    ) {
      // Writes only the name/value pair. The caller opens and closes the surrounding object.
      writer.name("reporterReplies")
      JsonAdapters2.toFlowAdapter(JsonAdapters2.withNullability(ReporterReply)).toJson(writer, customScalarAdapters, value.reporterReplies)
    }
  }

  object ReporterReply : JsonAdapter2<com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply> {
    /**
     * Order must match the when indexes: 0 is author, 1 is createdAt.
     */
    val RESPONSE_NAMES: List<String> = listOf("author", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply {
      var author: com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author? = null
      var createdAt: Any? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The nested object is parsed by the Author adapter below.
          0 -> author = JsonAdapters2.withNullability(Author).fromJson(reader, customScalarAdapters)
          1 -> createdAt = JsonAdapters2.ANY_ADAPTER.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. author is checked first, so when both are missing the error
      // names author.
      if (author == null) {
        throw JsonErrors.missingField(reader, "author")
      }

      if (createdAt == null) {
        throw JsonErrors.missingField(reader, "createdAt")
      }

      return com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply(
        author = author!!,
        createdAt = createdAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter3,
      customScalarAdapters: CustomScalarAdapters,
      value: com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply
    ) {
      writer.name("author")
      JsonAdapters2.withNullability(Author).toJson(writer, customScalarAdapters, value.author)

      writer.name("createdAt")
      JsonAdapters2.ANY_ADAPTER.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  object Author : JsonAdapter2<com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author> {
    /**
     * The when indexes 0 to 4 follow this order. Reordering the list without the branches would
     * assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("commenterId", "isStaffCommenter", "displayName", "avatarUrl", "isAssetAuthor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author {
      var commenterId: String? = null
      var isStaffCommenter: Boolean? = null
      var displayName: String? = null
      var avatarUrl: String? = null
      var isAssetAuthor: Boolean? = null

      while (true) {
        // A name repeated in the object overwrites the earlier value, so the last occurrence wins.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> commenterId = JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters)
          1 -> isStaffCommenter = JsonAdapters2.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters)
          2 -> displayName = JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters)
          3 -> avatarUrl = JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters)
          4 -> isAssetAuthor = JsonAdapters2.BOOLEAN_ADAPTER.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks run in list order, so the error names the first missing field in this list. No
      // defaults are supplied for any field.
      if (commenterId == null) {
        throw JsonErrors.missingField(reader, "commenterId")
      }

      if (isStaffCommenter == null) {
        throw JsonErrors.missingField(reader, "isStaffCommenter")
      }

      if (displayName == null) {
        throw JsonErrors.missingField(reader, "displayName")
      }

      if (avatarUrl == null) {
        throw JsonErrors.missingField(reader, "avatarUrl")
      }

      if (isAssetAuthor == null) {
        throw JsonErrors.missingField(reader, "isAssetAuthor")
      }

      return com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author(
        commenterId = commenterId!!,
        isStaffCommenter = isStaffCommenter!!,
        displayName = displayName!!,
        avatarUrl = avatarUrl!!,
        isAssetAuthor = isAssetAuthor!!
      )
    }

    override fun toJson(
      writer: JsonWriter3,
      customScalarAdapters: CustomScalarAdapters,
      value: com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author
    ) {
      // Fields are written in the same order as RESPONSE_NAMES.
      writer.name("commenterId")
      JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.commenterId)

      writer.name("isStaffCommenter")
      JsonAdapters2.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isStaffCommenter)

      writer.name("displayName")
      JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("avatarUrl")
      JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.avatarUrl)

      writer.name("isAssetAuthor")
      JsonAdapters2.BOOLEAN_ADAPTER.toJson(writer, customScalarAdapters, value.isAssetAuthor)
    }
  }
}

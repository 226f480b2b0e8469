package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.json.JsonReader
import unnamed.n9b
import unnamed.sb5
import unnamed.sj
import unnamed.uj
import unnamed.zl0

// JSON adapters for the GraphqlComment fragment and its nested types.
object GraphqlCommentImpl_ResponseAdapter {
  /**
   * Both keys are optional lists, so an absent key leaves its field null instead of failing the
   * read.
   */
  object Visible : sj<com.peltador.android.comments.data.fragment.GraphqlComment.Visible> {
    val RESPONSE_NAMES: List<String> = listOf("ALL",
        "NYT_REPLIES")

    override fun fromJson(reader: JsonReader, customScalarAdapters: sb5): com.peltador.android.comments.data.fragment.GraphqlComment.Visible {
      var _ALL: List<String>? = null
      var _NYT_REPLIES: List<String>? = null

      while(true) {
        // Branch numbers are positions in RESPONSE_NAMES, so reordering or inserting a name means
        // renumbering every branch. A key seen twice is read twice and the later value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ALL = uj.b(uj.a(uj.a_4)).fromJson(reader, customScalarAdapters)
          1 -> _NYT_REPLIES = uj.b(uj.a(uj.a_4)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.GraphqlComment.Visible(
          ALL = _ALL,
          NYT_REPLIES = _NYT_REPLIES
      )
    }

    override fun toJson(
      writer: n9b,
      customScalarAdapters: sb5,
      value: com.peltador.android.comments.data.fragment.GraphqlComment.Visible
    ) {
      // Every key name is written unconditionally, in the same order as RESPONSE_NAMES.
      writer.name("ALL")
      uj.b(uj.a(uj.a_4)).toJson(writer, customScalarAdapters, value.ALL)

      writer.name("NYT_REPLIES")
      uj.b(uj.a(uj.a_4)).toJson(writer, customScalarAdapters, value.NYT_REPLIES)
    }
  }

  /**
   * Same dark/light shape as AvatarColor, kept as its own adapter because it produces a different
   * type.
   */
  object ThreadLineColor : sj<com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor> {
    val RESPONSE_NAMES: List<String> = listOf("dark",
        "light")

    override fun fromJson(reader: JsonReader, customScalarAdapters: sb5): com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor {
      var _dark: String? = null
      var _light: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dark = uj.a_4.fromJson(reader, customScalarAdapters)
          1 -> _light = uj.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // dark and light are both required. A missing one is handed to zl0.a with the reader and the
      // key name rather than left null.
      return com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor(
          dark = _dark ?: zl0.a(reader, "dark"),
          light = _light ?: zl0.a(reader, "light")
      )
    }

    override fun toJson(
      writer: n9b,
      customScalarAdapters: sb5,
      value: com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor
    ) {
      writer.name("dark")
      uj.a_4.toJson(writer, customScalarAdapters, value.dark)

      writer.name("light")
      uj.a_4.toJson(writer, customScalarAdapters, value.light)
    }
  }

  object Author : sj<com.peltador.android.comments.data.fragment.GraphqlComment.Author> {
    val RESPONSE_NAMES: List<String> = listOf("avatarColor",
        "threadLineColor", "avatarURL", "id", "isReporter", "location", "name", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: sb5): com.peltador.android.comments.data.fragment.GraphqlComment.Author {
      var _avatarColor: com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor? = null
      var _threadLineColor: com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor? = null
      var _avatarURL: String? = null
      var _id: String? = null
      var _isReporter: Boolean? = null
      var _location: String? = null
      var _name: String? = null
      var _title: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Nested objects are decoded by this file's AvatarColor and ThreadLineColor adapters,
          // each wrapped in uj.d.
          0 -> _avatarColor = uj.d(AvatarColor, false, 1, null).fromJson(reader, customScalarAdapters)
          1 -> _threadLineColor = uj.d(ThreadLineColor, false, 1, null).fromJson(reader, customScalarAdapters)
          2 -> _avatarURL = uj.i.fromJson(reader, customScalarAdapters)
          3 -> _id = uj.a_4.fromJson(reader, customScalarAdapters)
          4 -> _isReporter = uj.f.fromJson(reader, customScalarAdapters)
          5 -> _location = uj.i.fromJson(reader, customScalarAdapters)
          6 -> _name = uj.i.fromJson(reader, customScalarAdapters)
          7 -> _title = uj.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only avatarURL, location, name and title may stay null. avatarColor, threadLineColor, id
      // and isReporter must have been read.
      return com.peltador.android.comments.data.fragment.GraphqlComment.Author(
          avatarColor = _avatarColor ?: zl0.a(reader, "avatarColor"),
          threadLineColor = _threadLineColor ?: zl0.a(reader, "threadLineColor"),
          avatarURL = _avatarURL,
          id = _id ?: zl0.a(reader, "id"),
          isReporter = _isReporter ?: zl0.a(reader, "isReporter"),
          location = _location,
          name = _name,
          title = _title
      )
    }

    override fun toJson(
      writer: n9b,
      customScalarAdapters: sb5,
      value: com.peltador.android.comments.data.fragment.GraphqlComment.Author
    ) {
      writer.name("avatarColor")
      uj.d(AvatarColor, false, 1, null).toJson(writer, customScalarAdapters, value.avatarColor)

      writer.name("threadLineColor")
      uj.d(ThreadLineColor, false, 1, null).toJson(writer, customScalarAdapters, value.threadLineColor)

      writer.name("avatarURL")
      uj.i.toJson(writer, customScalarAdapters, value.avatarURL)

      writer.name("id")
      uj.a_4.toJson(writer, customScalarAdapters, value.id)

      writer.name("isReporter")
      uj.f.toJson(writer, customScalarAdapters, value.isReporter)

      writer.name("location")
      uj.i.toJson(writer, customScalarAdapters, value.location)

      writer.name("name")
      uj.i.toJson(writer, customScalarAdapters, value.name)

      writer.name("title")
      uj.i.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object AvatarColor : sj<com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor> {
    val RESPONSE_NAMES: List<String> = listOf("dark",
        "light")

    override fun fromJson(reader: JsonReader, customScalarAdapters: sb5): com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor {
      var _dark: String? = null
      var _light: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dark = uj.a_4.fromJson(reader, customScalarAdapters)
          1 -> _light = uj.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor(
          dark = _dark ?: zl0.a(reader, "dark"),
          light = _light ?: zl0.a(reader, "light")
      )
    }

    override fun toJson(
      writer: n9b,
      customScalarAdapters: sb5,
      value: com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor
    ) {
      writer.name("dark")
      uj.a_4.toJson(writer, customScalarAdapters, value.dark)

      writer.name("light")
      uj.a_4.toJson(writer, customScalarAdapters, value.light)
    }
  }

  object GraphqlComment : sj<com.peltador.android.comments.data.fragment.GraphqlComment> {
    /**
     * Keep this order in step with the when branches: index 0 is __typename and 12 is visible.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename",
        "id", "text", "replyToID", "replyCount", "replyIDs", "recommendedCount", "author",
        "timesPick", "reporterReply", "acceptedAt", "threadDepth", "visible")

    override fun fromJson(reader: JsonReader, customScalarAdapters: sb5): com.peltador.android.comments.data.fragment.GraphqlComment {
      var __typename: String? = null
      var _id: String? = null
      var _text: String? = null
      var _replyToID: String? = null
      var _replyCount: Int? = null
      var _replyIDs: List<String>? = null
      var _recommendedCount: Int? = null
      var _author: com.peltador.android.comments.data.fragment.GraphqlComment.Author? = null
      var _timesPick: Boolean? = null
      var _reporterReply: Boolean? = null
      // acceptedAt has no typed model here, so whatever uj.m yields is kept as Any?.
      var _acceptedAt: kotlin.Any? = null
      var _threadDepth: Int? = null
      var _visible: com.peltador.android.comments.data.fragment.GraphqlComment.Visible? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = uj.a_4.fromJson(reader, customScalarAdapters)
          1 -> _id = uj.a_4.fromJson(reader, customScalarAdapters)
          2 -> _text = uj.a_4.fromJson(reader, customScalarAdapters)
          3 -> _replyToID = uj.i.fromJson(reader, customScalarAdapters)
          4 -> _replyCount = uj.b.fromJson(reader, customScalarAdapters)
          5 -> _replyIDs = uj.b(uj.a(uj.a_4)).fromJson(reader, customScalarAdapters)
          6 -> _recommendedCount = uj.b.fromJson(reader, customScalarAdapters)
          7 -> _author = uj.d(Author, false, 1, null).fromJson(reader, customScalarAdapters)
          8 -> _timesPick = uj.f.fromJson(reader, customScalarAdapters)
          9 -> _reporterReply = uj.f.fromJson(reader, customScalarAdapters)
          10 -> _acceptedAt = uj.m.fromJson(reader, customScalarAdapters)
          11 -> _threadDepth = uj.k.fromJson(reader, customScalarAdapters)
          // visible is the only nested object with an extra uj.b wrapper. Unlike author, it may
          // end up null.
          12 -> _visible = uj.b(uj.d(Visible, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename, id, text, both counts, author, timesPick and reporterReply are required and go
      // to zl0.a when absent. replyToID, replyIDs, acceptedAt, threadDepth and visible stay null.
      return com.peltador.android.comments.data.fragment.GraphqlComment(
          __typename = __typename ?: zl0.a(reader, "__typename"),
          id = _id ?: zl0.a(reader, "id"),
          text = _text ?: zl0.a(reader, "text"),
          replyToID = _replyToID,
          replyCount = _replyCount ?: zl0.a(reader, "replyCount"),
          replyIDs = _replyIDs,
          recommendedCount = _recommendedCount ?: zl0.a(reader, "recommendedCount"),
          author = _author ?: zl0.a(reader, "author"),
          timesPick = _timesPick ?: zl0.a(reader, "timesPick"),
          reporterReply = _reporterReply ?: zl0.a(reader, "reporterReply"),
          acceptedAt = _acceptedAt,
          threadDepth = _threadDepth,
          visible = _visible
      )
    }

    override fun toJson(
      writer: n9b,
      customScalarAdapters: sb5,
      value: com.peltador.android.comments.data.fragment.GraphqlComment
    ) {
      // All thirteen key names are written, optional ones included, in RESPONSE_NAMES order.
      writer.name("__typename")
      uj.a_4.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      uj.a_4.toJson(writer, customScalarAdapters, value.id)

      writer.name("text")
      uj.a_4.toJson(writer, customScalarAdapters, value.text)

      writer.name("replyToID")
      uj.i.toJson(writer, customScalarAdapters, value.replyToID)

      writer.name("replyCount")
      uj.b.toJson(writer, customScalarAdapters, value.replyCount)

      writer.name("replyIDs")
      uj.b(uj.a(uj.a_4)).toJson(writer, customScalarAdapters, value.replyIDs)

      writer.name("recommendedCount")
      uj.b.toJson(writer, customScalarAdapters, value.recommendedCount)

      writer.name("author")
      uj.d(Author, false, 1, null).toJson(writer, customScalarAdapters, value.author)

      writer.name("timesPick")
      uj.f.toJson(writer, customScalarAdapters, value.timesPick)

      writer.name("reporterReply")
      uj.f.toJson(writer, customScalarAdapters, value.reporterReply)

      writer.name("acceptedAt")
      uj.m.toJson(writer, customScalarAdapters, value.acceptedAt)

      writer.name("threadDepth")
      uj.k.toJson(writer, customScalarAdapters, value.threadDepth)

      writer.name("visible")
      uj.b(uj.d(Visible, false, 1, null)).toJson(writer, customScalarAdapters, value.visible)
    }
  }
}

/*
 * Converts the comment fragment between JSON and its Kotlin model, with one adapter object per
 * type. The comment adapter reads its author and visibility sub-objects through the Author and
 * Visible adapters, and Author in turn reads two dark/light colour pairs. Each fromJson expects
 * the reader to be already inside the type's object. It collects fields in any order into nullable
 * locals, then builds the model, failing on absent required fields. Each toJson writes the fields
 * in one fixed order without opening or closing the object, so nesting relies on the obj() wrapper
 * at the call site.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

// JSON adapters for the GraphqlComment fragment and its nested types.
object GraphqlCommentImpl_ResponseAdapter {
  /**
   * Reads and writes the two optional string lists of a comment's visibility entry; the parent
   * reaches it only through obj().nullable(), so a JSON null for the whole entry never gets here.
   */
  object Visible : Adapter<com.peltador.android.comments.data.fragment.GraphqlComment.Visible> {
    val RESPONSE_NAMES: List<String> = listOf("ALL",
        "NYT_REPLIES")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.GraphqlComment.Visible {
      var _ALL: List<String>? = null
      var _NYT_REPLIES: List<String>? = null

      // selectName yields the index of the next name within RESPONSE_NAMES, so the when branches
      // must stay in the same order as that list; any other result ends the loop, and a name seen
      // twice overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key and an explicit null both leave the list null; inside a present list
          // every element goes through StringAdapter, so elements are non-null strings.
          0 -> _ALL = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _NYT_REPLIES = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check, so an empty object decodes to Visible(ALL = null,
      // NYT_REPLIES = null).
      return com.peltador.android.comments.data.fragment.GraphqlComment.Visible(
          ALL = _ALL,
          NYT_REPLIES = _NYT_REPLIES
      )
    }

    /**
     * Both keys are always emitted, as JSON null when a list is null, and the surrounding braces
     * are left to the caller's obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.peltador.android.comments.data.fragment.GraphqlComment.Visible
    ) {
      writer.name("ALL")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.ALL)

      writer.name("NYT_REPLIES")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.NYT_REPLIES)
    }
  }

  object ThreadLineColor : Adapter<com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor> {
    val RESPONSE_NAMES: List<String> = listOf("dark",
        "light")

    /**
     * Both colours are required: values go through the non-null StringAdapter, and any key still
     * unset after the loop is reported through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor {
      var _dark: String? = null
      var _light: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dark = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _light = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField runs only when a key never appeared, so {"light":"x"} stops decoding with an
      // error naming dark, while {"light":"x","dark":"y"} decodes even though the keys arrive
      // reversed.
      return com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor(
          dark = _dark ?: missingField(reader, "dark"),
          light = _light ?: missingField(reader, "light")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor
    ) {
      writer.name("dark")
      StringAdapter.toJson(writer, customScalarAdapters, value.dark)

      writer.name("light")
      StringAdapter.toJson(writer, customScalarAdapters, value.light)
    }
  }

  /**
   * Decodes the comment author, including two nested colour objects read through the AvatarColor
   * and ThreadLineColor adapters.
   */
  object Author : Adapter<com.peltador.android.comments.data.fragment.GraphqlComment.Author> {
    val RESPONSE_NAMES: List<String> = listOf("avatarColor",
        "threadLineColor", "avatarURL", "id", "isReporter", "location", "name", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.GraphqlComment.Author {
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
          // The colour adapters do not open objects themselves, so obj() wraps them to consume the
          // braces around each nested value.
          0 -> _avatarColor = AvatarColor.obj().fromJson(reader, customScalarAdapters)
          1 -> _threadLineColor = ThreadLineColor.obj().fromJson(reader, customScalarAdapters)
          // avatarURL, location, name and title accept null or absence; id and isReporter use
          // non-null adapters.
          2 -> _avatarURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isReporter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _location = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only avatarColor, threadLineColor, id and isReporter are required; an author JSON holding
      // just those four yields null for the other four.
      return com.peltador.android.comments.data.fragment.GraphqlComment.Author(
          avatarColor = _avatarColor ?: missingField(reader, "avatarColor"),
          threadLineColor = _threadLineColor ?: missingField(reader, "threadLineColor"),
          avatarURL = _avatarURL,
          id = _id ?: missingField(reader, "id"),
          isReporter = _isReporter ?: missingField(reader, "isReporter"),
          location = _location,
          name = _name,
          title = _title
      )
    }

    /**
     * Output order follows RESPONSE_NAMES whatever order the input used, and the four nullable
     * fields are written as JSON null rather than skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.peltador.android.comments.data.fragment.GraphqlComment.Author
    ) {
      writer.name("avatarColor")
      AvatarColor.obj().toJson(writer, customScalarAdapters, value.avatarColor)

      writer.name("threadLineColor")
      ThreadLineColor.obj().toJson(writer, customScalarAdapters, value.threadLineColor)

      writer.name("avatarURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarURL)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("isReporter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isReporter)

      writer.name("location")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.location)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Same dark/light shape and required-field rules as ThreadLineColor, but it produces the
   * separate AvatarColor model, so the two adapters are not interchangeable.
   */
  object AvatarColor : Adapter<com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor> {
    val RESPONSE_NAMES: List<String> = listOf("dark",
        "light")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor {
      var _dark: String? = null
      var _light: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dark = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _light = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor(
          dark = _dark ?: missingField(reader, "dark"),
          light = _light ?: missingField(reader, "light")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor
    ) {
      writer.name("dark")
      StringAdapter.toJson(writer, customScalarAdapters, value.dark)

      writer.name("light")
      StringAdapter.toJson(writer, customScalarAdapters, value.light)
    }
  }

  /**
   * Top-level comment adapter; __typename is the first response name and is read like any other
   * required string.
   */
  object GraphqlComment : Adapter<com.peltador.android.comments.data.fragment.GraphqlComment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename",
        "id", "text", "replyToID", "replyCount", "replyIDs", "recommendedCount", "author",
        "timesPick", "reporterReply", "acceptedAt", "threadDepth", "visible")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.GraphqlComment {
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
      // acceptedAt is untyped: NullableAnyAdapter decodes whatever JSON value arrives into a plain
      // Kotlin value without further conversion.
      var _acceptedAt: kotlin.Any? = null
      var _threadDepth: Int? = null
      var _visible: com.peltador.android.comments.data.fragment.GraphqlComment.Visible? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _replyToID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _replyCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // replyIDs may be absent or null independently of replyCount; nothing here compares the
          // list size with the count.
          5 -> _replyIDs = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _recommendedCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Unlike visible, author has no nullable() wrapper, so it is read as an object every
          // time the key appears.
          7 -> _author = Author.obj().fromJson(reader, customScalarAdapters)
          8 -> _timesPick = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _reporterReply = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _acceptedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          11 -> _threadDepth = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(), so a JSON null becomes null before Visible's fromJson
          // or any brace handling runs.
          12 -> _visible = Visible.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eight of the thirteen fields are required. A comment missing replyCount stops at that
      // missingField even when every other field is present. replyToID, replyIDs, acceptedAt,
      // threadDepth and visible default to null.
      return com.peltador.android.comments.data.fragment.GraphqlComment(
          __typename = __typename ?: missingField(reader, "__typename"),
          id = _id ?: missingField(reader, "id"),
          text = _text ?: missingField(reader, "text"),
          replyToID = _replyToID,
          replyCount = _replyCount ?: missingField(reader, "replyCount"),
          replyIDs = _replyIDs,
          recommendedCount = _recommendedCount ?: missingField(reader, "recommendedCount"),
          author = _author ?: missingField(reader, "author"),
          timesPick = _timesPick ?: missingField(reader, "timesPick"),
          reporterReply = _reporterReply ?: missingField(reader, "reporterReply"),
          acceptedAt = _acceptedAt,
          threadDepth = _threadDepth,
          visible = _visible
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.peltador.android.comments.data.fragment.GraphqlComment
    ) {
      // Fields are written in RESPONSE_NAMES order, with author and visible emitted through the
      // same obj() wrappers used for reading.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("replyToID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.replyToID)

      writer.name("replyCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.replyCount)

      writer.name("replyIDs")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.replyIDs)

      writer.name("recommendedCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.recommendedCount)

      writer.name("author")
      Author.obj().toJson(writer, customScalarAdapters, value.author)

      writer.name("timesPick")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.timesPick)

      writer.name("reporterReply")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.reporterReply)

      writer.name("acceptedAt")
      // acceptedAt goes back out through the same untyped adapter that read it.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.acceptedAt)

      writer.name("threadDepth")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.threadDepth)

      writer.name("visible")
      Visible.obj().nullable().toJson(writer, customScalarAdapters, value.visible)
    }
  }
}

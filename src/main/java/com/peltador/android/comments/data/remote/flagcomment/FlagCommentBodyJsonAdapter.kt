/*
 * Converts a comment-flag request body to and from JSON with Moshi: url and commentLabels go
 * through one String adapter and commentID through a Long adapter. Reading accepts the three names
 * in any order, skips any other field, and throws when any of the three is null or absent. Writing
 * emits all three in a fixed order.
 */
package com.peltador.android.comments.data.remote.flagcomment

import androidx.annotation.Keep
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [FlagCommentBody] (@JsonClass(generateAdapter = true)). */
public class FlagCommentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<FlagCommentBody>() {
  /**
   * The index order here matches the branches in fromJson: 0 for url, 1 for commentID and 2 for
   * commentLabels.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "commentID", "commentLabels")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "commentID")

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("FlagCommentBody").append(')') }

  override fun fromJson(reader: JsonReader): FlagCommentBody {
    // The locals start as null, so a field that never appears can be detected and reported by
    // missingProperty after the loop.
    var url: String? = null
    var commentID: Long? = null
    var commentLabels: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> commentID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentID", "commentID", reader)
        2 -> commentLabels = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentLabels", "commentLabels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing field throws at this point; for example, a body with only url and commentID
    // fails on commentLabels.
    return FlagCommentBody(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        commentID = commentID ?: throw Util.missingProperty("commentID", "commentID", reader),
        commentLabels = commentLabels ?: throw Util.missingProperty("commentLabels", "commentLabels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FlagCommentBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("commentID")
    longAdapter.toJson(writer, value_.commentID)
    writer.name("commentLabels")
    stringAdapter.toJson(writer, value_.commentLabels)
    writer.endObject()
  }
}

/*
 * Reads and writes FlaggedCommentResponse as a JSON object holding one commentID number. Reading
 * matches each key against a prebuilt options table, hands the value to a primitive Long adapter
 * and skips unknown keys; writing emits that single key.
 */
package com.peltador.android.comments.data.remote.flagcomment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
class FlaggedCommentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlaggedCommentResponse>() {
  /**
   * selectName returns 0 for commentID and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commentID")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "commentID")

  override fun fromJson(reader: JsonReader): FlaggedCommentResponse {
    // Stays null until the key is read, so a missing key can be detected after the loop; a
    // repeated key keeps its last value.
    var commentID: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          commentID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentID",
              "commentID", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FlaggedCommentResponse(
        commentID = commentID ?: throw Util.missingProperty("commentID", "commentID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FlaggedCommentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commentID")
    longAdapter.toJson(writer, value_.commentID)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FlaggedCommentResponse)"
}

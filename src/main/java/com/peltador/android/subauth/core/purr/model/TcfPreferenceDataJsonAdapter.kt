/*
 * Converts TcfPreferenceData to and from JSON with a required currentNoticeData member and an
 * optional userTCFData member. fromJson reads the members in any order and skips unknown keys.
 * After the object closes, it checks only currentNoticeData. toJson writes both names every time.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [TcfPreferenceData] (@JsonClass(generateAdapter = true)). */
internal class TcfPreferenceDataJsonAdapter(moshi: Moshi) : JsonAdapter<TcfPreferenceData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currentNoticeData", "userTCFData")

  private val currentTCFNoticeDataAdapter: JsonAdapter<CurrentTCFNoticeData> =
      moshi.adapter(CurrentTCFNoticeData::class.java, emptySet(), "currentNoticeData")

  /**
   * The adapter is typed as nullable so that a JSON null for userTCFData comes back as null
   * instead of being rejected.
   */
  private val nullableUserTCFDataAdapter: JsonAdapter<UserTCFData?> =
      moshi.adapter(UserTCFData::class.java, emptySet(), "userTCFData")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("TcfPreferenceData").append(')') }

  override fun fromJson(reader: JsonReader): TcfPreferenceData {
    var currentNoticeData: CurrentTCFNoticeData? = null
    var userTCFData: UserTCFData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currentNoticeData = currentTCFNoticeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentNoticeData", "currentNoticeData", reader)
        // There is no null check here: an explicit null and an absent key both leave userTCFData
        // null, and both cases build the same object.
        1 -> userTCFData = nullableUserTCFDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TcfPreferenceData(
        currentNoticeData = currentNoticeData ?: throw Util.missingProperty("currentNoticeData", "currentNoticeData", reader),
        userTCFData = userTCFData
    )
  }

  override fun toJson(writer: JsonWriter, value_: TcfPreferenceData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentNoticeData")
    currentTCFNoticeDataAdapter.toJson(writer, value_.currentNoticeData)
    writer.name("userTCFData")
    // A null userTCFData goes out as JSON null, which a writer that does not serialize nulls drops
    // together with its name.
    nullableUserTCFDataAdapter.toJson(writer, value_.userTCFData)
    writer.endObject()
  }
}

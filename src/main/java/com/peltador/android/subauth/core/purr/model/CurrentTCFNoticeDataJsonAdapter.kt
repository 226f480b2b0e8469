/*
 * Reads and writes CurrentTCFNoticeData as a flat JSON object of four integers: tcfVersion, cmpId,
 * cmpVersion and vendorListVersion. One int adapter, obtained once from Moshi, parses all four;
 * fromJson collects them in any order, skips unknown keys and only after the closing brace
 * requires that all four were seen. toJson writes them back in declaration order.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [CurrentTCFNoticeData] (@JsonClass(generateAdapter = true)). */
internal class CurrentTCFNoticeDataJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentTCFNoticeData>() {
  /**
   * selectName returns the position in this list, and the branches 0 to 3 in fromJson follow it,
   * so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tcfVersion", "cmpId", "cmpVersion", "vendorListVersion")

  /**
   * Int::class.java is the primitive int class, so values must be whole numbers in Int range: 1.5
   * fails because truncating it to 1 does not give back 1.5, and 3000000000 fails because the cast
   * clamps it to 2147483647.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "tcfVersion")

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("CurrentTCFNoticeData").append(')') }

  override fun fromJson(reader: JsonReader): CurrentTCFNoticeData {
    var tcfVersion: Int? = null
    var cmpId: Int? = null
    var cmpVersion: Int? = null
    var vendorListVersion: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for any of the four keys fails the parse; a repeated key keeps its last value.
        0 -> tcfVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tcfVersion", "tcfVersion", reader)
        1 -> cmpId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cmpId", "cmpId", reader)
        2 -> cmpVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cmpVersion", "cmpVersion", reader)
        3 -> vendorListVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vendorListVersion", "vendorListVersion", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped name first, then value, because selectName leaves an
          // unmatched name unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so {"cmpId":1} fails naming tcfVersion, the first absent
    // field, though three are missing.
    return CurrentTCFNoticeData(
        tcfVersion = tcfVersion ?: throw Util.missingProperty("tcfVersion", "tcfVersion", reader),
        cmpId = cmpId ?: throw Util.missingProperty("cmpId", "cmpId", reader),
        cmpVersion = cmpVersion ?: throw Util.missingProperty("cmpVersion", "cmpVersion", reader),
        vendorListVersion = vendorListVersion ?: throw Util.missingProperty("vendorListVersion", "vendorListVersion", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentTCFNoticeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tcfVersion")
    intAdapter.toJson(writer, value_.tcfVersion)
    writer.name("cmpId")
    intAdapter.toJson(writer, value_.cmpId)
    writer.name("cmpVersion")
    intAdapter.toJson(writer, value_.cmpVersion)
    writer.name("vendorListVersion")
    intAdapter.toJson(writer, value_.vendorListVersion)
    writer.endObject()
  }
}

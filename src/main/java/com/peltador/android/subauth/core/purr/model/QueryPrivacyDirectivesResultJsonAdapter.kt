/*
 * Converts QueryPrivacyDirectivesResult to and from a JSON object with three required members, and
 * hands each member to the Moshi adapter for its own type. fromJson collects the members in any
 * order into local nulls and skips unknown keys. It builds the result only after the closing
 * brace, so a missing member is reported with the reader's path. toJson writes the same three
 * names in a fixed order. The Moshi instance is used only in the constructor, to look up the three
 * nested adapters.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [QueryPrivacyDirectivesResult] (@JsonClass(generateAdapter = true)). */
internal class QueryPrivacyDirectivesResultJsonAdapter(moshi: Moshi) : JsonAdapter<QueryPrivacyDirectivesResult>() {
  /**
   * Option indexes are what selectName returns and must match the when branches in fromJson: 0 is
   * privacyDirectives, 1 is tcfPreferenceData and 2 is gppPreferenceData.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("privacyDirectives", "tcfPreferenceData", "gppPreferenceData")

  private val privacyDirectivesAdapter: JsonAdapter<PrivacyDirectives> =
      moshi.adapter(PrivacyDirectives::class.java, emptySet(), "privacyDirectives")

  private val tcfPreferenceDataAdapter: JsonAdapter<TcfPreferenceData> =
      moshi.adapter(TcfPreferenceData::class.java, emptySet(), "tcfPreferenceData")

  private val gppPreferenceDataAdapter: JsonAdapter<GppPreferenceData> =
      moshi.adapter(GppPreferenceData::class.java, emptySet(), "gppPreferenceData")

  /**
   * The capacity 50 is the exact length of the text: 21 for the prefix, 28 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("QueryPrivacyDirectivesResult").append(')') }

  override fun fromJson(reader: JsonReader): QueryPrivacyDirectivesResult {
    var privacyDirectives: PrivacyDirectives? = null
    var tcfPreferenceData: TcfPreferenceData? = null
    var gppPreferenceData: GppPreferenceData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a repeated key simply overwrites the earlier
        // value.
        0 -> privacyDirectives = privacyDirectivesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyDirectives", "privacyDirectives", reader)
        1 -> tcfPreferenceData = tcfPreferenceDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tcfPreferenceData", "tcfPreferenceData", reader)
        2 -> gppPreferenceData = gppPreferenceDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gppPreferenceData", "gppPreferenceData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QueryPrivacyDirectivesResult(
        privacyDirectives = privacyDirectives ?: throw Util.missingProperty("privacyDirectives", "privacyDirectives", reader),
        tcfPreferenceData = tcfPreferenceData ?: throw Util.missingProperty("tcfPreferenceData", "tcfPreferenceData", reader),
        gppPreferenceData = gppPreferenceData ?: throw Util.missingProperty("gppPreferenceData", "gppPreferenceData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: QueryPrivacyDirectivesResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("privacyDirectives")
    privacyDirectivesAdapter.toJson(writer, value_.privacyDirectives)
    writer.name("tcfPreferenceData")
    tcfPreferenceDataAdapter.toJson(writer, value_.tcfPreferenceData)
    writer.name("gppPreferenceData")
    gppPreferenceDataAdapter.toJson(writer, value_.gppPreferenceData)
    writer.endObject()
  }
}

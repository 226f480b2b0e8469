/*
 * Reads and writes PreferenceUpdateResult, a JSON object with three optional parts:
 * privacyDirectives, preferences and gppPreferenceData. Each part goes through its own child
 * adapter from Moshi, but unlike the required fields elsewhere in this package nothing here is
 * mandatory, so {} yields a result with all three fields null. toJson always names all three keys
 * in that order.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [PreferenceUpdateResult] (@JsonClass(generateAdapter = true)). */
internal class PreferenceUpdateResultJsonAdapter(moshi: Moshi) : JsonAdapter<PreferenceUpdateResult>() {
  /**
   * Branch numbers 0, 1 and 2 in fromJson match these positions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("privacyDirectives", "preferences", "gppPreferenceData")

  private val nullablePrivacyDirectivesAdapter: JsonAdapter<PrivacyDirectives?> =
      moshi.adapter(PrivacyDirectives::class.java, emptySet(), "privacyDirectives")

  private val nullableUserPrivacyPreferenceAdapter: JsonAdapter<UserPrivacyPreference?> =
      moshi.adapter(UserPrivacyPreference::class.java, emptySet(), "preferences")

  private val nullableGppPreferenceDataAdapter: JsonAdapter<GppPreferenceData?> =
      moshi.adapter(GppPreferenceData::class.java, emptySet(), "gppPreferenceData")

  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("PreferenceUpdateResult").append(')') }

  override fun fromJson(reader: JsonReader): PreferenceUpdateResult {
    var privacyDirectives: PrivacyDirectives? = null
    var preferences: UserPrivacyPreference? = null
    var gppPreferenceData: GppPreferenceData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With a nullable field there is no null check: a JSON null stores null, and when an
        // object is present it is parsed in full by the PrivacyDirectives adapter, whose failure
        // fails this whole parse.
        0 -> privacyDirectives = nullablePrivacyDirectivesAdapter.fromJson(reader)
        1 -> preferences = nullableUserPrivacyPreferenceAdapter.fromJson(reader)
        2 -> gppPreferenceData = nullableGppPreferenceDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, name then value, so extra fields in the response do not stop
          // the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missing-property checks are made, so any subset of the three keys, including none,
    // produces a result.
    return PreferenceUpdateResult(
        privacyDirectives = privacyDirectives,
        preferences = preferences,
        gppPreferenceData = gppPreferenceData
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreferenceUpdateResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("privacyDirectives")
    // For a null field, the writer's serializeNulls setting decides whether the key is kept with a
    // null value or left out.
    nullablePrivacyDirectivesAdapter.toJson(writer, value_.privacyDirectives)
    writer.name("preferences")
    nullableUserPrivacyPreferenceAdapter.toJson(writer, value_.preferences)
    writer.name("gppPreferenceData")
    nullableGppPreferenceDataAdapter.toJson(writer, value_.gppPreferenceData)
    writer.endObject()
  }
}

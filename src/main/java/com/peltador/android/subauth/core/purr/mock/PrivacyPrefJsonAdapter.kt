/*
 * Converts PrivacyPref to and from a JSON object with the keys action, valueLocalToAgent and
 * valueStoredByNyt. fromJson walks the object once, hands each known value to one of two child
 * adapters taken from Moshi at construction, and builds PrivacyPref only after the closing brace;
 * toJson writes the same three keys in a fixed order. Only action is required and must be
 * non-null, while both preference values may be absent or null.
 */
package com.peltador.android.subauth.core.purr.mock

import com.peltador.android.subauth.core.purr.model.UserPrivacyPreferenceValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [PrivacyPref] (@JsonClass(generateAdapter = true)). */
public class PrivacyPrefJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyPref>() {
  /**
   * The when branches in fromJson rely on these positions (0 action, 1 valueLocalToAgent, 2
   * valueStoredByNyt), so reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "valueLocalToAgent", "valueStoredByNyt")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "action")

  private val nullableUserPrivacyPreferenceValueAdapter: JsonAdapter<UserPrivacyPreferenceValue?> =
      moshi.adapter(UserPrivacyPreferenceValue::class.java, emptySet(), "valueLocalToAgent")

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("PrivacyPref").append(')') }

  override fun fromJson(reader: JsonReader): PrivacyPref {
    var action: String? = null
    var valueLocalToAgent: UserPrivacyPreferenceValue? = null
    var valueStoredByNyt: UserPrivacyPreferenceValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for action fails here at once; for the two preference keys, whatever the
        // shared adapter returns, null included, is kept as is.
        0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
        1 -> valueLocalToAgent = nullableUserPrivacyPreferenceValueAdapter.fromJson(reader)
        2 -> valueStoredByNyt = nullableUserPrivacyPreferenceValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 and leaves the name unread when the key is not in options, so
          // both the name and its whole value must be skipped; {"action":"x","extra":[1,2]} parses
          // as if extra were absent.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no action key, such as {}, fails here after being read to its end, while
    // absent preference values simply stay null.
    return PrivacyPref(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        valueLocalToAgent = valueLocalToAgent,
        valueStoredByNyt = valueStoredByNyt
    )
  }

  override fun toJson(writer: JsonWriter, value_: PrivacyPref?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("valueLocalToAgent")
    nullableUserPrivacyPreferenceValueAdapter.toJson(writer, value_.valueLocalToAgent)
    writer.name("valueStoredByNyt")
    nullableUserPrivacyPreferenceValueAdapter.toJson(writer, value_.valueStoredByNyt)
    writer.endObject()
  }
}

/*
 * Reads and writes a JavascriptEventParameter as a JSON object with a required string "type" and
 * an optional string-keyed map "options". fromJson matches each name against a fixed name table
 * and hands its value to a sub-adapter; both sub-adapters are built once from the Moshi instance.
 * Unknown names are skipped. toJson writes both names in a fixed order.
 */
package com.peltador.android.cards.views

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import kotlin.String

/** Moshi's generated adapter of [JavascriptEventParameter] (@JsonClass(generateAdapter = true)). */
public class JavascriptEventParameterJsonAdapter(moshi: Moshi) : JsonAdapter<JavascriptEventParameter>() {
  /**
   * The position of each name here is the number selectName returns in fromJson: "type" is 0 and
   * "options" is 1, so reordering this list breaks the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "options")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableMapOfStringAndAnyAdapter: JsonAdapter<Map<String, Any>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "options")

  override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("JavascriptEventParameter").append(')') }

  override fun fromJson(reader: JsonReader): JavascriptEventParameter {
    var type: String? = null
    var options: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for "type" fails here at once instead of counting as absent. If "type"
        // appears twice, the later value wins.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> options = nullableMapOfStringAndAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent "type" ends in a missing-property error here; absent "options" stays null.
    return JavascriptEventParameter(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        options = options
    )
  }

  override fun toJson(writer: JsonWriter, value_: JavascriptEventParameter?) {
    if (value_ == null) {
      // Only a non-null value can be written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    // The name is written whether or not options is null; the map adapter decides what follows it.
    writer.name("options")
    nullableMapOfStringAndAnyAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}

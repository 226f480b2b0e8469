/*
 * Moshi adapter that reads and writes JavascriptEventParameter as a JSON object with a string
 * "type" and a map "options". Reading fills both from known keys, skips unknown keys and copies
 * onto a default-constructed instance so absent keys keep its values; writing emits both keys in
 * order.
 */
package com.peltador.hybrid.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class JavascriptEventParameterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JavascriptEventParameter>() {
  /**
   * selectName returns 0 for "type", 1 for "options" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableMapOfStringNullableAnyAdapter:
      JsonAdapter<Map<String, @JvmSuppressWildcards Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
      , emptySet(), "options")

  override fun toString(): String = "GeneratedJsonAdapter(JavascriptEventParameter)"

  override fun fromJson(reader: JsonReader): JavascriptEventParameter = reader.readParameter()

  override fun toJson(writer: JsonWriter, value_: JavascriptEventParameter?) =
      writer.writeParameter(value_)

  fun JsonReader.readParameter(): JavascriptEventParameter {
    var type: String? = null
    var options__delegate: Map<String, Any?>? = null
    // Separates an explicit "options": null, which yields null, from a missing key, which keeps
    // the default.
    var option_options: Boolean = false
    beginObject()
    while (hasNext()) {
      when (selectName(this@JavascriptEventParameterJsonAdapter.options)) {
        0 -> {
          // A present but null "type" is rejected, while a missing one falls back to the default
          // below.
          type = this@JavascriptEventParameterJsonAdapter.stringAdapter.fromJson(this) ?:
              throw JsonDataException("Non-null value 'type' was null at $path")
        }
        1 -> {
          options__delegate =
              this@JavascriptEventParameterJsonAdapter.nullableMapOfStringNullableAnyAdapter.fromJson(this)
          option_options = true
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    val defaultResult = JavascriptEventParameter()
    // For example {"type":"x","extra":1} gives type x with default options, while
    // {"type":"x","options":null} gives null options.
    return defaultResult.copy(
        type = type ?: defaultResult.type,
        options = if (option_options) options__delegate else
          defaultResult.options
    )
  }

  fun JsonWriter.writeParameter(value_: JavascriptEventParameter?): Unit {
    if (value_ == null) {
      // Null values must be handled by wrapping this adapter with nullSafe(), which writes JSON
      // null before reaching here.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("type")
    this@JavascriptEventParameterJsonAdapter.stringAdapter.toJson(this, value_.type)
    name("options")
    this@JavascriptEventParameterJsonAdapter.nullableMapOfStringNullableAnyAdapter.toJson(this,
        value_.options)
    endObject()
  }
}

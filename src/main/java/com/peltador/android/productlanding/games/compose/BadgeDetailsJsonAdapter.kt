/*
 * Reads and writes BadgeDetails as a JSON object with "text" and "isVisible" keys. fromJson
 * records in a bitmask which keys arrived, then builds the object with the plain constructor when
 * both are present, or with Kotlin's default-argument constructor so the data class defaults fill
 * any missing key; toJson always writes both keys.
 */
package com.peltador.android.productlanding.games.compose

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [BadgeDetails].
 */
class BadgeDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BadgeDetails>() {

  /**
   * The order here fixes what selectName returns: 0 is text and 1 is isVisible.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "isVisible")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isVisible")

  /**
   * Looked up once and reused; threads racing here only repeat the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BadgeDetails>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("BadgeDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): BadgeDetails {
    var text: String? = null
    var isVisible: Boolean? = false
    // Each set bit marks a parameter that still needs its default; reading text clears bit 0 and
    // reading isVisible clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected rather than replaced by the default.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVisible",
              "isVisible", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared, so -1 becomes 0xfffffffc, means every key was present.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return BadgeDetails(
          text = text as String,
          isVisible = isVisible as Boolean
      )
    } else {
      @Suppress("DEPRECATION", "UNCHECKED_CAST")
      var localConstructor: Constructor<BadgeDetails>? = constructorRef
      if (localConstructor == null) {
        localConstructor = BadgeDetails::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // With only text read, the mask is 0xfffffffe, so isVisible takes its default false; the
      // trailing null fills the marker parameter of that constructor.
      return localConstructor.newInstance(text, isVisible, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BadgeDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("isVisible")
    booleanAdapter.toJson(writer, value_.isVisible)
    writer.endObject()
  }
}

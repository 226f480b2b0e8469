/*
 * Turns a JSON object with keys text and isVisible into BadgeDetailsData and back. Each key that
 * is read clears its bit in a mask. When both keys are seen, the constructor is called directly.
 * Otherwise the class's defaults constructor is looked up by reflection, cached and given the
 * mask, so missing fields take their declared defaults. Unknown keys are skipped, and an explicit
 * null for either key throws.
 */
package com.peltador.android.growthui.landingpage.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [BadgeDetailsData] (@JsonClass(generateAdapter = true)). */
public class BadgeDetailsDataJsonAdapter(moshi: Moshi) : JsonAdapter<BadgeDetailsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "isVisible")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isVisible")

  /**
   * Looked up the first time the reflective path runs and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<BadgeDetailsData>? = null

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("BadgeDetailsData").append(')') }

  override fun fromJson(reader: JsonReader): BadgeDetailsData {
    var text: String? = null
    // Only a placeholder: when isVisible is absent its mask bit stays set, and the defaults
    // constructor ignores this value.
    var isVisible: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isVisible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVisible", "isVisible", reader)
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
    // The mask starts at -1; text clears bit 0 and isVisible clears bit 1, so both seen gives
    // 0xfffffffc. With only text, the mask is 0xfffffffe and isVisible takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BadgeDetailsData(
          text = text as String,
          isVisible = isVisible as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BadgeDetailsData> = this.constructorRef ?: BadgeDetailsData::class.java.getDeclaredConstructor(
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          text,
          isVisible,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BadgeDetailsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always written, in the same order as the options list.
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("isVisible")
    booleanAdapter.toJson(writer, value_.isVisible)
    writer.endObject()
  }
}

/*
 * Reads and writes ScheduledMessageData as a JSON object with seven named fields, using the same
 * presence-mask scheme as the takeover adapter. Each field read clears one bit of mask0; a fully
 * present object goes through the primary constructor, and a partial one goes through the cached
 * reflective defaults constructor. The two intervals share one Long adapter, text uses a String
 * adapter whose null result is rejected, and the four optional copy fields use a nullable String
 * adapter.
 */
package com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
class ScheduledMessageDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScheduledMessageData>() {
  /**
   * Filled lazily by the first partial object and reused afterwards; concurrent first calls may
   * each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<ScheduledMessageData>? = null

  /**
   * The order fixes both the selectName index and the mask bit of each field, so it must stay in
   * step with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTimeInterval",
      "endTimeInterval", "text", "valueProp", "cta", "headline", "subheadline")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "startTimeInterval")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "text")

  /**
   * Used for valueProp, cta, headline and subheadline, so JSON null is accepted for each of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valueProp")

  override fun fromJson(reader: JsonReader): ScheduledMessageData {
    // The 0 placeholders can be unboxed into the primitive constructor parameters, and they match
    // the declared defaults as well.
    var startTimeInterval: Long? = 0
    var endTimeInterval: Long? = 0
    var text: String? = null
    var valueProp: String? = null
    var cta: String? = null
    var headline: String? = null
    var subheadline: String? = null
    // A cleared bit marks a field that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name returns -1 without being consumed, so that branch skips the name and then
      // its value.
      when (reader.selectName(options)) {
        0 -> {
          startTimeInterval = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startTimeInterval", "startTimeInterval", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          endTimeInterval = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("endTimeInterval", "endTimeInterval",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // A JSON null for text throws, while a missing text falls back to its default.
          text = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text", "text", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // A JSON null is kept and counts as present; because these four fields default to null,
          // the result is the same as when the field is absent.
          valueProp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          cta = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          headline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          subheadline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is all ones with bits 0 to 6 cleared. For {"text":"Hi"} only bit 2 clears, giving -5,
    // so the defaults constructor fills both intervals with 0 and the optional fields with null.
    if (mask0 == -128) {
      // Every field was present, so the primary constructor is enough.
      return ScheduledMessageData(
          startTimeInterval = startTimeInterval!!,
          endTimeInterval = endTimeInterval!!,
          text = text!!,
          valueProp = valueProp,
          cta = cta,
          headline = headline,
          subheadline = subheadline
      )
    }
    // Some fields were missing: use the defaults constructor with the presence mask.
    val localConstructor: Constructor<ScheduledMessageData> = this.constructorRef
        ?: ScheduledMessageData::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Passes the seven values, then the mask that selects which defaults to apply, then null for
    // the DefaultConstructorMarker parameter.
    return localConstructor.newInstance(
        startTimeInterval,
        endTimeInterval,
        text,
        valueProp,
        cta,
        headline,
        subheadline,
        mask0,
        null
    )
  }

  /**
   * Writes all seven names in options order, including null optional fields. A null value throws
   * rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ScheduledMessageData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTimeInterval")
    longAdapter.toJson(writer, value_.startTimeInterval)
    writer.name("endTimeInterval")
    longAdapter.toJson(writer, value_.endTimeInterval)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("valueProp")
    nullableStringAdapter.toJson(writer, value_.valueProp)
    writer.name("cta")
    nullableStringAdapter.toJson(writer, value_.cta)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("subheadline")
    nullableStringAdapter.toJson(writer, value_.subheadline)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ScheduledMessageData)"
}

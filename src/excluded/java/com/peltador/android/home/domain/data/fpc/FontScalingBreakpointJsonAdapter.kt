/*
 * Converts a FontScalingBreakpoint to and from a JSON object with two required fields, a float
 * threshold and an int. Reading matches each name against a prebuilt options table, passes values
 * to Moshi's float or int adapter, and skips unknown names. The object is built only after the
 * closing brace. Writing emits both fields in a fixed order.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FontScalingBreakpointJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FontScalingBreakpoint>() {
  /**
   * The order of these names sets the indices that selectName returns, which the when branches
   * below match as 0 and 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fontScaleThreshold",
      "fallbackScreenSizes")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "fontScaleThreshold")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "fallbackScreenSizes")

  public override fun fromJson(reader: JsonReader): FontScalingBreakpoint {
    var fontScaleThreshold: Float? = null
    var fallbackScreenSizes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once rather than leaving the field unset.
          fontScaleThreshold = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontScaleThreshold",
              "fontScaleThreshold", reader)
      
        }
        1 -> {
          fallbackScreenSizes = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fallbackScreenSizes",
              "fallbackScreenSizes", reader)
      
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its local null and throws here. If a key repeats, the
    // last value wins.
    return FontScalingBreakpoint(
        fontScaleThreshold ?: throw Util.missingProperty("fontScaleThreshold",
            "fontScaleThreshold", reader),
        fallbackScreenSizes ?: throw Util.missingProperty("fallbackScreenSizes",
            "fallbackScreenSizes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FontScalingBreakpoint?) {
    // Null values are rejected, so nullable values need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fontScaleThreshold")
    floatAdapter.toJson(writer, value_.fontScaleThreshold)
    writer.name("fallbackScreenSizes")
    intAdapter.toJson(writer, value_.fallbackScreenSizes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FontScalingBreakpoint").append(')') }
}

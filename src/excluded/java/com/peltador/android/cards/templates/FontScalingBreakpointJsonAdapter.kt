/*
 * Converts FontScalingBreakpoint values to and from two-property JSON objects through Moshi. Both
 * properties are mandatory. Reading fails at once on an explicit null, and fails again after the
 * object closes if either key never appeared.
 */
package com.peltador.android.cards.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FontScalingBreakpointJsonAdapter(moshi: Moshi) : JsonAdapter<FontScalingBreakpoint>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fontScaleThreshold", "fallbackScreenSizes")

    private val floatAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.java, emptySet(), "fontScaleThreshold")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "fallbackScreenSizes")

    override fun toJson(writer: JsonWriter, breakpoint: FontScalingBreakpoint?) {
        if (breakpoint == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes both keys in the same order as the options table.
        writer.beginObject()
        writer.name("fontScaleThreshold")
        this.floatAdapter.toJson(writer, breakpoint.fontScaleThreshold)
        writer.name("fallbackScreenSizes")
        this.intAdapter.toJson(writer, breakpoint.fallbackScreenSizes)
        writer.endObject()
    }

    /**
     * These nullable locals record whether a key was seen; they are narrowed to non-null only
     * after endObject.
     */
    override fun fromJson(reader: JsonReader): FontScalingBreakpoint {
        var fontScaleThreshold: Float? = null
        var fallbackScreenSizes: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A key that is present but null is rejected here with unexpectedNull, which
                    // is a different error from the missingProperty thrown for an absent key.
                    fontScaleThreshold = this.floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontScaleThreshold", "fontScaleThreshold", reader)
                }
                1 -> {
                    fallbackScreenSizes = this.intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fallbackScreenSizes", "fallbackScreenSizes", reader)
                }
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: an object holding only fontScaleThreshold leaves fallbackScreenSizes null, so
        // the second check throws missingProperty naming that key.
        val localFontScaleThreshold = fontScaleThreshold
                ?: throw Util.missingProperty("fontScaleThreshold", "fontScaleThreshold", reader)
        val localFallbackScreenSizes = fallbackScreenSizes
                ?: throw Util.missingProperty("fallbackScreenSizes", "fallbackScreenSizes", reader)
        return FontScalingBreakpoint(localFontScaleThreshold, localFallbackScreenSizes)
    }

    override fun toString(): String {
        // 43 = 21 for GeneratedJsonAdapter( + 21 for FontScalingBreakpoint + 1 for the closing
        // parenthesis.
        val stringBuilder = StringBuilder(43)
        stringBuilder.append("GeneratedJsonAdapter(").append("FontScalingBreakpoint").append(')')
        return stringBuilder.toString()
    }
}

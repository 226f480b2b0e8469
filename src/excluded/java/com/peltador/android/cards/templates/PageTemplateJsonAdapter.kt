/*
 * Maps a PageTemplate to and from a JSON object through Moshi. Delegate adapters are fetched once
 * from the Moshi instance at construction and shared by reading and writing, with one rendition
 * adapter serving all four size slots. fromJson collects fields by name into locals and builds the
 * PageTemplate only after the whole object is consumed, so key order in the input does not matter.
 * toJson writes the same six keys in a fixed order.
 */
package com.peltador.android.cards.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PageTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<PageTemplate>() {
    /**
     * selectName returns the position of a matched name in this list, and the when branches in
     * fromJson rely on those positions: "reference" gives 0 and "default" gives 4. Reordering this
     * list without changing the branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reference", "small", "medium", "large",
            "default", "fontScalingBreakpoints")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "reference")

    private val nullablePageRenditionAdapter: JsonAdapter<PageRendition?> =
            moshi.adapter<PageRendition?>(PageRendition::class.java, emptySet(), "small")

    private val listOfFontScalingBreakpointAdapter: JsonAdapter<List<FontScalingBreakpoint>> =
            moshi.adapter<List<FontScalingBreakpoint>>(Types.newParameterizedType(List::class.java,
            FontScalingBreakpoint::class.java), emptySet(), "fontScalingBreakpoints")

    override fun fromJson(reader: JsonReader): PageTemplate {
        var reference: String? = null
        var small: PageRendition? = null
        var medium: PageRendition? = null
        var large: PageRendition? = null
        var default: PageRendition? = null
        var fontScalingBreakpoints: List<FontScalingBreakpoint>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one. An explicit JSON null
            // is rejected for reference and fontScalingBreakpoints, while the four rendition
            // fields accept null.
            when (reader.selectName(options)) {
                0 -> reference = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reference", "reference", reader)
                1 -> small = nullablePageRenditionAdapter.fromJson(reader)
                2 -> medium = nullablePageRenditionAdapter.fromJson(reader)
                3 -> large = nullablePageRenditionAdapter.fromJson(reader)
                4 -> default = nullablePageRenditionAdapter.fromJson(reader)
                5 -> fontScalingBreakpoints = listOfFontScalingBreakpointAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fontScalingBreakpoints", "fontScalingBreakpoints", reader)
                -1 -> {
                    // Unknown name: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent renditions stay null. A missing reference or fontScalingBreakpoints throws
        // missingProperty only here, after endObject.
        return PageTemplate(
                reference ?: throw Util.missingProperty("reference", "reference", reader),
                small,
                medium,
                large,
                default,
                fontScalingBreakpoints
                        ?: throw Util.missingProperty("fontScalingBreakpoints", "fontScalingBreakpoints", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PageTemplate?) {
        // This adapter rejects a null value. To read or write nullable PageTemplate values, wrap
        // it with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Every key is written, including renditions whose value is null, and each is passed to
        // its delegate adapter unchanged.
        writer.name("reference")
        stringAdapter.toJson(writer, value.reference)
        writer.name("small")
        nullablePageRenditionAdapter.toJson(writer, value.small)
        writer.name("medium")
        nullablePageRenditionAdapter.toJson(writer, value.medium)
        writer.name("large")
        nullablePageRenditionAdapter.toJson(writer, value.large)
        writer.name("default")
        nullablePageRenditionAdapter.toJson(writer, value.default)
        writer.name("fontScalingBreakpoints")
        listOfFontScalingBreakpointAdapter.toJson(writer, value.fontScalingBreakpoints)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "PageTemplate" + ")"
}

/*
 * Converts PageTemplate to and from a JSON object with Moshi. Reading walks the object key by key
 * and matches names against a fixed option list. Each value goes to a delegate adapter, and the
 * template is built only after endObject. reference and fontScalingBreakpoints are required: an
 * explicit null fails at once, and an absent key fails when the template is built. The four
 * rendition keys may be null or absent.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PageTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<PageTemplate>() {
    /**
     * Positions here are the indices matched in fromJson's when. Reordering the names without
     * changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reference", "small", "medium",
            "large", "default", "fontScalingBreakpoints")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "reference")
    /**
     * One adapter serves all four rendition fields. Each is nullable, so a JSON null is stored as
     * null.
     */
    private val nullablePageRenditionAdapter: JsonAdapter<PageRendition?> = moshi.adapter(PageRendition::class.java, emptySet(), "small")
    private val listOfFontScalingBreakpointAdapter: JsonAdapter<List<FontScalingBreakpoint>> = moshi.adapter(Types.newParameterizedType(List::class.java,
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
            // Unknown keys give -1 and are skipped with their values. A key seen twice keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here. An absent key is only caught after the
                    // loop.
                    reference = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reference", "reference", reader)
                }
                1 -> small = nullablePageRenditionAdapter.fromJson(reader)
                2 -> medium = nullablePageRenditionAdapter.fromJson(reader)
                3 -> large = nullablePageRenditionAdapter.fromJson(reader)
                4 -> default = nullablePageRenditionAdapter.fromJson(reader)
                5 -> fontScalingBreakpoints = listOfFontScalingBreakpointAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fontScalingBreakpoints",
                                "fontScalingBreakpoints", reader)
            }
        }
        reader.endObject()

        // Example: {"reference":"r","fontScalingBreakpoints":[]} yields a template with reference
        // "r", an empty list and four null renditions.
        return PageTemplate(
                reference ?: throw Util.missingProperty("reference", "reference", reader),
                small,
                medium,
                large,
                default,
                fontScalingBreakpoints ?: throw Util.missingProperty("fontScalingBreakpoints", "fontScalingBreakpoints", reader)
        )
    }

    /**
     * Writes all six keys in a fixed order. Whether null renditions appear in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PageTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)
        writer.name("small")
        nullablePageRenditionAdapter.toJson(writer, value_.small)
        writer.name("medium")
        nullablePageRenditionAdapter.toJson(writer, value_.medium)
        writer.name("large")
        nullablePageRenditionAdapter.toJson(writer, value_.large)
        writer.name("default")
        nullablePageRenditionAdapter.toJson(writer, value_.default)
        writer.name("fontScalingBreakpoints")
        listOfFontScalingBreakpointAdapter.toJson(writer, value_.fontScalingBreakpoints)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PageTemplate"})"
    }
}

/*
 * Converts a Subsection to and from a JSON object with keys displayName and content. One nullable
 * String adapter from Moshi handles both keys. fromJson leaves a field null when its key is
 * missing or holds null. It skips unknown keys and never throws for absent data. toJson writes
 * both names in a fixed order.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class SubsectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subsection>() {
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Subsection").append(')')
        }

    /**
     * Each key's index is its position here. For {"content":"x","extra":1}, content maps to 1,
     * extra maps to -1 and is skipped, and displayName stays null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("displayName", "content")

    /**
     * Both fields share this adapter, because both are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "displayName")

    public override fun fromJson(reader: JsonReader): Subsection {
        var _reader: JsonReader = reader
        var displayName: String? = null
        var content: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> displayName = nullableStringAdapter.fromJson(_reader)
                1 -> content = nullableStringAdapter.fromJson(_reader)
                -1 -> {
                    // The unknown name is skipped before its value so the reader reaches the next
                    // key.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return Subsection(
            displayName = displayName,
            content = content
        )
    }

    public override fun toJson(writer: JsonWriter, value: Subsection?) {
        // This adapter cannot take a null Subsection itself, though null fields inside it are
        // fine.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}

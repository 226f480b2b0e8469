/*
 * Converts ShowDataSaleOptOutDirective to and from JSON with Moshi. fromJson matches each key
 * against options by index and stores it in a local variable. It builds the directive only after
 * endObject. toJson writes both fields in a fixed order. The Boolean and nullable String
 * sub-adapters are taken from the given Moshi once, at construction, and reused on every call.
 */
package com.peltador.android.compliance.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShowDataSaleOptOutDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<ShowDataSaleOptOutDirective>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is show, 1 is preference.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("show", "preference")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "show")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "preference")

    override fun fromJson(reader: JsonReader): ShowDataSaleOptOutDirective {
        var show: Boolean? = null
        var preference: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for show throws here, while a missing show key throws
                // later, when the directive is built.
                0 -> show = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show", "show", reader)
                1 -> preference = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShowDataSaleOptOutDirective(
            show = show ?: throw Util.missingProperty("show", "show", reader),
            preference = preference
        )
    }

    override fun toJson(writer: JsonWriter, value: ShowDataSaleOptOutDirective?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show")
        booleanAdapter.toJson(writer, value.show)
        writer.name("preference")
        nullableStringAdapter.toJson(writer, value.preference)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(49)
            .append("GeneratedJsonAdapter(")
            .append("ShowDataSaleOptOutDirective")
            .append(')')
            .toString()
    }
}

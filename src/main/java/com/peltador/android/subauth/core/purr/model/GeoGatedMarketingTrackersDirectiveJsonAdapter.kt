/*
 * Moshi adapter that decodes a JSON object into GeoGatedMarketingTrackersDirective and encodes it
 * back. fromJson matches each key against a one-name options table and passes the value to the
 * FirstPartyDirectiveValue adapter taken from the supplied Moshi. It rejects the object if the
 * field is null or absent. toJson writes the same one key.
 */
package com.peltador.android.subauth.core.purr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue

/**
 * Reads and writes the single required `value` field of [GeoGatedMarketingTrackersDirective].
 */
internal class GeoGatedMarketingTrackersDirectiveJsonAdapter(moshi: Moshi) :
        JsonAdapter<GeoGatedMarketingTrackersDirective>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val firstPartyDirectiveValueAdapter: JsonAdapter<FirstPartyDirectiveValue> =
            moshi.adapter<FirstPartyDirectiveValue>(FirstPartyDirectiveValue::class.java,
                    emptySet(), "value")

    override fun fromJson(reader: JsonReader): GeoGatedMarketingTrackersDirective {
        var value: FirstPartyDirectiveValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "value" and -1 for any other key. Unknown keys are skipped
            // together with their values, so extra fields in the payload are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "value" appears more than once, the last occurrence wins.
                    value = firstPartyDirectiveValueAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This check catches an object that never contained the key. An explicit JSON null is
        // already rejected inside the loop.
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        return GeoGatedMarketingTrackersDirective(
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeoGatedMarketingTrackersDirective?) {
        // A null directive is refused here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        firstPartyDirectiveValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GeoGatedMarketingTrackersDirective)"
    }
}

/*
 * Reads and writes ShowTermsOfSaleBlockerUIVersionedDirective as a JSON object with "value" and
 * "version" keys. fromJson accepts the keys in any order, fills two nullable locals, skips unknown
 * keys and rejects an explicit null as soon as it is read. After endObject it throws if either key
 * never appeared. toJson writes value and then version, passing each one to the adapter obtained
 * from Moshi.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal    class ShowTermsOfSaleBlockerUIVersionedDirectiveJsonAdapter(    moshi: Moshi) :
        JsonAdapter<ShowTermsOfSaleBlockerUIVersionedDirective>() {
        /**
         * The index order matters: selectName returns 0 for "value", 1 for "version" and -1 for
         * anything else, matching the branches of the when below.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("value", "version")
        private val toggleableDirectiveValueAdapter =
            moshi.adapter<ToggleableDirectiveValue>(ToggleableDirectiveValue::class.java, emptySet(), "value")
        private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "version")
        override fun fromJson(reader: JsonReader): ShowTermsOfSaleBlockerUIVersionedDirective {
            var value: ToggleableDirectiveValue? = null
            var version: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // Branches run in the order the keys arrive, so input with "version" before
                // "value" fills version first and still produces the same result.
                when (reader.selectName(options)) { 0 -> value = toggleableDirectiveValueAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    1 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                        "version", reader)
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Value is checked before version, so when both keys are missing the error names
            // value.
            return ShowTermsOfSaleBlockerUIVersionedDirective(value = value ?:
            throw Util.missingProperty("value__", "value", reader), version = version ?:
            throw Util.missingProperty("version", "version", reader))
        }

        override fun toJson(writer: JsonWriter, value: ShowTermsOfSaleBlockerUIVersionedDirective?) {
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }

            writer.beginObject()
            writer.name("value")
            toggleableDirectiveValueAdapter.toJson(writer, value.value)
            writer.name("version")
            // The keys are always written in this fixed order, whatever order they were read in.
            stringAdapter.toJson(writer, value.version)
            writer.endObject()
        }

        override fun toString() =
            "GeneratedJsonAdapter(ShowTermsOfSaleBlockerUIVersionedDirective)"
    }

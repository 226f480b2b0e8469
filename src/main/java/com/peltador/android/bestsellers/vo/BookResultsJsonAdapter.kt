/*
 * Reads and writes the top-level wrapper object, whose only recognized key, results, holds an
 * array of BookResult. Each element is converted by the list adapter Moshi resolves from the
 * parameterized List type. Other keys are skipped on read and never written.
 */
package com.peltador.android.bestsellers.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BookResultsJsonAdapter(moshi: Moshi) : JsonAdapter<BookResults>() {
    private val options: JsonReader.Options = JsonReader.Options.of("results")
    private val listOfBookResultAdapter: JsonAdapter<List<BookResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BookResult::class.java), emptySet(), "results")

    override fun fromJson(reader: JsonReader): BookResults {
        var results: List<BookResult>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "results": null throws here, while a missing key throws only after
                // the loop. An empty array yields an empty list and is accepted.
                0 -> results = listOfBookResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader)
            }
        }
        reader.endObject()
        return BookResults(
                results = results ?: throw Util.missingProperty("results", "results", reader))
    }

    /**
     * Null input throws instead of emitting JSON null; wrap with nullSafe() to write nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, result: BookResults?) {
        if (result == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfBookResultAdapter.toJson(writer, result.results)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BookResults)"
    }
}

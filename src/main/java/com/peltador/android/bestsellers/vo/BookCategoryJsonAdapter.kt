/*
 * Reads and writes a BookCategory as a JSON object with five required properties. fromJson gathers
 * each known property into a nullable local and skips unknown names. It builds the category only
 * after the object ends, so a missing property raises missingProperty and an explicit null raises
 * unexpectedNull. toJson writes the same five properties in a fixed order through the same
 * delegate adapters.
 */
package com.peltador.android.bestsellers.vo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BookCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<BookCategory>() {
    /**
     * selectName returns a name's index in this list, for example 3 for "normalListSize", so
     * reordering it without changing fromJson's branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headlineDate", "categoryName", "summaryDate",
            "normalListSize", "books")

    /**
     * The last argument names a property for Moshi's error messages, and this one String adapter
     * also reads categoryName and summaryDate.
     */
    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
            emptySet(), "headlineDate")

    private val intAdapter: JsonAdapter<kotlin.Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType!!,
            emptySet(), "normalListSize")

    /**
     * The parameterized List<Book> type makes Moshi look up a Book adapter for the elements.
     */
    private val listOfBookAdapter: JsonAdapter<kotlin.collections.List<Book>> =
            moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, Book::class.java),
            emptySet(), "books")

    /**
     * A capacity of 34 fits the result exactly: "GeneratedJsonAdapter(" is 21 characters,
     * "BookCategory" is 12 and ")" is 1.
     */
    override fun toString(): kotlin.String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BookCategory").append(')') }

    override fun fromJson(reader: JsonReader): BookCategory {
        reader.beginObject()
        var headlineDate: kotlin.String? = null
        var categoryName: kotlin.String? = null
        var summaryDate: kotlin.String? = null
        var normalListSize: kotlin.Int? = null
        var books: kotlin.collections.List<Book>? = null

        // If a property appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> headlineDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headlineDate",
                        "headlineDate", reader)
                1 -> categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryName",
                        "categoryName", reader)
                2 -> summaryDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summaryDate",
                        "summaryDate", reader)
                3 -> normalListSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normalListSize",
                        "normalListSize", reader)
                4 -> books = listOfBookAdapter.fromJson(reader) ?: throw Util.unexpectedNull("books", "books",
                        reader)
            }
        }
        reader.endObject()
        // Arguments are checked in order, so for {"categoryName":"x"} the error names
        // headlineDate, the first missing one.
        return BookCategory(
                headlineDate = headlineDate ?: throw Util.missingProperty("headlineDate", "headlineDate", reader),
                categoryName = categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
                summaryDate = summaryDate ?: throw Util.missingProperty("summaryDate", "summaryDate", reader),
                normalListSize = normalListSize ?: throw Util.missingProperty("normalListSize", "normalListSize",
                        reader),
                books = books ?: throw Util.missingProperty("books", "books", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookCategory?) {
        // A null value is rejected here, so nullable values need the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are always written in this order, whatever order they had when read.
        writer.beginObject()
        writer.name("headlineDate")
        stringAdapter.toJson(writer, value_.headlineDate)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("summaryDate")
        stringAdapter.toJson(writer, value_.summaryDate)
        writer.name("normalListSize")
        intAdapter.toJson(writer, value_.normalListSize)
        writer.name("books")
        listOfBookAdapter.toJson(writer, value_.books)
        writer.endObject()
    }
}

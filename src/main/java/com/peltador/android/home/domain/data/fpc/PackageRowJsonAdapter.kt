/*
 * Converts PackageRow to and from a JSON object with the keys widths, reduceRightGutters and
 * items, using list adapters obtained from Moshi at construction. fromJson accepts keys in any
 * order and skips unknown ones. It builds the row directly through its primary constructor, with
 * no bitmask or reflection. widths and items must be present and non-null, while
 * reduceRightGutters may be missing or null.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PackageRowJsonAdapter(moshi: Moshi) : JsonAdapter<PackageRow>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("widths", "reduceRightGutters", "items")
    
    /**
     * javaObjectType requests boxed Float elements, because list elements are objects.
     */
    private val listOfFloatAdapter: JsonAdapter<List<Float>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Float::class.javaObjectType),
            emptySet(), "rowWidths")
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "reduceRightGutters")
    private val listOfNullableItemAdapter: JsonAdapter<List<Item>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Item::class.java),
            emptySet(), "items")

    override fun fromJson(reader: JsonReader): PackageRow? {
        var rowWidths: List<Float>? = null
        var reduceRightGutters: List<Int>? = null
        var items: List<Item>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails at once, and the error reports both the property name and the
                // JSON key.
                0 -> rowWidths = listOfFloatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowWidths",
                        "widths", reader)
                // Null or absent values are kept as null.
                1 -> reduceRightGutters = nullableListOfIntAdapter.fromJson(reader)
                2 -> items = listOfNullableItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected only after the whole object is read; for example, {"items": []}
        // fails here, with the error naming the key "widths".
        if (rowWidths == null) {
            throw Util.missingProperty("rowWidths", "widths", reader)
        }
        if (items == null) {
            throw Util.missingProperty("items", "items", reader)
        }
        return PackageRow(
                rowWidths = rowWidths,
                reduceRightGutters = reduceRightGutters,
                items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: PackageRow?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("widths")
        listOfFloatAdapter.toJson(writer, value.rowWidths)
        writer.name("reduceRightGutters")
        // The key is written even when the list is null, and the list adapter decides what value
        // is emitted.
        nullableListOfIntAdapter.toJson(writer, value.reduceRightGutters)
        writer.name("items")
        listOfNullableItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * The capacity is only a size hint for the fixed description string.
     */
    override fun toString(): String {
        return StringBuilder(32).apply { append("GeneratedJsonAdapter(").append("PackageRow").append(
                ')') }.toString()
    }
}

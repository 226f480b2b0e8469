/*
 * Converts PackageRow values to and from a JSON object with the keys "widths",
 * "reduceRightGutters" and "items". Reading makes one pass over the object, sends each key by its
 * index in the options table to a list adapter taken from the Moshi instance, and builds the row
 * only once the whole object is read. Writing emits the same three keys in a fixed order.
 */
package com.peltador.android.cards.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PackageRowJsonAdapter(moshi: Moshi) : JsonAdapter<PackageRow>() {

    /**
     * selectName returns a position in this list, so the cases 0, 1 and 2 in fromJson depend on
     * this exact order.
     */
    private val options = JsonReader.Options.of("widths", "reduceRightGutters", "items")
    /**
     * The last argument names the property rowWidths for error messages, while the JSON key is
     * widths.
     */
    private val listOfFloatAdapter = moshi.adapter<List<Float>>(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "rowWidths")
    private val nullableListOfIntAdapter = moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "reduceRightGutters")
    private val listOfNullableItemAdapter = moshi.adapter<List<Item>>(Types.newParameterizedType(List::class.java, Item::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): PackageRow {
        reader.beginObject()
        var widths: List<Float>? = null
        var reduceRightGutters: List<Int>? = null
        var items: List<Item>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here for widths and items, but
                    // reduceRightGutters may be null.
                    widths = listOfFloatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowWidths", "widths", reader)
                }
                1 -> reduceRightGutters = nullableListOfIntAdapter.fromJson(reader)
                2 -> {
                    items = listOfNullableItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed as well, nested arrays or objects included,
                    // before hasNext is checked again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null: a missing widths or items
        // throws, while a missing reduceRightGutters stays null.
        return PackageRow(
                rowWidths = widths ?: throw Util.missingProperty("rowWidths", "widths", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                reduceRightGutters = reduceRightGutters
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
        nullableListOfIntAdapter.toJson(writer, value.reduceRightGutters)
        writer.name("items")
        listOfNullableItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("PackageRow").append(')').toString()
    }
}

/*
 * Converts a PackageColumn to and from a JSON object with keys width, reduceRightGutter and items.
 * Width and items are required and may not be null, while reduceRightGutter is optional and stays
 * null when it is absent or null. Items are read and written through a List<Item> adapter resolved
 * from the Moshi instance, so each element is handled by whatever Item adapter that instance
 * supplies.
 */
package com.peltador.android.cards.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PackageColumnJsonAdapter(moshi: Moshi) : JsonAdapter<PackageColumn>() {
    /**
     * selectName returns indexes 0, 1 and 2 in this order, and they map to columnWidth,
     * reduceRightGutter and items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "reduceRightGutter", "items")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "columnWidth")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "reduceRightGutter")

    private val listOfNullableItemAdapter: JsonAdapter<List<Item>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Item::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): PackageColumn? = reader.readPackageColumn()

    override fun toJson(writer: JsonWriter, column: PackageColumn?) {
        if (column == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("width")
            floatAdapter.toJson(this, column.columnWidth)
            name("reduceRightGutter")
            nullableIntAdapter.toJson(this, column.reduceRightGutter)
            name("items")
            listOfNullableItemAdapter.toJson(this, column.items)
            endObject()
        }
    }

    private fun JsonReader.readPackageColumn(): PackageColumn? {
        var columnWidth: Float? = null
        var reduceRightGutter: Int? = null
        var items: List<Item>? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // A JSON null for width throws here, with columnWidth named as the property
                    // and width as the JSON key.
                    columnWidth = floatAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("columnWidth", "width", this)
                }
                1 -> {
                    reduceRightGutter = nullableIntAdapter.fromJson(this)
                }
                2 -> {
                    // A JSON null for the list is rejected; an empty array passes and yields an
                    // empty list.
                    items = listOfNullableItemAdapter.fromJson(this)
                            ?: throw Util.unexpectedNull("items", "items", this)
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Absence is checked only after the whole object has been consumed. For input
        // {"width":1.5}, the reader therefore reaches endObject before it fails on the missing
        // items.
        return PackageColumn(
                columnWidth = columnWidth ?: throw Util.missingProperty("columnWidth", "width", this),
                reduceRightGutter = reduceRightGutter,
                items = items ?: throw Util.missingProperty("items", "items", this))
    }

    override fun toString(): String {
        // 35 is the exact length of GeneratedJsonAdapter(PackageColumn): 21 plus 13 plus 1.
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("PackageColumn").append(')')
        return sb.toString()
    }
}

/*
 * Converts ColumnFormat values to and from JSON objects through Moshi. Each of the ten properties
 * is handed to a per-type adapter that is built once in the constructor. Writing emits the
 * properties in a fixed order. Reading walks the object's keys, matches each one against a
 * prebuilt name table, and fills local variables. Those locals go to the ColumnFormat constructor
 * once the object closes. Every property is nullable, so a key that never appears leaves its value
 * null.
 */
package com.peltador.android.cards.templates

import com.peltador.android.cards.viewmodels.ItemOption
import com.peltador.android.cards.viewmodels.MediaOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ColumnFormatJsonAdapter(moshi: Moshi) : JsonAdapter<ColumnFormat>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order. Inserting a key in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "itemWidth", "rowCount", "scrolling",
            "verticalAlignment", "inset", "itemSpacing", "rowSpacing", "itemOptions", "mediaOptions")

    /**
     * Shared by type, scrolling and verticalAlignment even though it is requested under the name
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * javaObjectType asks for the boxed Float adapter so that a JSON null can be read and written.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "itemWidth")

    /**
     * One boxed Int adapter is shared by rowCount, inset, itemSpacing and rowSpacing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "rowCount")

    /**
     * Built from the parameterized type List<ItemOption>, so each element goes through whatever
     * adapter Moshi resolves for ItemOption.
     */
    private val nullableListOfNullableItemOptionAdapter: JsonAdapter<List<ItemOption?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ItemOption::class.java), emptySet(), "itemOptions")

    private val nullableListOfNullableMediaOptionAdapter: JsonAdapter<List<MediaOption?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MediaOption::class.java), emptySet(), "mediaOptions")

    /**
     * Requires a non-null format; callers holding nullable values must wrap the adapter with
     * nullSafe, as the exception message says.
     */
    override fun toJson(writer: JsonWriter, format: ColumnFormat?): Unit {
        if (format == null) {

            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        }

        // Null properties are still handed to their adapters here rather than skipped.
        writer.beginObject()
        writer.name("type")
        this.nullableStringAdapter.toJson(writer, format.type)
        writer.name("itemWidth")
        this.nullableFloatAdapter.toJson(writer, format.itemWidth)
        writer.name("rowCount")
        this.nullableIntAdapter.toJson(writer, format.rowCount)
        writer.name("scrolling")
        this.nullableStringAdapter.toJson(writer, format.scrolling)
        writer.name("verticalAlignment")
        this.nullableStringAdapter.toJson(writer, format.verticalAlignment)
        writer.name("inset")
        this.nullableIntAdapter.toJson(writer, format.inset)
        writer.name("itemSpacing")
        this.nullableIntAdapter.toJson(writer, format.itemSpacing)
        writer.name("rowSpacing")
        this.nullableIntAdapter.toJson(writer, format.rowSpacing)
        writer.name("itemOptions")
        this.nullableListOfNullableItemOptionAdapter.toJson(writer, format.itemOptions)
        writer.name("mediaOptions")
        this.nullableListOfNullableMediaOptionAdapter.toJson(writer, format.mediaOptions)
        writer.endObject()
    }

    /**
     * Each key found overwrites its local, so with a duplicated key the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): ColumnFormat {
        var type: String? = null
        var itemWidth: Float? = null
        var rowCount: Int? = null
        var scrolling: String? = null
        var verticalAlignment: String? = null
        var inset: Int? = null
        var itemSpacing: Int? = null
        var rowSpacing: Int? = null
        var itemOptions: List<ItemOption?>? = null
        var mediaOptions: List<MediaOption?>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    itemWidth = this.nullableFloatAdapter.fromJson(reader)
                }
                2 -> {
                    rowCount = this.nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    scrolling = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    verticalAlignment = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    inset = this.nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    itemSpacing = this.nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    rowSpacing = this.nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    itemOptions = this.nullableListOfNullableItemOptionAdapter.fromJson(reader)
                }
                9 -> {
                    mediaOptions = this.nullableListOfNullableMediaOptionAdapter.fromJson(reader)
                }
                -1 -> {
                    // For an unknown key (selectName returned -1), both the name and its value are
                    // consumed so the loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Arguments are positional, so their order must match ColumnFormat's constructor
        // parameters.
        return ColumnFormat(type, itemWidth, rowCount, scrolling, verticalAlignment, inset, itemSpacing, rowSpacing, itemOptions, mediaOptions)
    }

    override fun toString(): String {
        // A capacity of 34 is exactly the length of the result: 21 for GeneratedJsonAdapter( plus
        // 12 for ColumnFormat plus 1 for the closing parenthesis.
        val stringBuilder = StringBuilder(34)
        stringBuilder.append("GeneratedJsonAdapter(").append("ColumnFormat").append(')')
        return stringBuilder.toString()
    }
}

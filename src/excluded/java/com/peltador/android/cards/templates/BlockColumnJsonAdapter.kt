/*
 * Converts BlockColumn to and from a JSON object keyed width, items, itemPlacements, itemOptions,
 * mediaOptions and format, delegating each value to an adapter that Moshi builds once in the
 * constructor. fromJson and toJson pass straight through to readBlockColumn and writeBlockColumn.
 * Four keys are mandatory and must not be null, while itemPlacements and format may be absent or
 * null and then reach the constructor as null. Lists are handled by Moshi's List adapters over
 * boxed Int, ItemOption and MediaOption element types.
 */
package com.peltador.android.cards.templates

import com.peltador.android.cards.viewmodels.ItemOption
import com.peltador.android.cards.viewmodels.MediaOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockColumnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BlockColumn>() {
    /**
     * The position of each name is the index selectName yields, which matches branches 0 to 5 in
     * readBlockColumn, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width",
            "items", "itemPlacements", "itemOptions", "mediaOptions", "format")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "width")

    /**
     * Built over the boxed Integer type, because a List element type must be a reference type and
     * list elements are typed as nullable.
     */
    private val listOfNullableIntAdapter: JsonAdapter<List<Int?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
                    emptySet(), "items")

    /**
     * Uses the same List of Integer type as the items adapter, but is declared nullable so that a
     * missing or null itemPlacements is accepted.
     */
    private
    val
        nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    Int::class.javaObjectType), emptySet(),
                "itemPlacements")

    private val listOfNullableItemOptionAdapter: JsonAdapter<List<ItemOption?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ItemOption::class.java), emptySet(), "itemOptions")

    private val listOfNullableMediaOptionAdapter: JsonAdapter<List<MediaOption?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    MediaOption::class.java), emptySet(), "mediaOptions")

    private val nullableColumnFormatAdapter: JsonAdapter<ColumnFormat?> =
            moshi.adapter(ColumnFormat::class.java, emptySet(), "format")

    /**
     * The capacity of 33 equals the length of GeneratedJsonAdapter(BlockColumn): 21 prefix
     * characters, 11 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("BlockColumn").append(')') }

    override fun fromJson(reader: JsonReader): BlockColumn = readBlockColumn(reader)

    override fun toJson(writer: JsonWriter, value: BlockColumn?) {
        writeBlockColumn(writer, value)
    }

    /**
     * Emits the six keys in declaration order, and a null BlockColumn throws instead of producing
     * JSON null.
     */
    fun writeBlockColumn(writer: JsonWriter, value: BlockColumn?) {
        if (value == null) { throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("width")
        floatAdapter.toJson(writer, value.width)
        writer.name("items")
        listOfNullableIntAdapter.toJson(writer, value.items)
        writer.name("itemPlacements")
        nullableListOfNullableIntAdapter.toJson(writer, value.itemPlacements)
        writer.name("itemOptions")
        listOfNullableItemOptionAdapter.toJson(writer, value.itemOptions)
        writer.name("mediaOptions")
        listOfNullableMediaOptionAdapter.toJson(writer, value.mediaOptions)
        writer.name("format")
        nullableColumnFormatAdapter.toJson(writer, value.format)
        writer.endObject()
    }

    fun readBlockColumn(reader: JsonReader): BlockColumn {
        var width: Float? = null
        var items: List<Int?>? = null
        var itemPlacements: List<Int?>? = null
        var itemOptions: List<ItemOption?>? = null
        var mediaOptions: List<MediaOption?>? = null
        var format: ColumnFormat? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> width = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                        "width", reader)
                1 -> items = listOfNullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "items", "items", reader)
                // There is no null check here, so a JSON null for itemPlacements is kept, and a
                // later duplicate key can replace an earlier list with null.
                2 -> itemPlacements = nullableListOfNullableIntAdapter.fromJson(reader)
                3 -> itemOptions = listOfNullableItemOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "itemOptions", "itemOptions", reader)
                4 -> mediaOptions = listOfNullableMediaOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mediaOptions", "mediaOptions", reader)
                // format is optional like itemPlacements, so a null value passes through to the
                // constructor unchanged.
                5 -> format = nullableColumnFormatAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // These checks run after endObject and leave out itemPlacements and format, so an object
        // with only width 1.5, items, itemOptions and mediaOptions as empty lists yields a column
        // with both set to null.
        if (width == null) { throw Util.missingProperty("width", "width", reader) }
        if (items == null) { throw Util.missingProperty("items", "items", reader) }
        if (itemOptions == null) { throw Util.missingProperty("itemOptions", "itemOptions", reader) }
        if (mediaOptions == null) { throw Util.missingProperty("mediaOptions", "mediaOptions", reader) }
        return BlockColumn(
            width = width,
            items = items,
            itemPlacements = itemPlacements,
            itemOptions = itemOptions,
            mediaOptions = mediaOptions,
            format = format
        )
    }
}

/*
 * Converts BlockRow to and from a JSON object with five list fields. fromJson fills one local per
 * field as names arrive in any order and skips unknown names. It calls the BlockRow constructor
 * only after endObject, so cells are derived from the complete set of lists. widths, items,
 * itemOptions and mediaOptions are required and non-null, while itemPlacements alone may be absent
 * or null.
 */
package com.peltador.android.home.domain.data.fpc

import com.peltador.android.home.domain.data.ItemOption
import com.peltador.android.home.domain.data.MediaOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockRowJsonAdapter(moshi: Moshi) : JsonAdapter<BlockRow>() {
    /**
     * Option indices 0 to 4 line up with the when branches in fromJson. Reordering this list
     * without the branches would assign values to the wrong field.
     */
    private val options = JsonReader.Options.of("widths", "items", "itemPlacements", "itemOptions", "mediaOptions")
    private val listOfFloatAdapter = moshi.adapter<List<Float>>(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "widths")
    /**
     * The element type is boxed Int, so list entries can be null, as items declares List<Int?>.
     */
    private val listOfNullableIntAdapter = moshi.adapter<List<Int?>>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "items")
    /**
     * Uses the same element type as the items adapter, but serves itemPlacements, whose whole list
     * may also be null.
     */
    private val nullableListOfNullableIntAdapter = moshi.adapter<List<Int?>?>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "itemPlacements")
    private val listOfNullableItemOptionAdapter = moshi.adapter<List<ItemOption?>>(Types.newParameterizedType(List::class.java, ItemOption::class.java), emptySet(), "itemOptions")
    private val listOfNullableMediaOptionAdapter = moshi.adapter<List<MediaOption?>>(Types.newParameterizedType(List::class.java, MediaOption::class.java), emptySet(), "mediaOptions")

    override fun toString() = "GeneratedJsonAdapter(BlockRow)"

    override fun fromJson(reader: JsonReader): BlockRow {
        var widths: List<Float>? = null
        var items: List<Int?>? = null
        var itemPlacements: List<Int?>? = null
        var itemOptions: List<ItemOption?>? = null
        var mediaOptions: List<MediaOption?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required list throws unexpectedNull at once, and a repeated
                // name overwrites the earlier value.
                0 -> widths = listOfFloatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widths", "widths", reader)
                1 -> items = listOfNullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                // There is no null check here, so a JSON null and a missing itemPlacements key
                // both reach the constructor as null.
                2 -> itemPlacements = nullableListOfNullableIntAdapter.fromJson(reader)
                3 -> itemOptions = listOfNullableItemOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemOptions", "itemOptions", reader)
                4 -> mediaOptions = listOfNullableMediaOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaOptions", "mediaOptions", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys throw missingProperty in argument order. For example,
        // {"widths":[1.0]} fails on items before the later lists are checked.
        return BlockRow(
            widths ?: throw Util.missingProperty("widths", "widths", reader),
            items ?: throw Util.missingProperty("items", "items", reader),
            itemPlacements,
            itemOptions ?: throw Util.missingProperty("itemOptions", "itemOptions", reader),
            mediaOptions ?: throw Util.missingProperty("mediaOptions", "mediaOptions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BlockRow?) {
        // Writing a null BlockRow fails fast, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("widths"); listOfFloatAdapter.toJson(writer, value.widths)
        writer.name("items"); listOfNullableIntAdapter.toJson(writer, value.items)
        writer.name("itemPlacements"); nullableListOfNullableIntAdapter.toJson(writer, value.itemPlacements)
        writer.name("itemOptions"); listOfNullableItemOptionAdapter.toJson(writer, value.itemOptions)
        writer.name("mediaOptions"); listOfNullableMediaOptionAdapter.toJson(writer, value.mediaOptions)
        writer.endObject()
    }
}

/*
 * Converts BlockRow objects to and from JSON with the keys widths, items, itemPlacements,
 * itemOptions and mediaOptions, each of which is a list read through a Moshi adapter. Reading
 * walks the object's names, stores each recognised value in a nullable local and skips the rest.
 * Once the object is closed, it checks which keys were present and calls the BlockRow constructor
 * with named arguments. Only itemPlacements may be missing or null; the other four fail in either
 * case. Writing emits all five keys in a fixed order.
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

class BlockRowJsonAdapter(moshi: Moshi) : JsonAdapter<BlockRow>() {
    private val options: JsonReader.Options = JsonReader.Options.of("widths", "items", "itemPlacements",
            "itemOptions", "mediaOptions")

    private val listOfFloatAdapter: JsonAdapter<List<Float>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType), emptySet(), "widths")

    /**
     * This adapter is built from the same list type as the next one; the two differ only in their
     * declared Kotlin nullability, and fromJson does the null check itself.
     */
    private val listOfNullableIntAdapter: JsonAdapter<List<Int?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "items")

    private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
                    "itemPlacements")

    private val listOfNullableItemOptionAdapter: JsonAdapter<List<ItemOption?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ItemOption::class.java), emptySet(),
                    "itemOptions")

    private val listOfNullableMediaOptionAdapter: JsonAdapter<List<MediaOption?>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MediaOption::class.java), emptySet(),
                    "mediaOptions")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("BlockRow").append(')')
    }

    override fun fromJson(reader: JsonReader): BlockRow {
        // Each local stays null until its key is read, which is how a missing key is found after
        // the loop; if a key repeats, the later value overwrites the earlier one.
        var widths: List<Float>? = null
        var items: List<Int?>? = null
        var itemPlacements: List<Int?>? = null
        var itemOptions: List<ItemOption?>? = null
        var mediaOptions: List<MediaOption?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required list throws unexpectedNull at once, naming the
                // key and the reader's position.
                0 -> widths = this.listOfFloatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widths",
                        "widths", reader)
                1 -> items = this.listOfNullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                // itemPlacements accepts an explicit null and also stays null when the key is
                // absent.
                2 -> itemPlacements = this.nullableListOfNullableIntAdapter.fromJson(reader)
                3 -> itemOptions = this.listOfNullableItemOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemOptions",
                        "itemOptions", reader)
                4 -> mediaOptions = this.listOfNullableMediaOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaOptions",
                        "mediaOptions", reader)
            }
        }
        reader.endObject()

        // Missing required keys throw missingProperty here, checked in argument order, so if
        // widths and items are both absent the error names widths; for example
        // {"widths":[1.0],"items":[3,4],"itemOptions":[],"mediaOptions":[],"x":5} yields a
        // BlockRow with itemPlacements null, and x is ignored.
        return BlockRow(
                widths = widths ?: throw Util.missingProperty("widths", "widths", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                itemOptions = itemOptions ?: throw Util.missingProperty("itemOptions", "itemOptions", reader),
                mediaOptions = mediaOptions ?: throw Util.missingProperty("mediaOptions", "mediaOptions", reader),
                itemPlacements = itemPlacements
        )
    }

    /**
     * A null BlockRow throws rather than writing JSON null, yet the itemPlacements key is still
     * written when that field is null.
     */
    override fun toJson(writer: JsonWriter, value: BlockRow?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("widths")
        this.listOfFloatAdapter.toJson(writer, value.widths)
        writer.name("items")
        this.listOfNullableIntAdapter.toJson(writer, value.items)
        writer.name("itemPlacements")
        this.nullableListOfNullableIntAdapter.toJson(writer, value.itemPlacements)
        writer.name("itemOptions")
        this.listOfNullableItemOptionAdapter.toJson(writer, value.itemOptions)
        writer.name("mediaOptions")
        this.listOfNullableMediaOptionAdapter.toJson(writer, value.mediaOptions)
        writer.endObject()
    }
}

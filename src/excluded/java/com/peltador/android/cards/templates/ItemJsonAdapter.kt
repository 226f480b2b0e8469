/*
 * Converts an Item to and from a JSON object whose keys item, placement, copy and part map to
 * itemIndex, itemPlacement, copyItemOption and mediaPart. Each field goes through an adapter taken
 * from the Moshi instance at construction, so those adapters must be available then. Reading
 * requires item to be present and non-null, and leaves the other three fields null when their keys
 * are absent.
 */
package com.peltador.android.cards.templates

import com.peltador.android.cards.viewmodels.ItemOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ItemJsonAdapter(moshi: Moshi) : JsonAdapter<Item>() {
    /**
     * The order of these names fixes the indexes that selectName returns in readItem, so
     * reordering them means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item", "placement", "copy", "part")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "itemIndex")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "itemPlacement")

    private val nullableItemOptionAdapter: JsonAdapter<ItemOption?> = moshi.adapter(ItemOption::class.java,
            emptySet(), "copyItemOption")

    private val nullableMediaPartAdapter: JsonAdapter<MediaPart?> = moshi.adapter(MediaPart::class.java,
            emptySet(), "mediaPart")

    override fun fromJson(reader: JsonReader): Item = reader.readItem()
    override fun toJson(writer: JsonWriter, item: Item?) {
        if (item == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("item")
            intAdapter.toJson(this, item.itemIndex)
            name("placement")
            nullableIntAdapter.toJson(this, item.itemPlacement)
            name("copy")
            nullableItemOptionAdapter.toJson(this, item.copyItemOption)
            name("part")
            nullableMediaPartAdapter.toJson(this, item.mediaPart)
            writer.endObject()
        }
    }

    private fun JsonReader.readItem(): Item {
        var itemIndex: Int? = null
        var itemPlacement: Int? = null
        var copyItemOption: ItemOption? = null
        var mediaPart: MediaPart? = null

        beginObject()
        while (hasNext()) {
            // A key repeated in the input is read again and its last value wins. An explicit null
            // for item fails here, while a null for any other key just stores null.
            when (selectName(options)) {
                0 -> itemIndex = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("itemIndex",
                        "item", this)
                1 -> itemPlacement = nullableIntAdapter.fromJson(this)
                2 -> copyItemOption = nullableItemOptionAdapter.fromJson(this)
                3 -> mediaPart = nullableMediaPartAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // An absent item key is reported as a missing property, which is a different error from
        // the explicit-null error raised inside the loop.
        return Item(
                itemIndex = itemIndex ?: throw Util.missingProperty("itemIndex", "item", this),
                itemPlacement = itemPlacement,
                copyItemOption = copyItemOption,
                mediaPart = mediaPart)
    }

    override fun toString(): String {
        // Capacity 26 matches the output exactly: 21 characters for the prefix, 4 for Item and 1
        // for the closing parenthesis.
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(").append("Item").append(')')
        return sb.toString()
    }

}

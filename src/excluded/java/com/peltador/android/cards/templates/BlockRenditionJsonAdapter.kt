/*
 * Converts BlockRendition objects to and from JSON objects with the keys totalWidth, columns and
 * rows, using Moshi adapters built once in the constructor for the float and the lists. Reading
 * gathers the values into locals and a bit mask that records which keys were present. It then
 * builds the object through a reflected defaults-aware constructor, which is looked up once and
 * cached. Writing emits all three keys in a fixed order.
 */
package com.peltador.android.cards.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlockRenditionJsonAdapter(moshi: Moshi) : JsonAdapter<BlockRendition>() {
    /**
     * selectName returns an index into these names: 0 for totalWidth, 1 for columns, 2 for rows,
     * or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("totalWidth", "columns", "rows")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "totalWidth")

    private val nullableListOfBlockVectorAdapter: JsonAdapter<List<BlockVector>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BlockVector::class.java), emptySet(), "columns")

    /**
     * Volatile, so a constructor cached by one thread is seen by the others; two racing first
     * calls may both look it up, and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<BlockRendition>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BlockRendition").append(')')
    }

    override fun fromJson(reader: JsonReader): BlockRendition {
        var totalWidth: Float = 0f
        var columns: List<BlockVector>? = null
        var rows: List<BlockVector>? = null
        // All bits start set, and a set bit tells the synthetic constructor to use its default, so
        // an absent totalWidth gets the class default instead of 0f.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, even a nested one.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, whereas an absent key falls back to the
                    // default.
                    totalWidth = this.floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalWidth",
                            "totalWidth", reader)
                    // Clear bit 0 so the constructor does not apply the default for totalWidth
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> columns = this.nullableListOfBlockVectorAdapter.fromJson(reader)
                2 -> rows = this.nullableListOfBlockVectorAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        val localConstructorRef = this.constructorRef
                ?: BlockRendition::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
                        List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The trailing null fills the marker parameter that sets this constructor's signature
        // apart.
        return localConstructorRef.newInstance(totalWidth, columns, rows, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BlockRendition?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalWidth")
        this.floatAdapter.toJson(writer, value.totalWidth)
        writer.name("columns")
        this.nullableListOfBlockVectorAdapter.toJson(writer, value.columns)
        writer.name("rows")
        this.nullableListOfBlockVectorAdapter.toJson(writer, value.rows)
        writer.endObject()
    }
}

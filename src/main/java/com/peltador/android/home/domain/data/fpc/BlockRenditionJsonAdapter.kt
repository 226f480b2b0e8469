/*
 * Converts BlockRendition to and from JSON, with totalWidth optional on read so the class's own
 * default can apply. fromJson records in a bit mask which optional values appeared. It then builds
 * the object through the Kotlin defaults constructor, which it fetches by reflection and caches in
 * constructorRef.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlockRenditionJsonAdapter(moshi: Moshi) : JsonAdapter<BlockRendition>() {
    private val options = JsonReader.Options.of("totalWidth", "columns", "rows")
    private val floatAdapter = moshi.adapter<Float>(Float::class.java, emptySet(), "totalWidth")
    private val nullableListOfBlockVectorAdapter = moshi.adapter<List<BlockVector>>(Types.newParameterizedType(List::class.java, BlockVector::class.java), emptySet(), "columns")

    override fun toString() = "GeneratedJsonAdapter(BlockRendition)"

    override fun fromJson(reader: JsonReader): BlockRendition {
        // 0f is only a placeholder passed when totalWidth is absent; the defaults constructor
        // ignores it while bit 0 of mask0 stays set.
        var totalWidth: Float? = 0f
        var mask0 = -1
        var columns: List<BlockVector>? = null
        var rows: List<BlockVector>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalWidth = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalWidth", "totalWidth", reader)
                    // Clearing bit 0 tells the default constructor that totalWidth was given.
                    mask0 = mask0 and 1.inv()
                }
                // columns and rows have no mask bits and pass through as read, which is null when
                // absent.
                1 -> columns = nullableListOfBlockVectorAdapter.fromJson(reader)
                2 -> rows = nullableListOfBlockVectorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These parameter types must match the defaults constructor exactly: the declared fields,
        // then the int mask, then the marker.
        val constructorRef = this.constructorRef ?: BlockRendition::class.java.getDeclaredConstructor(
            Float::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For {"rows":[]}, mask0 stays -1, so totalWidth takes its default. For
        // {"totalWidth":2.5}, mask0 becomes -2 and 2.5 is used.
        return constructorRef.newInstance(totalWidth, columns, rows, mask0, null)
    }

    @Volatile
    private var constructorRef: Constructor<BlockRendition>? = null
    override fun toJson(writer: JsonWriter, value: BlockRendition?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalWidth"); floatAdapter.toJson(writer, value.totalWidth)
        writer.name("columns"); nullableListOfBlockVectorAdapter.toJson(writer, value.columns)
        writer.name("rows"); nullableListOfBlockVectorAdapter.toJson(writer, value.rows)
        writer.endObject()
    }
}

/*
 * Converts PageRendition objects to and from JSON with totalWidth, columns and rows, where both
 * lists share one adapter for List of PageVector and may be null. fromJson records in a bitmask
 * which of totalWidth and columns were present, then calls PageRendition's synthetic defaults
 * constructor by reflection so that absent ones take their declared defaults. The constructor is
 * looked up on the first read and cached in constructorRef. toJson writes all three fields in a
 * fixed order, null lists included.
 */
package com.peltador.android.cards.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageRenditionJsonAdapter(moshi: Moshi) : JsonAdapter<PageRendition>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to others; two threads racing
     * on the first read may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<PageRendition>? = null

    private val options = JsonReader.Options.of(
        "totalWidth", "columns", "rows")
    private val floatAdapter = moshi.adapter<Float>(Float::class.java, emptySet(),
        "totalWidth")
    private val nullableListOfPageVectorAdapter =
            moshi.adapter<List<PageVector>>(Types.newParameterizedType(List::class.java,
                    PageVector::class.java), emptySet(), "columns")

    override fun fromJson(reader: JsonReader): PageRendition {
        // Placeholder only: when totalWidth is absent its mask bit stays set and the constructor
        // uses the declared default instead of this 0f.
        var totalWidth: Float = 0f
        var columns: List<PageVector>? = null
        var rows: List<PageVector>? = null
        reader.beginObject()
        // Cleared bits mark parameters that were read; the synthetic constructor defaults the rest.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                        totalWidth = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalWidth", "totalWidth", reader)
                        // Example: totalWidth alone leaves mask0 at 0xfffffffe (-2); with columns
                        // also read it becomes 0xfffffffc (-4).
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                1 -> {
                        columns = nullableListOfPageVectorAdapter.fromJson(reader)
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                // Rows clears no mask bit, so its value, or null when the key is absent, is passed
                // through as read.
                2 -> rows = nullableListOfPageVectorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<PageRendition> = this.constructorRef ?:
                PageRendition::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
                        List::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
        return localConstructor.newInstance(
            totalWidth,
            columns,
            rows,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PageRendition?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalWidth")
        floatAdapter.toJson(writer, value.totalWidth)
        writer.name("columns")
        nullableListOfPageVectorAdapter.toJson(writer, value.columns)
        writer.name("rows")
        nullableListOfPageVectorAdapter.toJson(writer, value.rows)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PageRendition").append(')')
    }
}

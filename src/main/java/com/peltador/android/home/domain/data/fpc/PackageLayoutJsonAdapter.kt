/*
 * Reads and writes PackageLayout as a JSON object with the keys totalWidth, rows and columns,
 * passing each value to a Moshi adapter fetched once in the constructor. fromJson collects the
 * fields and records in a bitmask whether totalWidth was supplied. It then builds the instance
 * through PackageLayout's defaults-aware constructor, which is looked up by reflection on first
 * use and cached. toJson writes all three keys for any non-null value.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PackageLayoutJsonAdapter(moshi: Moshi) : JsonAdapter<PackageLayout>() {
    /**
     * Volatile so a constructor cached by one thread is visible to others; if two threads race,
     * both look it up and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<PackageLayout>? = null
    /**
     * selectName returns the index into this list (0, 1 or 2), or -1 for any other key.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("totalWidth", "rows", "columns")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "totalWidth")
    private val nullableListOfPackageVectorAdapter: JsonAdapter<List<PackageVector>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, PackageVector::class.java),
            emptySet(), "rows")

    override fun fromJson(reader: JsonReader): PackageLayout? {
        // A set bit tells the constructor to use the declared default for that parameter, so all
        // bits start set and only bit 0 is cleared, once totalWidth is read.
        var mask = -1
        // Placeholder only: if the key is absent, bit 0 stays set and the constructor ignores this
        // 0 in favour of PackageLayout's own default.
        var totalWidth: Int? = 0
        var rows: List<PackageVector>? = null
        var columns: List<PackageVector>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for totalWidth is rejected, while leaving the key out is
                    // allowed.
                    totalWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalWidth",
                    "totalWidth", reader)
                    // Clear bit 0 so the constructor uses the given totalWidth instead of its default.
                    mask = mask and 0xfffffffe.toInt()
                }
                // rows and columns may be null or absent, and then stay null.
                1 -> rows = nullableListOfPackageVectorAdapter.fromJson(reader)
                2 -> columns = nullableListOfPackageVectorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The first call caches the reflective lookup so later parses reuse it.
        val constructor = constructorRef ?: run {
            val newConstructor = PackageLayout::class.java.getDeclaredConstructor(
                    Int::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = newConstructor
            newConstructor
        }
        // Arguments follow the parameter types above: the three values, then the mask, then null
        // for the marker parameter.
        return constructor.newInstance(
                totalWidth,
                rows,
                columns,
                mask,
                /* DefaultConstructorMarker */null)
    }

    override fun toJson(writer: JsonWriter, value: PackageLayout?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalWidth")
        // totalWidth is always written, so a layout that took the default still produces an
        // explicit key.
        intAdapter.toJson(writer, value.totalWidth)
        writer.name("rows")
        nullableListOfPackageVectorAdapter.toJson(writer, value.rows)
        writer.name("columns")
        nullableListOfPackageVectorAdapter.toJson(writer, value.columns)
        writer.endObject()
    }

    /**
     * The capacity is only a size hint for the fixed description string.
     */
    override fun toString(): String {
        return StringBuilder(35).apply { append("GeneratedJsonAdapter(").append("PackageLayout")
            .append(')') }.toString()
    }
}

/*
 * Converts a PackageLayout to and from a JSON object with keys totalWidth, rows and columns, where
 * rows and columns share one list adapter. Reading collects the values and records in a bit mask
 * whether totalWidth appeared. It then builds the object through a reflected constructor that
 * takes the values, the mask and a marker, so PackageLayout can supply its own default for an
 * absent totalWidth. The constructor is looked up on the first read that needs it and kept for
 * later reads.
 */
package com.peltador.android.cards.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PackageLayoutJsonAdapter(moshi: Moshi) :
        JsonAdapter<PackageLayout>() {
    /**
     * Volatile, so a constructor stored by one thread is seen by other threads. Two threads may
     * still both look it up before either one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<PackageLayout>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("totalWidth", "rows", "columns")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "totalWidth")

    private val nullableListOfPackageVectorAdapter: JsonAdapter<List<PackageVector>?> = moshi.adapter(Types
            .newParameterizedType(List::class.java, PackageVector::class.java), emptySet(), "rows")

    override fun fromJson(reader: JsonReader): PackageLayout = reader.readPackageLayout()

    override fun toJson(writer: JsonWriter, layout: PackageLayout?) {
        writer.run {
            // The elvis throw fires only when layout is null: endObject returns the writer, so the
            // let block never yields null.
            layout?.let {
                beginObject()
                name("totalWidth")
                intAdapter.toJson(this, it.totalWidth)
                name("rows")
                nullableListOfPackageVectorAdapter.toJson(this, it.rows)
                name("columns")
                nullableListOfPackageVectorAdapter.toJson(this, it.columns)
                endObject()
            } ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    private fun JsonReader.readPackageLayout(): PackageLayout {
        var totalWidth = 0
        var rows: List<PackageVector>? = null
        var columns: List<PackageVector>? = null
        // Bit 0 stays set while totalWidth is absent, so the constructor falls back to its default value
        var mask0 = -1

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // When this key is present, -1 and 0xfffffffe gives -2. That clears bit 0, so
                    // the constructor uses the parsed value. An explicit null throws here instead
                    // of falling back to the default.
                    totalWidth = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("totalWidth", "totalWidth", this)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Rows and columns may be null or absent; in both cases null reaches the
                // constructor.
                1 -> rows = nullableListOfPackageVectorAdapter.fromJson(this)
                2 -> columns = nullableListOfPackageVectorAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // getDeclaredConstructor throws if PackageLayout declares no constructor with exactly
        // these five parameter types. Changing PackageLayout's properties means updating this list
        // and the arguments passed below.
        val localConstructor: Constructor<PackageLayout> = this@PackageLayoutJsonAdapter.constructorRef
                ?: PackageLayout::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java,
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this@PackageLayoutJsonAdapter.constructorRef = it }
        return localConstructor.newInstance(
                totalWidth,
                rows,
                columns,
                mask0,
                null)
    }

    override fun toString(): String {
        // 35 is the exact length of GeneratedJsonAdapter(PackageLayout).
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("PackageLayout").append(')')
        return sb.toString()
    }
}

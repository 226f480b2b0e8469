/*
 * Converts PackageVector objects to and from JSON with Moshi, reading and writing an object that
 * holds optional columns and rows lists. Both list adapters are resolved once at construction and
 * reused by the read and write extensions.
 */
package com.peltador.android.cards.templates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated for use with Moshi
 */
class PackageVectorJsonAdapter(moshi: Moshi) : JsonAdapter<PackageVector>() {
    /**
     * Index 0 is columns and index 1 is rows, matching the branches in readPackageVector.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("columns", "rows")
    private val nullableListOfPackageColumnAdapter: JsonAdapter<List<PackageColumn>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PackageColumn::class.java), kotlin.collections.emptySet(), "columns")
    private val nullableListOfPackageRowAdapter: JsonAdapter<List<PackageRow>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PackageRow::class.java), kotlin.collections.emptySet(), "rows")

    override fun toString(): String = "GeneratedJsonAdapter(PackageVector)"

    override fun fromJson(reader: JsonReader): PackageVector? = reader.readPackageVector()

    override fun toJson(writer: JsonWriter, value: PackageVector?) {
        value?.writePackageVector(writer) ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    fun JsonReader.readPackageVector(): PackageVector {
        var columns: List<PackageColumn>? = null
        var rows: List<PackageRow>? = null
        beginObject()
        // Both lists are optional: a missing key or a JSON null leaves the value null, and unknown
        // keys are skipped together with their values.
        while (hasNext()) when (selectName(options)) {
            0 -> columns = nullableListOfPackageColumnAdapter.fromJson(this)
            1 -> rows = nullableListOfPackageRowAdapter.fromJson(this)
            -1 -> {
                skipName()
                skipValue()
            }
        }
        endObject()
        return PackageVector(
                columns = columns,
                rows = rows
        )
    }

    /**
     * Both keys are always written, with null lists handed to their adapters instead of being left
     * out.
     */
    fun JsonWriter.writePackageVector(value_: PackageVector) {
        beginObject()
        name("columns")
        nullableListOfPackageColumnAdapter.toJson(this, value_.columns)
        name("rows")
        nullableListOfPackageRowAdapter.toJson(this, value_.rows)
        endObject()
    }
}

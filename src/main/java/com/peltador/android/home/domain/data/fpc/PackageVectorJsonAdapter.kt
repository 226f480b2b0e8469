/*
 * Converts a PackageVector to and from a JSON object with "columns" and "rows" keys, each handled
 * by a list adapter obtained once from Moshi. Both properties are optional: an absent key and an
 * explicit null both give null, so {} reads as a vector with two null lists, and unknown keys are
 * skipped.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Objects

class PackageVectorJsonAdapter(moshi: Moshi) : JsonAdapter<PackageVector>() {
    /**
     * Index 0 is columns and index 1 is rows, and the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("columns",
        "rows")

    private val nullableListOfPackageColumnAdapter: JsonAdapter<List<PackageColumn>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PackageColumn::class.java), emptySet(), "columns")

    private val nullableListOfPackageRowAdapter: JsonAdapter<List<PackageRow>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PackageRow::class.java), emptySet(), "rows")

    override fun fromJson(reader: JsonReader): PackageVector {
        reader.beginObject()
        var columns: List<PackageColumn>? = null
        var rows: List<PackageRow>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> columns = nullableListOfPackageColumnAdapter.fromJson(reader)
                // A repeated key keeps the last value read.
                1 -> rows = nullableListOfPackageRowAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PackageVector(
                columns = columns,
                rows = rows
        )
    }

    override fun toJson(writer: JsonWriter, vector: PackageVector?) {
        // Null input is refused; wrap the adapter in nullSafe() to write nullable vectors. Both
        // keys are passed to the writer whether their lists are null or not.
        Objects.requireNonNull(vector, "value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("columns")
        nullableListOfPackageColumnAdapter.toJson(writer, vector!!.columns)
        writer.name("rows")
        nullableListOfPackageRowAdapter.toJson(writer, vector.rows)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "PackageVector" and 1 for
     * ")".
     */
    override fun toString(): String {
        return StringBuilder(35)
            .append("GeneratedJsonAdapter(")
            .append("PackageVector")
            .append(')')
            .toString()
    }
}

package com.peltador.android.ad.tracking.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ObfuscatedTrackedAdJsonAdapter(moshi: Moshi) : JsonAdapter<ObfuscatedTrackedAd>() {
    /**
     * Position here is the selectName result: id is 0, fBL is 4, so the when branches must follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fBI",
            "fBJ", "fBK", "fBL")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "fBI")

    /**
     * This one adapter serves both fBJ and fBK.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "fBJ")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "fBL")

    override fun fromJson(reader: JsonReader): ObfuscatedTrackedAd {
        // Null locals mark keys not yet seen; a repeated key overwrites the earlier value.
        var id: Int? = null
        var fBI: Long? = null
        var fBJ: String? = null
        var fBK: String? = null
        var fBL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here, before the missing-key
                // checks below.
                0 -> id = intAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'id' was null at ${reader.path}")
                1 -> fBI = longAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'fBI' was null at ${reader.path}")
                // fBJ and fBK accept JSON null and stay null when absent.
                2 -> fBJ = nullableStringAdapter.fromJson(reader)
                3 -> fBK = nullableStringAdapter.fromJson(reader)
                4 -> fBL = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                        "Non-null value 'fBL' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys missing from the object throw only now, e.g. {"id":1,"fBL":"x"} fails on
        // fBI.
        return ObfuscatedTrackedAd(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                fBI = fBI ?: throw JsonDataException(
                        "Required property 'fBI' missing at ${reader.path}"),
                fBJ = fBJ,
                fBK = fBK,
                fBL = fBL ?: throw JsonDataException(
                        "Required property 'fBL' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: ObfuscatedTrackedAd?) {
        // This adapter never writes a null object itself; callers wrap it with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("fBI")
        longAdapter.toJson(writer, value.fBI)
        writer.name("fBJ")
        // A null fBJ or fBK is handed to the writer, which decides whether the name is emitted.
        nullableStringAdapter.toJson(writer, value.fBJ)
        writer.name("fBK")
        nullableStringAdapter.toJson(writer, value.fBK)
        writer.name("fBL")
        stringAdapter.toJson(writer, value.fBL)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ObfuscatedTrackedAd)"
    }
}

/*
 * Converts between JSON objects and CherryVideoImageEntity values with Moshi, using the keys
 * "url", "width", "height", "type" and "credit". Decoding reads each key through a string or
 * nullable-int sub-adapter and records in a bit mask which defaulted fields appeared. It then
 * builds the entity through a cached synthetic constructor, so absent fields take their null
 * defaults. Encoding writes all five keys in a fixed order.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CherryVideoImageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CherryVideoImageEntity>() {
    /**
     * Index positions here are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height", "type", "credit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "width")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "credit")

    @Volatile
    private var constructorRef: Constructor<CherryVideoImageEntity>? = null

    override fun fromJson(reader: JsonReader): CherryVideoImageEntity {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        var type: String? = null
        var credit: String? = null
        // Each cleared bit marks a supplied parameter: width is bit 1 (and -3), height is bit 2
        // (and -5) and credit is bit 4 (and -17). Reading only "url", "width" and "type" gives -1
        // and -3 = -3, so height and credit take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // url and type have no defaults, so their bits are never cleared, and a JSON null
                // for either throws unexpectedNull.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                1 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so the parsed null is
                    // passed instead of the default, which is also null.
                    mask0 = mask0 and -3
                }
                2 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                4 -> {
                    credit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
            }
        }
        reader.endObject()
        // Five field values, then the Int mask and the marker; the result is cached in
        // constructorRef so reflection runs only on the first decode.
        val localConstructor: Constructor<CherryVideoImageEntity> = constructorRef ?: CherryVideoImageEntity::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }

        // A missing url or type throws missingProperty before the constructor is called.
        return localConstructor.newInstance(
                url ?: throw Util.missingProperty("url", "url", reader),
                width,
                height,
                type ?: throw Util.missingProperty("type", "type", reader),
                credit,
                mask0,
                null
        )
    }

    /**
     * Throws for null; wrap with nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: CherryVideoImageEntity?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value_.credit)
        writer.endObject()
    }

    /**
     * 44 is "GeneratedJsonAdapter(" (21) plus "CherryVideoImageEntity" (22) plus ")" (1).
     */
    override fun toString(): String {
        return StringBuilder(44).append("GeneratedJsonAdapter(").append("CherryVideoImageEntity").append(')').toString()
    }
}

/*
 * Converts between AnswerJson instances and JSON objects with the nullable keys int, double,
 * string and bool. fromJson reads each known key through its Moshi delegate adapter and records in
 * a bit mask which keys appeared. It then builds the object through a constructor found by
 * reflection that takes that mask, so keys left out fall back to the class's own defaults. toJson
 * writes all four keys in a fixed order through the same delegates.
 */
package com.peltador.android.cards.styles.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnswerJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerJson>() {
    /**
     * The order of the names fixes the index selectName returns: 0 is int, 1 is double, 2 is
     * string and 3 is bool, and the when branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("int", "double", "string",
        "bool")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "int")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "double")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "string")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "bool")

    /**
     * Found on the first fromJson call and reused afterwards, so the reflective lookup runs only
     * while this is still null.
     */
    @Volatile
    private var constructorRef: Constructor<AnswerJson>? = null

    /**
     * The capacity of 32 is exactly the length of GeneratedJsonAdapter(AnswerJson).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("AnswerJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AnswerJson {
        var int_: Int? = null
        var double: Double? = null
        var string: String? = null
        var bool: Boolean? = null
        // Starting with every bit set means every parameter takes its default, and each key that
        // is found clears its bit. For {"int":5,"bool":true} the mask ends as 0xfffffff6, so
        // double and string keep their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null replaces the default
                    // rather than keeping it; a repeated key overwrites the earlier value.
                    int_ = nullableIntAdapter.fromJson(reader)

                    // $mask = $mask and (1.inv())
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    double = nullableDoubleAdapter.fromJson(reader)

                    // $mask = $mask and (2.inv())
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    string = nullableStringAdapter.fromJson(reader)

                    // $mask = $mask and (4.inv())
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bool = nullableBooleanAdapter.fromJson(reader)

                    // $mask = $mask and (8.inv())
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The constructor takes the four values, the mask as a primitive int and a marker
        // parameter, and the trailing null passed to newInstance fills that marker slot.
        val localConstructor: Constructor<AnswerJson> = this.constructorRef ?:
        AnswerJson::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Double::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            int_,
            double,
            string,
            bool,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: AnswerJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("int")
        nullableIntAdapter.toJson(writer, value.int)

        writer.name("double")
        nullableDoubleAdapter.toJson(writer, value.double)

        writer.name("string")
        nullableStringAdapter.toJson(writer, value.string)

        writer.name("bool")
        nullableBooleanAdapter.toJson(writer, value.bool)

        writer.endObject()
    }
}

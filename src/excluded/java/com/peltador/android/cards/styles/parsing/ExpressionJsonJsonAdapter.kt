/*
 * Converts between ExpressionJson instances and JSON objects with the nullable keys question,
 * answer and predicate. Nested answer and predicate objects are read and written by whatever
 * adapters the given Moshi instance returns for AnswerJson and PredicateJson. fromJson marks in a
 * bit mask which keys were present and passes it to a constructor found by reflection, so keys
 * left out take the class's defaults. toJson writes all three keys in a fixed order.
 */
package com.peltador.android.cards.styles.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExpressionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressionJson>() {
    /**
     * selectName returns 0 for question, 1 for answer and 2 for predicate.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question", "answer",
        "predicate")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "question")

    private val nullableAnswerJsonAdapter: JsonAdapter<AnswerJson?> =
    moshi.adapter<AnswerJson?>(AnswerJson::class.java, emptySet(), "answer")

    private val nullablePredicateJsonAdapter: JsonAdapter<PredicateJson?> =
        moshi.adapter<PredicateJson?>(PredicateJson::class.java, emptySet(), "predicate")

    /**
     * Looked up on the first fromJson call and reused on later calls.
     */
    @Volatile
    private var constructorRef: Constructor<ExpressionJson>? = null

    /**
     * The capacity of 36 equals the length of GeneratedJsonAdapter(ExpressionJson).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ExpressionJson").append(')')
    }

    override fun fromJson(reader: JsonReader): ExpressionJson {
        var question: String? = null
        var answer: AnswerJson? = null
        var predicate: PredicateJson? = null
        // Bit 0 stands for question, bit 1 for answer and bit 2 for predicate, and a bit still set
        // tells the constructor to use that parameter's default. Reading only {"question":"q"}
        // leaves 0xfffffffe, so answer and predicate take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present clears its bit even when its value is JSON null, so
                    // null overrides the default.
                    question = nullableStringAdapter.fromJson(reader)

                    // $mask = $mask and (1.inv())
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    answer = nullableAnswerJsonAdapter.fromJson(reader)

                    // $mask = $mask and (2.inv())
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    predicate = nullablePredicateJsonAdapter.fromJson(reader)

                    // $mask = $mask and (4.inv())
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // The parameters are the three values, the mask as a primitive int and a marker type, and
        // newInstance passes null for the marker.
        val localConstructor: Constructor<ExpressionJson> = this.constructorRef ?:
        ExpressionJson::class.java.getDeclaredConstructor(String::class.java,
            AnswerJson::class.java, PredicateJson::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            question,
            answer,
            predicate,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ExpressionJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed to the delegate adapters, and whether they appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("question")
        nullableStringAdapter.toJson(writer, value.question)

        writer.name("answer")
        nullableAnswerJsonAdapter.toJson(writer, value.answer)

        writer.name("predicate")
        nullablePredicateJsonAdapter.toJson(writer, value.predicate)

        writer.endObject()
    }
}

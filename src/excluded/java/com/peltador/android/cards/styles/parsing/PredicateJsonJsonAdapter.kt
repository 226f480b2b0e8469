/*
 * Reads and writes PredicateJson objects with Moshi, handing each property to an adapter for its
 * type, and uses another PredicateJson adapter for nested predicates. Writing emits all six fields
 * in a fixed order. Reading accepts fields in any order, skips unknown names, and records in a
 * bitmask which optional fields appeared. The object is then built through a cached reflective
 * constructor that takes this mask.
 */
package com.peltador.android.cards.styles.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PredicateJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PredicateJson>() {
    /**
     * selectName returns an index into this list, so the when branches in readPredicate (0 for
     * type through 5 for operands) must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "lhs", "op", "rhs", "operand", "operands")


    private val predicateTypeAdapter: JsonAdapter<PredicateType> = moshi.adapter(PredicateType::class.java, emptySet(), "type")

    /**
     * lhs and rhs share this adapter because both hold an ExpressionJson.
     */
    private val nullableExpressionJsonAdapter: JsonAdapter<ExpressionJson?> = moshi.adapter(ExpressionJson::class.java, emptySet(), "lhs")

    private val nullableOperatorJsonAdapter: JsonAdapter<OperatorJson?> = moshi.adapter(OperatorJson::class.java, emptySet(), "op")

    /**
     * Nested operand predicates go through another adapter for PredicateJson, so trees can recurse
     * to any depth.
     */
    private val nullablePredicateJsonAdapter: JsonAdapter<PredicateJson?> = moshi.adapter(PredicateJson::class.java, emptySet(), "operand")

    private val nullableListOfPredicateJsonAdapter: JsonAdapter<List<PredicateJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PredicateJson::class.java), emptySet(), "operands")

    /**
     * Volatile makes a constructor cached by one thread visible to others; concurrent first reads
     * may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PredicateJson>? = null

    override fun toJson(writer_: JsonWriter, value_: PredicateJson?) = writePredicate(writer_, value_)

    override fun fromJson(reader_: JsonReader): PredicateJson = readPredicate(reader_)

    override fun toString(): String = "GeneratedJsonAdapter(PredicateJson)"

    fun writePredicate(writer_: JsonWriter, value_: PredicateJson?) {
        // Only non-null values are accepted: null throws instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        // All six names are written even when a value is null, so the value's adapter decides how
        // the null appears.
        writer_.name("type")
        predicateTypeAdapter.toJson(writer_, value_.type)
        writer_.name("lhs")
        nullableExpressionJsonAdapter.toJson(writer_, value_.lhs)
        writer_.name("op")
        nullableOperatorJsonAdapter.toJson(writer_, value_.op)
        writer_.name("rhs")
        nullableExpressionJsonAdapter.toJson(writer_, value_.rhs)
        writer_.name("operand")
        nullablePredicateJsonAdapter.toJson(writer_, value_.operand)
        writer_.name("operands")
        nullableListOfPredicateJsonAdapter.toJson(writer_, value_.operands)
        writer_.endObject()
    }

    fun readPredicate(reader_: JsonReader): PredicateJson {
        var type: PredicateType? = null
        var lhs: ExpressionJson? = null
        var op: OperatorJson? = null
        var rhs: ExpressionJson? = null
        var operand: PredicateJson? = null
        var operands: List<PredicateJson>? = null
        // A set bit means the constructor's default value is used; each property read clears its bit.
        var mask0 = -1
        reader_.beginObject()
        while (reader_.hasNext()) {
            when (reader_.selectName(options)) {
                // Reading type clears no mask bit, and an explicit JSON null for type throws
                // unexpectedNull.
                0 ->
                    type = predicateTypeAdapter.fromJson(reader_) ?: throw Util.unexpectedNull("type",
                            "type", reader_)
                1 -> {
                    lhs = nullableExpressionJsonAdapter.fromJson(reader_)
                    // A field that appears in the JSON clears its bit even when its value is null,
                    // so null is passed instead of the default. For example, an object with only
                    // type and op leaves mask0 = -1 and 0xfffffffb = 0xfffffffb, so bits 1, 3, 4
                    // and 5 stay set for lhs, rhs, operand and operands.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    op = nullableOperatorJsonAdapter.fromJson(reader_)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    rhs = nullableExpressionJsonAdapter.fromJson(reader_)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    operand = nullablePredicateJsonAdapter.fromJson(reader_)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    operands = nullableListOfPredicateJsonAdapter.fromJson(reader_)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader_.skipName()
                    reader_.skipValue()
                }
            }
        }
        reader_.endObject()
        // Synthetic constructor that applies default values according to the mask.
        val localConstructor: Constructor<PredicateJson> = this.constructorRef
                ?: PredicateJson::class.java.getDeclaredConstructor(PredicateType::class.java,
                        ExpressionJson::class.java, OperatorJson::class.java, ExpressionJson::class.java,
                        PredicateJson::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A missing type fails only here, after the whole object has been consumed. The trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader_),
                lhs,
                op,
                rhs,
                operand,
                operands,
                mask0,
                null)
    }
}

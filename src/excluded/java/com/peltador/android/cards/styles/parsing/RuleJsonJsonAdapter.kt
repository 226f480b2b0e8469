/*
 * Reads and writes RuleJson as a JSON object with the keys priority, question, answer and
 * predicate. Each value goes through a child adapter that Moshi supplies once, at construction, so
 * the nested AnswerJson and PredicateJson formats depend on those adapters. fromJson and toJson
 * only delegate to readRuleJson and writeRuleJson. Reading accepts keys in any order and ignores
 * unknown keys, but it requires all four known keys with non-null values.
 */
package com.peltador.android.cards.styles.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RuleJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RuleJson>() {
    /**
     * The position of each name is the index that selectName returns in readRuleJson, so
     * reordering these names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priority",
            "question", "answer", "predicate")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "priority")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "question")

    private val answerJsonAdapter: JsonAdapter<AnswerJson> = moshi.adapter(AnswerJson::class.java,
        emptySet(), "answer")

    private val predicateJsonAdapter: JsonAdapter<PredicateJson> =
            moshi.adapter(PredicateJson::class.java, emptySet(), "predicate")

    /**
     * The initial capacity of 30 is the exact length of GeneratedJsonAdapter(RuleJson): 21
     * characters for the prefix, 8 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("RuleJson").append(')') }

    override fun fromJson(reader: JsonReader): RuleJson = readRuleJson(reader)

    override fun toJson(writer: JsonWriter, value: RuleJson?) {
        writeRuleJson(writer, value)
    }

    /**
     * Always emits all four keys in this fixed order, and a null RuleJson throws instead of being
     * written as JSON null.
     */
    fun writeRuleJson(writer: JsonWriter, value: RuleJson?) {
        if (value == null) { throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.name("answer")
        answerJsonAdapter.toJson(writer, value.answer)
        writer.name("predicate")
        predicateJsonAdapter.toJson(writer, value.predicate)
        writer.endObject()
    }

    fun readRuleJson(reader: JsonReader): RuleJson {
        var priority: Int? = null
        var question: String? = null
        var answer: AnswerJson? = null
        var predicate: PredicateJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins, while an
            // explicit JSON null for any known key fails at once.
            when (reader.selectName(options)) {
                0 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "priority", "priority", reader)
                1 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "question", "question", reader)
                2 -> answer = answerJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "answer", "answer", reader)
                3 -> predicate = predicateJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "predicate", "predicate", reader)
                // Unknown name: skip it together with its value
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object has been consumed, so an object with
        // priority, question and answer but no predicate fails here, naming predicate.
        if (priority == null) { throw Util.missingProperty("priority", "priority", reader) }
        if (question == null) { throw Util.missingProperty("question", "question", reader) }
        if (answer == null) { throw Util.missingProperty("answer", "answer", reader) }
        if (predicate == null) { throw Util.missingProperty("predicate", "predicate", reader) }
        return RuleJson(
            priority = priority,
            question = question,
            answer = answer,
            predicate = predicate
        )
    }
}

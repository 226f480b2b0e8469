/*
 * Reads and writes RuleJson objects with Moshi, mapping four JSON names to its four properties
 * through delegate adapters for each property type. Reading scans the object's names against a
 * prebuilt option list, stores each known value, skips unknown names with their values, and then
 * requires all four properties to be present. Writing emits the four names in a fixed order.
 */
package com.peltador.android.home.ui.styles.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RuleJsonJsonAdapter(moshi: Moshi): JsonAdapter<RuleJson>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must stay in step with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priority", "question",
      "answer", "predicate")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "question")
  private val answerJsonAdapter: JsonAdapter<AnswerJson> =
      moshi.adapter(AnswerJson::class.java, emptySet(), "answer")
  private val predicateJsonAdapter: JsonAdapter<PredicateJson> =
      moshi.adapter(PredicateJson::class.java, emptySet(), "predicate")

  override fun fromJson(reader: JsonReader): RuleJson {
    var priority: Int? = null
    var question: String? = null
    var answer: AnswerJson? = null
    var predicate: PredicateJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value wins; a null result from a delegate throws
      // unexpectedNull at once rather than counting as missing.
      when (reader.selectName(options)) {
        0 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)
        1 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
            "question", reader)
        2 -> answer = answerJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
            "answer", reader)
        3 -> predicate = predicateJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "predicate", "predicate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The whole object is consumed before this check, so a missing property throws missingProperty
    // naming it, even when others were read fine.
    return RuleJson(
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        question = question ?: throw Util.missingProperty("question", "question", reader),
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
        predicate = predicate ?: throw Util.missingProperty("predicate", "predicate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RuleJson?) {
    // Null values are rejected here, so callers that need nullable output wrap this adapter with
    // nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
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

  override fun toString(): String = StringBuilder(30)
      .append("GeneratedJsonAdapter(").append("RuleJson").append(')')
      .toString()
}

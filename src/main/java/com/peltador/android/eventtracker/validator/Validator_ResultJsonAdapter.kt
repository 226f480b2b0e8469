/*
 * Converts Validator.Result to and from a JSON object with the keys "valid", "flush", "version"
 * and "messages". Only "valid" may be null or absent, in which case it stays null. Each of the
 * other three must be present and non-null: a null value throws unexpectedNull at once, and an
 * absent key throws missingProperty once the object has ended. Unknown keys are skipped. Writing
 * emits all four keys in that order.
 */
package com.peltador.android.eventtracker.validator

import android.webkit.JavascriptInterface
import com.peltador.android.eventtracker.model.Event
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [Validator.Result] (@JsonClass(generateAdapter = true)). */
public class Validator_ResultJsonAdapter(moshi: Moshi) : JsonAdapter<Validator.Result>() {
  /**
   * Indices 0 to 3 select the branches for "valid", "flush", "version" and "messages" in that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valid", "flush", "version", "messages")

  /**
   * This is the boxed Boolean type, read through an adapter that allows null, because "valid" may
   * be missing or null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valid")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "flush")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "version")

  /**
   * The list is built as a parameterized List<String> type so that the adapter reads each element
   * as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "messages")

  /**
   * The capacity fits the result exactly: "GeneratedJsonAdapter(" has 21 characters,
   * "Validator.Result" has 16 and ")" has 1, which gives 38.
   */
  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("Validator.Result").append(')') }

  override fun fromJson(reader: JsonReader): Validator.Result {
    // Each field starts as null until its key is seen. A repeated key keeps its last value.
    var valid: Boolean? = null
    var flush: Boolean? = null
    var version: String? = null
    var messages: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so {"valid":null} and a missing "valid" both give valid =
        // null.
        0 -> valid = nullableBooleanAdapter.fromJson(reader)
        1 -> flush = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flush", "flush", reader)
        2 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
        3 -> messages = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messages", "messages", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"flush":true,"version":"x"} gets this far with messages still null, so
    // missingProperty("messages") is thrown.
    return Validator.Result(
        valid = valid,
        flush = flush ?: throw Util.missingProperty("flush", "flush", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        messages = messages ?: throw Util.missingProperty("messages", "messages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Validator.Result?) {
    if (value_ == null) {
      // A null instance is refused rather than written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valid")
    nullableBooleanAdapter.toJson(writer, value_.valid)
    writer.name("flush")
    booleanAdapter.toJson(writer, value_.flush)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("messages")
    listOfStringAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}

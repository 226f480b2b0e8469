/*
 * Reads and writes a Classifier as a JSON object with a name, decoded by the ClassifierType
 * adapter, and a version string. fromJson matches each key against options, skips unknown keys,
 * and builds the Classifier only after the object closes. Both fields are required and non-null.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [Classifier] (@JsonClass(generateAdapter = true)). */
public class ClassifierJsonAdapter(moshi: Moshi) : JsonAdapter<Classifier>() {
  /**
   * The order sets the indices selectName returns: 0 for name and 1 for version, matching the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "version")

  private val classifierTypeAdapter: JsonAdapter<ClassifierType> =
      moshi.adapter(ClassifierType::class.java, emptySet(), "name")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "version")

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("Classifier").append(')') }

  override fun fromJson(reader: JsonReader): Classifier {
    var name: ClassifierType? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key fails only when the
        // Classifier is built below.
        0 -> name = classifierTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Classifier(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Classifier?) {
    // A null Classifier is rejected; writing nullable values needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    classifierTypeAdapter.toJson(writer, value_.name)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}

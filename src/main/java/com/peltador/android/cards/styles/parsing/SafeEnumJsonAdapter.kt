/*
 * Maps enum constants to and from the names given by their @Json annotations, and returns a
 * default value for strings it does not recognize. Construction builds a name table and reader
 * options in constant order, so every constant must carry @Json or construction throws
 * AssertionError.
 */
package com.peltador.android.cards.styles.parsing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * A [JsonAdapter] for enums that falls back to a default value for unknown names.
 */
class SafeEnumJsonAdapter<T : Enum<T>> (private val enumType: Class<T>, private val defaultValue: T?): JsonAdapter<T>() {

  private val constants: Array<T>
  private val nameStrings: Array<String>
  private val options: JsonReader.Options

  init {
    constants = enumType.enumConstants
    // Entry i names constants[i], and enumConstants follow declaration order, so both an option
    // index and a constant's ordinal look up the matching entry.
    nameStrings = constants
        .map { it.name }
        .map {
          val annotation: Json? = try {
            enumType.getField(it).getAnnotation(Json::class.java)
          } catch (e: NoSuchFieldException) {
            throw AssertionError("Missing field ${enumType.name}.$it", e)
          }

          annotation?.name ?: throw AssertionError("""Field ${enumType.name}.$it not annotated with @Json""")
        }
        .toTypedArray()
    options = JsonReader.Options.of(*nameStrings)
  }

  override fun fromJson(reader: JsonReader): T? {
    return readEnum(reader)
  }

  fun readEnum(reader: JsonReader): T? {
    val index = reader.selectString(options)
    return if (index != -1) {
      constants[index]
    } else {
      reader.path
      // The unmatched string is consumed so reading moves past it, and defaultValue, which may be
      // null, is returned in its place.
      reader.nextString()
      defaultValue
    }
  }

  /**
   * Writes the constant's @Json name; a null value is written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: T?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.value(nameStrings[value.ordinal])
    }
  }

  override fun toString(): String {
    return "JsonAdapter(" + enumType.name + ")"
  }

  companion object
}

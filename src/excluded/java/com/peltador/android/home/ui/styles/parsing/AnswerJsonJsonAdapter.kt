/*
 * Reads and writes AnswerJson as a JSON object with four optional keys, "int", "double", "string"
 * and "bool", each handled by a Moshi adapter for the nullable boxed type. fromJson records in a
 * bit mask which keys appeared and builds the object through a reflectively found constructor that
 * takes the four values, the mask and a marker. A key present with null therefore keeps null,
 * while an absent key is left to the constructor. toJson hands all four properties to their
 * adapters in a fixed order.
 */
package com.peltador.android.home.ui.styles.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AnswerJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnswerJson>() {
  /**
   * The indices follow this order and must match the when branches in fromJson: 0 int, 1 double, 2
   * string, 3 bool.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("int", "double", "string",
      "bool")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "int")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "double")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "string")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "bool")

  /**
   * Filled on the first decode and then reused. Volatile makes the stored constructor visible to
   * other threads, and threads that race before it is set each look it up and store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AnswerJson>? = null

  override fun fromJson(reader: JsonReader): AnswerJson {
    // Each cleared bit marks a field that was read; the others take the constructor defaults.
    var mask0 = -1
    var int: Int? = null
    var double: Double? = null
    var string: String? = null
    var bool: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          int = nullableIntAdapter.fromJson(reader)
          // Bits 0 to 3 track int, double, string and bool in that order. Reading only "int" and
          // "bool" clears bits 0 and 3 of 0xffffffff, giving 0xfffffff6, which is -10.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          double = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          string = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bool = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the constructor exactly: four boxed types, then a primitive
    // int mask, then the marker type.
    val localConstructor: Constructor<AnswerJson> = this.constructorRef
        ?: AnswerJson::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Double::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(
        int,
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

  override fun toString(): String = "GeneratedJsonAdapter(AnswerJson)"
}

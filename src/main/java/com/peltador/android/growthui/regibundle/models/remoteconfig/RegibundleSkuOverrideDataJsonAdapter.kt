/*
 * Converts RegibundleSkuOverrideData to and from a JSON object. Both directions use the long and
 * string adapters built in the constructor. fromJson collects each field into a nullable local and
 * records in mask0 whether sku was read. It then picks either the plain constructor or a
 * reflective defaults constructor, which is looked up once and cached in constructorRef.
 */
package com.peltador.android.growthui.regibundle.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegibundleSkuOverrideDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegibundleSkuOverrideData>() {
  /**
   * The order of these names fixes the indices 0, 1 and 2 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTimeInterval",
      "endTimeInterval", "sku")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "startTimeInterval")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sku")

  /**
   * Volatile makes a constructor cached by one thread visible to others; threads that race may
   * each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<RegibundleSkuOverrideData>? = null

  public override fun fromJson(reader: JsonReader): RegibundleSkuOverrideData {
    var startTimeInterval: Long? = null
    var endTimeInterval: Long? = null
    var sku: String? = null
    // All bits start set; bit 2 (value 4) stands for sku and stays set while sku still needs its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either interval throws instead of falling back, since these properties
        // have no default.
        0 -> startTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimeInterval", "startTimeInterval", reader)
        1 -> endTimeInterval = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTimeInterval", "endTimeInterval", reader)
        2 -> {
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          // Clearing bit 2 turns -1 into 0xfffffffb, so a read sku makes the check below pick the
          // direct constructor.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: {"startTimeInterval":1,"endTimeInterval":2} never reads sku, so mask0 stays -1 and
    // the reflective path runs.
    val _result = if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      RegibundleSkuOverrideData(
          startTimeInterval = startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "startTimeInterval", reader),
          endTimeInterval = endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "endTimeInterval", reader),
          sku = sku as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RegibundleSkuOverrideData> = this.constructorRef ?:
          RegibundleSkuOverrideData::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // sku is null here, and the set bit 2 in mask0 tells the defaults constructor to use ""
      // instead.
      localConstructor.newInstance(
          startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "startTimeInterval", reader),
          endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "endTimeInterval", reader),
          sku,
          mask0,
          null
      )
    }
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: RegibundleSkuOverrideData?) {
    // Nullable values must go through nullSafe(); this adapter only writes non-null objects.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTimeInterval")
    longAdapter.toJson(writer, value_.startTimeInterval)
    writer.name("endTimeInterval")
    longAdapter.toJson(writer, value_.endTimeInterval)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }

  /**
   * The capacity 47 only presizes the builder.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RegibundleSkuOverrideData").append(')') }
}

/*
 * Converts Caption to and from JSON with Moshi. Both parameters have defaults, so reading "full"
 * clears bit 0 of mask0 and reading "shouldHideCaption" clears bit 1. When both keys are present,
 * fromJson calls the public constructor. Otherwise it calls the synthetic default-argument
 * constructor, found by reflection and cached in constructorRef. toJson writes both fields in
 * options order.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [Caption] (@JsonClass(generateAdapter = true)). */
public class CaptionJsonAdapter(moshi: Moshi) : JsonAdapter<Caption>() {
  /**
   * The index of each name here is the branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("full", "shouldHideCaption")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "full")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "shouldHideCaption")

  @Volatile
  private var constructorRef: Constructor<Caption>? = null

  /**
   * The capacity 29 is the exact length of "GeneratedJsonAdapter(Caption)".
   */
  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Caption").append(')') }

  override fun fromJson(reader: JsonReader): Caption {
    var full: String? = null
    var shouldHideCaption: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          full = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null throws a JsonDataException that names the field and path.
          shouldHideCaption = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldHideCaption", "shouldHideCaption", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc. For example, {"full":"x"} alone leaves 0xfffffffe, so
    // shouldHideCaption gets Caption's default through the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Caption(
          full = full,
          shouldHideCaption = shouldHideCaption as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Caption> = this.constructorRef ?: Caption::class.java.getDeclaredConstructor(
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The arguments follow the parameter list above: full, shouldHideCaption, the mask and the
      // null marker.
      return localConstructor.newInstance(
          full,
          shouldHideCaption,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws; wrap the adapter with nullSafe() to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: Caption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("full")
    nullableStringAdapter.toJson(writer, value_.full)
    writer.name("shouldHideCaption")
    booleanAdapter.toJson(writer, value_.shouldHideCaption)
    writer.endObject()
  }
}

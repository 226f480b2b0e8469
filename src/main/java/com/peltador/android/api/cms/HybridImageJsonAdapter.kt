/*
 * Converts a HybridImage to and from a JSON object whose only known key is crops, a list of
 * HybridCrop. The list is read by the adapter Moshi builds for that list type, and any other key
 * is skipped. When crops is absent, the object is built through the reflective defaults
 * constructor cached in constructorRef, so HybridImage's own default applies.
 */
package com.peltador.android.api.cms

import com.peltador.android.resourcedownloader.model.HybridCrop
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [HybridImage] (@JsonClass(generateAdapter = true)). */
public class HybridImageJsonAdapter(moshi: Moshi) : JsonAdapter<HybridImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("crops")

  private val nullableListOfHybridCropAdapter: JsonAdapter<List<HybridCrop>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HybridCrop::class.java), emptySet(), "crops")

  @Volatile
  private var constructorRef: Constructor<HybridImage>? = null

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("HybridImage").append(')') }

  override fun fromJson(reader: JsonReader): HybridImage {
    var crops: List<HybridCrop>? = null
    // Bit 0 is cleared once crops is read, even when its value is JSON null, so an explicit null
    // and a missing key are told apart.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          crops = nullableListOfHybridCropAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 cleared means crops was present; otherwise mask0 stays -1, and the defaults
    // constructor uses the default for crops.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HybridImage(
          crops = crops
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybridImage> = this.constructorRef ?: HybridImage::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          crops,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * The crops name is written even when the list is null; the writer's serializeNulls setting
   * decides whether that null appears in the output.
   */
  override fun toJson(writer: JsonWriter, value_: HybridImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("crops")
    nullableListOfHybridCropAdapter.toJson(writer, value_.crops)
    writer.endObject()
  }
}

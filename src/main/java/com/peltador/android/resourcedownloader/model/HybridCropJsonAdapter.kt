/*
 * Reads and writes HybridCrop as a JSON object with a nullable string target and an int
 * minViewportWidth, both of which may fall back to constructor defaults. fromJson clears one mask
 * bit for each field it reads. Only when both were read does it call the constructor directly;
 * otherwise it calls the cached defaults constructor by reflection, so any unread field takes its
 * default.
 */
package com.peltador.android.resourcedownloader.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [HybridCrop] (@JsonClass(generateAdapter = true)). */
public class HybridCropJsonAdapter(moshi: Moshi) : JsonAdapter<HybridCrop>() {
  private val options: JsonReader.Options = JsonReader.Options.of("target", "minViewportWidth")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "target")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "minViewportWidth")

  @Volatile
  private var constructorRef: Constructor<HybridCrop>? = null

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("HybridCrop").append(')') }

  override fun fromJson(reader: JsonReader): HybridCrop {
    var target: String? = null
    // This 0 is only a placeholder; when the field is absent its mask bit stays set and the
    // constructor uses its own default.
    var minViewportWidth: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // target accepts JSON null, which counts as read and stays null rather than taking the
          // default.
          target = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for minViewportWidth throws instead of falling back to the default.
          minViewportWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minViewportWidth", "minViewportWidth", reader)
          // Clears bit 1: -1 becomes 0xfffffffd, or 0xfffffffc if target was read too.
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
    // 0xfffffffc means bits 0 and 1 are both cleared; {"target":null} leaves 0xfffffffe and takes
    // the reflective path, so minViewportWidth gets its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HybridCrop(
          target = target,
          minViewportWidth = minViewportWidth as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybridCrop> = this.constructorRef ?: HybridCrop::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: the two fields, then the mask, then the marker.
      return localConstructor.newInstance(
          target,
          minViewportWidth,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybridCrop?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target")
    nullableStringAdapter.toJson(writer, value_.target)
    writer.name("minViewportWidth")
    // Both names are always written; how a null target appears depends on the writer's
    // serializeNulls setting.
    intAdapter.toJson(writer, value_.minViewportWidth)
    writer.endObject()
  }
}

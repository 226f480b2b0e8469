/*
 * Turns a JSON object into a HybridImageCrop and back. target is required and may not be null;
 * minViewportWidth is optional. mask0 records whether minViewportWidth was read: if it was, the
 * constructor is called directly. If it was not, Kotlin's defaults constructor is used, found once
 * by reflection and cached, so the class supplies its own default.
 */
package com.peltador.android.hybrid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [HybridImageCrop] (@JsonClass(generateAdapter = true)). */
public class HybridImageCropJsonAdapter(moshi: Moshi) : JsonAdapter<HybridImageCrop>() {
  private val options: JsonReader.Options = JsonReader.Options.of("target", "minViewportWidth")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "target")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "minViewportWidth")

  @Volatile
  private var constructorRef: Constructor<HybridImageCrop>? = null

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("HybridImageCrop").append(')') }

  override fun fromJson(reader: JsonReader): HybridImageCrop {
    var target: String? = null
    // When the key is absent, this 0 is passed on with bit 1 of mask0 still set, so the defaults
    // constructor ignores it and uses the class default.
    var minViewportWidth: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
        1 -> {
          minViewportWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minViewportWidth", "minViewportWidth", reader)
          // Clearing bit 1, the second parameter's, turns -1 into 0xfffffffd, the exact value the
          // test after the loop looks for.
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
    // For {"target":"t","minViewportWidth":320} this holds and the constructor runs directly; for
    // {"target":"t"} mask0 stays -1 and the reflective path is taken.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HybridImageCrop(
          target = target ?: throw Util.missingProperty("target", "target", reader),
          minViewportWidth = minViewportWidth as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybridImageCrop> = this.constructorRef ?: HybridImageCrop::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // target is checked before the call, so a missing target throws Util.missingProperty on this
      // path as well.
      return localConstructor.newInstance(
          target ?: throw Util.missingProperty("target", "target", reader),
          minViewportWidth,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybridImageCrop?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.name("minViewportWidth")
    intAdapter.toJson(writer, value_.minViewportWidth)
    writer.endObject()
  }
}

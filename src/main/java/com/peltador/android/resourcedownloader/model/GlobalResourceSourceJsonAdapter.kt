/*
 * Reads and writes GlobalResourceSource as a JSON object whose globalSource field goes through
 * Moshi's adapter for GlobalResourceSource.Global. Because globalSource has a constructor default,
 * fromJson records in a bit mask whether the field was read. When it was, the constructor is
 * called directly; otherwise the defaults constructor is called by reflection so the default
 * applies, and that constructor is looked up once and cached in constructorRef.
 */
package com.peltador.android.resourcedownloader.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [GlobalResourceSource] (@JsonClass(generateAdapter = true)). */
public class GlobalResourceSourceJsonAdapter(moshi: Moshi) : JsonAdapter<GlobalResourceSource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("globalSource")

  private val globalAdapter: JsonAdapter<GlobalResourceSource.Global> =
      moshi.adapter(GlobalResourceSource.Global::class.java, emptySet(), "globalSource")

  /**
   * Volatile so a constructor found by one thread is seen by the others; at worst two threads each
   * look it up once.
   */
  @Volatile
  private var constructorRef: Constructor<GlobalResourceSource>? = null

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("GlobalResourceSource").append(')') }

  override fun fromJson(reader: JsonReader): GlobalResourceSource {
    var globalSource: GlobalResourceSource.Global? = null
    // All bits start set; a cleared bit 0 records that globalSource was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          globalSource = globalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("globalSource", "globalSource", reader)
          // -1 and 0xfffffffe gives 0xfffffffe, i.e. only bit 0 cleared.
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
    // Equal only if globalSource was read; for {} the mask stays -1 and the reflective path lets
    // the default apply.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GlobalResourceSource(
          globalSource = globalSource as GlobalResourceSource.Global
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GlobalResourceSource> = this.constructorRef ?: GlobalResourceSource::class.java.getDeclaredConstructor(
          GlobalResourceSource.Global::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // With bit 0 still set, the defaults constructor ignores the null globalSource and uses its
      // default.
      return localConstructor.newInstance(
          globalSource,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GlobalResourceSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("globalSource")
    globalAdapter.toJson(writer, value_.globalSource)
    writer.endObject()
  }
}

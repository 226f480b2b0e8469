/*
 * Converts a generic response holding only a meta object between JSON and GenericLireResponse with
 * Moshi. fromJson reads meta through its delegate adapter, skips all other names and uses mask0 to
 * tell whether meta appeared. When it did, the plain constructor runs; otherwise the cached
 * defaults constructor supplies meta's default. toJson writes meta alone.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [GenericLireResponse] (@JsonClass(generateAdapter = true)). */
public class GenericLireResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GenericLireResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta")

  private val nullableGenericLireResponseMetaAdapter: JsonAdapter<GenericLireResponseMeta?> =
      moshi.adapter(GenericLireResponseMeta::class.java, emptySet(), "meta")

  /**
   * Set on the first read without meta and reused after; volatile so the cached constructor is
   * visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GenericLireResponse>? = null

  /**
   * 41 is the exact length: 21 for the prefix, 19 for the class name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("GenericLireResponse").append(')') }

  override fun fromJson(reader: JsonReader): GenericLireResponse {
    var meta: GenericLireResponseMeta? = null
    // Bit 0 stands for meta and is cleared once the JSON names it, so an explicit null gives null,
    // not the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          meta = nullableGenericLireResponseMetaAdapter.fromJson(reader)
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
    // An object without meta, such as {}, leaves mask0 at -1 and takes the defaults constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GenericLireResponse(
          meta = meta
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GenericLireResponse> = this.constructorRef ?: GenericLireResponse::class.java.getDeclaredConstructor(
          GenericLireResponseMeta::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          meta,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GenericLireResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    nullableGenericLireResponseMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}

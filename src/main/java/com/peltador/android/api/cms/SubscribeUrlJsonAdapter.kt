/*
 * Reads and writes SubscribeUrl as a JSON object with optional "type" and "url" keys. fromJson
 * records in a bit mask which keys appeared; when both did, it calls the constructor directly,
 * otherwise it reflects on the Kotlin default-argument constructor so missing keys keep their
 * defaults. toJson always emits both keys.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Intrinsics

@Suppress("unused", "EqualsHashCode", "DEPRECATION")
class SubscribeUrlJsonAdapter(moshi: Moshi) : JsonAdapter<SubscribeUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<SubscribeUrl>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SubscribeUrl").append(')')
    }

  override fun fromJson(reader: JsonReader): SubscribeUrl? {
    reader.beginObject()
    var type: String? = null
    var url: String? = null
    // All bits start set; bit 0 is cleared when type is read, bit 1 when url is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keys not in options, such as extra fields, are discarded without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: with both keys present, -1 and ~1 and ~2 gives -4, so no defaults are needed.
    return if (mask0 == -4) {
      SubscribeUrl(
          type = type,
          url = url
      )
    } else {
      // Looked up once and cached in the volatile field; the Int parameter is the mask marking
      // which parameters take their defaults.
      val constructor = constructorRef ?: SubscribeUrl::class.java.getDeclaredConstructor(
          kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      constructor.newInstance(
          type,
          url,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubscribeUrl?) {
    if (value_ == null) {
      Intrinsics.throwJavaNpe("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)

    writer.endObject()
  }
}

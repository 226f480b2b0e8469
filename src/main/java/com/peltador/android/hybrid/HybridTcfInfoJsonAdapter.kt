/*
 * Converts HybridTcfInfo to and from a two-key JSON object: "fides_string" holds tcString and
 * "fides_disable_banner" holds shouldFidesDisableBanner. Reading skips unknown keys. A missing
 * fides_string leaves tcString null, while a missing fides_disable_banner makes the reflective
 * defaults constructor supply that property's default. Writing names both keys.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [HybridTcfInfo] (@JsonClass(generateAdapter = true)). */
public class HybridTcfInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HybridTcfInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fides_string", "fides_disable_banner")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tcString")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "shouldFidesDisableBanner")

  /**
   * The defaults constructor is looked up once and cached for later reads.
   */
  @Volatile
  private var constructorRef: Constructor<HybridTcfInfo>? = null

  /**
   * The capacity 35 is the length of "GeneratedJsonAdapter(HybridTcfInfo)".
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("HybridTcfInfo").append(')') }

  override fun fromJson(reader: JsonReader): HybridTcfInfo {
    var tcString: String? = null
    // False is only a placeholder that a primitive parameter can take through reflection; the
    // defaults constructor ignores it while bit 1 is set.
    var shouldFidesDisableBanner: Boolean? = false
    // All bits start set; only bit 1, for shouldFidesDisableBanner, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tcString = nullableStringAdapter.fromJson(reader)
        1 -> {
          // An explicit JSON null for fides_disable_banner fails rather than falling back to the
          // default.
          shouldFidesDisableBanner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldFidesDisableBanner", "fides_disable_banner", reader)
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
    // 0xfffffffd is -1 with bit 1 clear, so this branch runs only when fides_disable_banner was
    // read. For example, {"fides_string":"x"} leaves the mask at -1 and goes reflective.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HybridTcfInfo(
          tcString = tcString,
          shouldFidesDisableBanner = shouldFidesDisableBanner as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybridTcfInfo> = this.constructorRef ?: HybridTcfInfo::class.java.getDeclaredConstructor(
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The mask is passed on, so with bit 1 set the default of shouldFidesDisableBanner replaces
      // the false placeholder.
      return localConstructor.newInstance(
          tcString,
          shouldFidesDisableBanner,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writing needs a non-null value and always emits both keys in this order.
   */
  override fun toJson(writer: JsonWriter, value_: HybridTcfInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fides_string")
    nullableStringAdapter.toJson(writer, value_.tcString)
    writer.name("fides_disable_banner")
    booleanAdapter.toJson(writer, value_.shouldFidesDisableBanner)
    writer.endObject()
  }
}

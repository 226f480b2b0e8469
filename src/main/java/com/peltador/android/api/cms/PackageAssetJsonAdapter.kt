/*
 * Converts a PackageAsset to and from a JSON object with assetIds, a list of longs, and hasBanner,
 * a nullable boolean. fromJson skips unknown keys and records in mask0 which of the two known keys
 * it saw. With both present it calls the constructor directly; otherwise it uses the reflective
 * defaults constructor cached in constructorRef, which fills the missing ones from PackageAsset's
 * defaults.
 */
package com.peltador.android.api.cms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [PackageAsset] (@JsonClass(generateAdapter = true)). */
public class PackageAssetJsonAdapter(moshi: Moshi) : JsonAdapter<PackageAsset>() {
  private val options: JsonReader.Options = JsonReader.Options.of("assetIds", "hasBanner")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "assetIds")

  /**
   * Boxed Boolean adapter: a JSON null for hasBanner is accepted and kept as null rather than
   * rejected.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasBanner")

  @Volatile
  private var constructorRef: Constructor<PackageAsset>? = null

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("PackageAsset").append(')') }

  override fun fromJson(reader: JsonReader): PackageAsset {
    var assetIds: List<Long>? = null
    var hasBanner: Boolean? = null
    // Bit 0 stands for assetIds and bit 1 for hasBanner; each bit is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          assetIds = nullableListOfLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hasBanner = nullableBooleanAdapter.fromJson(reader)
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
    // Requires both bits cleared. Example: JSON with only assetIds gives -1 & 0xfffffffe =
    // 0xfffffffe, which fails this test, so hasBanner comes from its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PackageAsset(
          assetIds = assetIds,
          hasBanner = hasBanner
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PackageAsset> = this.constructorRef ?: PackageAsset::class.java.getDeclaredConstructor(
          List::class.java,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Arguments follow the order of the looked-up signature: the list, the boxed Boolean for the
      // nullable hasBanner, the mask int, and the marker, passed as null.
      return localConstructor.newInstance(
          assetIds,
          hasBanner,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PackageAsset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetIds")
    nullableListOfLongAdapter.toJson(writer, value_.assetIds)
    writer.name("hasBanner")
    nullableBooleanAdapter.toJson(writer, value_.hasBanner)
    writer.endObject()
  }
}

/*
 * Converts AssetSection to and from JSON with Moshi. Only branded has a declared default, so only
 * its key clears a mask bit (bit 2); displayName and content are read straight into locals. After
 * the object ends, fromJson calls the public constructor if branded was present. Otherwise it
 * calls the synthetic default-argument constructor, found by reflection and cached in
 * constructorRef.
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

/** Moshi's generated adapter of [AssetSection] (@JsonClass(generateAdapter = true)). */
public class AssetSectionJsonAdapter(moshi: Moshi) : JsonAdapter<AssetSection>() {
  /**
   * The index of each name here is the branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName", "content", "branded")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "branded")

  @Volatile
  private var constructorRef: Constructor<AssetSection>? = null

  /**
   * The capacity 34 is the exact length of "GeneratedJsonAdapter(AssetSection)".
   */
  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("AssetSection").append(')') }

  override fun fromJson(reader: JsonReader): AssetSection {
    var displayName: String? = null
    var content: String? = null
    var branded: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // These two parameters have no defaults, so reading them leaves mask0 unchanged.
        0 -> displayName = nullableStringAdapter.fromJson(reader)
        1 -> content = nullableStringAdapter.fromJson(reader)
        2 -> {
          // An explicit null for branded throws a JsonDataException that names the field and path.
          branded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("branded", "branded", reader)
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
    // For example, {"branded":true} turns -1 into 0xfffffffb and takes the direct path.
    // {"displayName":"X"} leaves -1 and goes through reflection, where branded gets its default.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AssetSection(
          displayName = displayName,
          content = content,
          branded = branded as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AssetSection> = this.constructorRef ?: AssetSection::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // The arguments follow the parameter list above: the three values, then the mask and the
      // null marker.
      return localConstructor.newInstance(
          displayName,
          content,
          branded,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws; wrap the adapter with nullSafe() to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: AssetSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.name("branded")
    booleanAdapter.toJson(writer, value_.branded)
    writer.endObject()
  }
}

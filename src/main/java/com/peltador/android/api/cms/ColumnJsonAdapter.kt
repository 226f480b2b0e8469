/*
 * Converts a Column to and from a JSON object with the keys displayName, isShowPicture and name.
 * fromJson reads the keys in any order, skips unknown ones and records in mask0 which known keys
 * it saw. With all three present it calls the constructor directly; otherwise it calls the
 * defaults constructor by reflection, so that Column's own defaults fill the missing keys. That
 * constructor is looked up once and kept in constructorRef. toJson writes the three names in a
 * fixed order.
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

/** Moshi's generated adapter of [Column] (@JsonClass(generateAdapter = true)). */
public class ColumnJsonAdapter(moshi: Moshi) : JsonAdapter<Column>() {
  /**
   * selectName returns a key's index in this list, and the when branches in fromJson match on that
   * index, so the order here must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayName", "isShowPicture", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isShowPicture")

  @Volatile
  private var constructorRef: Constructor<Column>? = null

  override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Column").append(')') }

  override fun fromJson(reader: JsonReader): Column {
    var displayName: String? = null
    var isShowPicture: Boolean? = false
    var name: String? = null
    // Starts with every bit set; reading displayName, isShowPicture or name clears bit 0, 1 or 2,
    // so a bit still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for isShowPicture is rejected with an error naming the field, while a null
          // displayName or name is kept.
          isShowPicture = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShowPicture", "isShowPicture", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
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
    // True only when bits 0 to 2 are all cleared, that is, when all three keys appeared. Example:
    // JSON with displayName and name but no isShowPicture leaves -1 & 0xfffffffe & 0xfffffffb =
    // 0xfffffffa, so the reflective path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Column(
          displayName = displayName,
          isShowPicture = isShowPicture as Boolean,
          name = name
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Column> = this.constructorRef ?: Column::class.java.getDeclaredConstructor(
          String::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // For each bit still set, mask0 makes the defaults constructor use that parameter's default,
      // so the placeholder value passed for it is not used.
      return localConstructor.newInstance(
          displayName,
          isShowPicture,
          name,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Column?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("isShowPicture")
    booleanAdapter.toJson(writer, value_.isShowPicture)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}

/*
 * Converts NativeAppUser to and from a JSON object with Moshi, using shared nullable Long, String
 * and Boolean adapters. Reading accepts JSON nulls and missing keys alike, since every property is
 * optional, and clears one mask bit for each key found. When all five keys appear, the primary
 * constructor is called directly; otherwise a cached reflected defaults constructor receives the
 * mask and supplies null for each unread property. Writing emits all five keys in a fixed order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
class NativeAppUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NativeAppUser>() {
  /**
   * The order defines the bit positions: the key at index n clears bit n, so regi_id is bit 0 and
   * nyt_ad_id is bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regi_id", "type", "entitlements",
      "is_upgradeable", "nyt_ad_id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "regiId")

  /**
   * Shared by type, entitlements and nytAdId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isUpgradeable")

  @Volatile
  private var constructorRef: Constructor<NativeAppUser>? = null

  override fun fromJson(reader: JsonReader): NativeAppUser {
    var regiId: Long? = null
    var type: String? = null
    var entitlements: String? = null
    var isUpgradeable: Boolean? = null
    var nytAdId: String? = null
    // Each property that is read clears its bit; -32 means none needs a default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          regiId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          entitlements = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          isUpgradeable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          nytAdId = nullableStringAdapter.fromJson(reader)
          // 0x10 is 16, which is bit 4; after all five keys the mask is -1 with 31 cleared, which
          // is -32.
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if only regi_id and type are present, the mask is -1 & ~3 = -4, so this check
    // fails and the defaults constructor is used.
    if (mask0 == -32) {
      return NativeAppUser(
          regiId = regiId,
          type = type,
          entitlements = entitlements,
          isUpgradeable = isUpgradeable,
          nytAdId = nytAdId
      )
    }
    // Defaults are still needed, so go through the synthetic defaults constructor.
    val localConstructor: Constructor<NativeAppUser> = this.constructorRef
        ?: NativeAppUser::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Set bits in mask0 mark which arguments the constructor replaces with defaults; the final
    // null fills the marker parameter.
    return localConstructor.newInstance(
        regiId,
        type,
        entitlements,
        isUpgradeable,
        nytAdId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: NativeAppUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regi_id")
    nullableLongAdapter.toJson(writer, value_.regiId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("entitlements")
    nullableStringAdapter.toJson(writer, value_.entitlements)
    writer.name("is_upgradeable")
    nullableBooleanAdapter.toJson(writer, value_.isUpgradeable)
    writer.name("nyt_ad_id")
    nullableStringAdapter.toJson(writer, value_.nytAdId)
    writer.endObject()
  }

  /**
   * 35 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NativeAppUser").append(')') }
}

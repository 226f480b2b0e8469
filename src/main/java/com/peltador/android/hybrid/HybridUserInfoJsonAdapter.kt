/*
 * Turns a JSON object into a HybridUserInfo and back, with all six properties nullable. Reading
 * collects whichever of the six known keys appear and skips all others. mask0 records which of the
 * last three were read: when all three were, the constructor is called directly. Otherwise
 * Kotlin's defaults constructor is called instead, found by reflection and cached, so the class's
 * own default values fill the absent ones. Writing emits the six keys in a fixed order.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.String

/** Moshi's generated adapter of [HybridUserInfo] (@JsonClass(generateAdapter = true)). */
public class HybridUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HybridUserInfo>() {
  /**
   * The index of each name here is the branch number in fromJson's when, so reordering this list
   * without the branches would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nytsCookie", "regiId", "pushToken", "agentId", "entitlements", "publisherProvidedID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nytsCookie")

  private val nullableSetOfStringAdapter: JsonAdapter<Set<String>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "entitlements")

  /**
   * Holds the defaults constructor once found; threads racing on first use may each look it up and
   * store it, and either copy serves.
   */
  @Volatile
  private var constructorRef: Constructor<HybridUserInfo>? = null

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("HybridUserInfo").append(')') }

  override fun fromJson(reader: JsonReader): HybridUserInfo {
    var nytsCookie: String? = null
    var regiId: String? = null
    var pushToken: String? = null
    var agentId: String? = null
    var entitlements: Set<String>? = null
    var publisherProvidedID: String? = null
    // Starts with every bit set; a set bit tells the defaults constructor to use the class default
    // for that parameter, so reading key 3, 4 or 5 clears bit 3, 4 or 5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nytsCookie = nullableStringAdapter.fromJson(reader)
        1 -> regiId = nullableStringAdapter.fromJson(reader)
        2 -> pushToken = nullableStringAdapter.fromJson(reader)
        3 -> {
          agentId = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so a null read here replaces the class
          // default instead of falling back to it.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          entitlements = nullableSetOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          publisherProvidedID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is what remains of -1 after clearing bits 3, 4 and 5; for {"agentId":"a"} mask0
    // ends at 0xfffffff7, the test fails, and entitlements and publisherProvidedID take their
    // defaults through the reflective path.
    if (mask0 == 0xffffffc7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HybridUserInfo(
          nytsCookie = nytsCookie,
          regiId = regiId,
          pushToken = pushToken,
          agentId = agentId,
          entitlements = entitlements,
          publisherProvidedID = publisherProvidedID
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybridUserInfo> = this.constructorRef ?: HybridUserInfo::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Set::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          nytsCookie,
          regiId,
          pushToken,
          agentId,
          entitlements,
          publisherProvidedID,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A key whose value is null is still named here; whether a null is emitted or the pair dropped
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: HybridUserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nytsCookie")
    nullableStringAdapter.toJson(writer, value_.nytsCookie)
    writer.name("regiId")
    nullableStringAdapter.toJson(writer, value_.regiId)
    writer.name("pushToken")
    nullableStringAdapter.toJson(writer, value_.pushToken)
    writer.name("agentId")
    nullableStringAdapter.toJson(writer, value_.agentId)
    writer.name("entitlements")
    nullableSetOfStringAdapter.toJson(writer, value_.entitlements)
    writer.name("publisherProvidedID")
    nullableStringAdapter.toJson(writer, value_.publisherProvidedID)
    writer.endObject()
  }
}

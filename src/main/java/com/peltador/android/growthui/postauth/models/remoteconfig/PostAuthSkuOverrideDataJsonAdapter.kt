/*
 * Converts PostAuthSkuOverrideData to and from JSON objects with the keys startTimeInterval,
 * endTimeInterval and sku. When reading, it matches names against a prebuilt options table and
 * rejects explicit nulls and missing interval fields. A bitmask records whether sku was present.
 * If sku was read, the data class constructor runs directly; otherwise a defaults-aware
 * constructor is found by reflection once, cached in a field, and given the mask so sku takes its
 * empty default. Writing emits all three keys in a fixed order.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
/** Generated JSON adapter for [PostAuthSkuOverrideData] */
internal class PostAuthSkuOverrideDataJsonAdapter(moshi: Moshi) : JsonAdapter<PostAuthSkuOverrideData>() {
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PostAuthSkuOverrideData")
      append(')')
  }

  /**
   * selectName returns the index of a key in this list, so the 0, 1 and 2 branches in fromJson
   * depend on this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTimeInterval", "endTimeInterval", "sku")

  /**
   * One Long adapter serves both interval fields for reading and writing.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "startTimeInterval")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; if two threads race,
   * the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<PostAuthSkuOverrideData>? = null

  public override fun fromJson(reader: JsonReader): PostAuthSkuOverrideData {
    var startTimeInterval: Long? = null
    var endTimeInterval: Long? = null
    var sku: String? = null
    // Bit 2 stays set while "sku" has not been read and its default is needed.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startTimeInterval = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startTimeInterval", "startTimeInterval", reader)
        1 -> endTimeInterval = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("endTimeInterval", "endTimeInterval", reader)
        2 -> {
          sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
          // Clearing bit 2 turns -1 into -5, which equals (1 shl 2).inv(), the value checked after
          // the loop.
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested content included, so the next loop pass
          // starts at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // sku is the only parameter with a default, so this is true exactly when sku was read, which
    // makes the cast to String succeed.
    if (mask0 == (1 shl 2).inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PostAuthSkuOverrideData(
          startTimeInterval = startTimeInterval ?: throw
              Util.missingProperty("startTimeInterval", "startTimeInterval", reader),
          endTimeInterval = endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "endTimeInterval",
              reader),
          sku = sku as String
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<PostAuthSkuOverrideData> = this.constructorRef
        ?: PostAuthSkuOverrideData::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The int argument is the mask telling the constructor to use defaults for set bits, here bit
    // 2, so sku becomes empty even though null is passed; the final null fills the marker slot.
    return localConstructor.newInstance(
        startTimeInterval ?: throw Util.missingProperty("startTimeInterval", "startTimeInterval", reader),
        endTimeInterval ?: throw Util.missingProperty("endTimeInterval", "endTimeInterval", reader),
        sku,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostAuthSkuOverrideData?) {
    // A null value is refused here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTimeInterval")
    longAdapter.toJson(writer, value_.startTimeInterval)
    writer.name("endTimeInterval")
    longAdapter.toJson(writer, value_.endTimeInterval)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.endObject()
  }
}

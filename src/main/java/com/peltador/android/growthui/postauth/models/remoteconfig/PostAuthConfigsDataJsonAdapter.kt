/*
 * Reads and writes PostAuthConfigsData as a JSON object with Moshi: the default configuration goes
 * under "defaultData" and the per-sku map under "skuOverrides", each through an adapter Moshi
 * supplies. fromJson records in a bit mask which names it saw, and picks the constructor from that
 * mask.
 */
package com.peltador.android.growthui.postauth.models.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.Int

/** Generated JSON adapter for [PostAuthConfigsData]. Both properties default to null when absent. */
internal class PostAuthConfigsDataJsonAdapter(moshi: Moshi) : JsonAdapter<PostAuthConfigsData>() {
  /**
   * Capacity 41 is the exact length of "GeneratedJsonAdapter(PostAuthConfigsData)": 21 + 19 + 1.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PostAuthConfigsData")
      append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("defaultData", "skuOverrides")

  private val nullablePostAuthDataAdapter: JsonAdapter<PostAuthData?> = moshi.adapter(PostAuthData::class.java, emptySet(), "defaultData")

  private val nullableMapOfStringPostAuthDataAdapter: JsonAdapter<Map<String, PostAuthData>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, PostAuthData::class.java), emptySet(), "skuOverrides")

  @Volatile
  private var constructorRef: Constructor<PostAuthConfigsData>? = null

  public override fun fromJson(reader: JsonReader): PostAuthConfigsData {
    var defaultData: PostAuthData? = null
    var skuOverrides: Map<String, PostAuthData>? = null
    // All bits set means every property takes its default. Bit 0 clears when defaultData is read,
    // and bit 1 when skuOverrides is read. A JSON null still clears the bit and passes null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          defaultData = nullablePostAuthDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          skuOverrides = nullableMapOfStringPostAuthDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 has every bit set except bits 0 and 1, so both names were present. With only defaultData
    // read, mask0 is -2, and the defaults constructor fills skuOverrides.
    if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return PostAuthConfigsData(
          defaultData = defaultData as PostAuthData?,
          skuOverrides = skuOverrides as Map<String, PostAuthData>?,
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<PostAuthConfigsData> = this.constructorRef
        ?: PostAuthConfigsData::class.java.getDeclaredConstructor(PostAuthData::class.java, Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the constructor's marker parameter, and the mask tells it which
    // arguments to ignore in favour of defaults.
    return localConstructor.newInstance(
        defaultData,
        skuOverrides,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostAuthConfigsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("defaultData")
    nullablePostAuthDataAdapter.toJson(writer, value_.defaultData)
    writer.name("skuOverrides")
    nullableMapOfStringPostAuthDataAdapter.toJson(writer, value_.skuOverrides)
    writer.endObject()
  }
}

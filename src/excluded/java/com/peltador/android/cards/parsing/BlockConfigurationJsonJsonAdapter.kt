/*
 * Reads and writes BlockConfigurationJson with Moshi by matching field names directly. fromJson
 * walks the object once and records in a bitmask which of the five fields appeared. It then builds
 * the instance through Kotlin's defaults constructor, so absent fields take their declared
 * defaults. toJson writes every field. The reflective constructor is looked up on first use and
 * kept in a volatile field.
 */
package com.peltador.android.cards.parsing

import com.peltador.android.cards.styles.BlockConfigurationRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class BlockConfigurationJsonJsonAdapter(
		moshi: Moshi
) : JsonAdapter<BlockConfigurationJson>() {
  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableBlockConfigurationRequestAdapter:
      JsonAdapter<BlockConfigurationRequest?>

  /**
   * The order of these names fixes the indices that selectName returns, and the when branches in
   * fromJson depend on them, so reordering here means renumbering there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request",
      "dataId",
      "slice",
      "adSlot", "custom")

  @Volatile
  private var constructorRef: Constructor<BlockConfigurationJson>? = null

  init {
    val types = emptySet<Type>()
    // One nullable String adapter is shared by dataId, slice, adSlot and custom.
    nullableStringAdapter = moshi.adapter<String?>(String::class.java, types,
        "dataId")
    nullableBlockConfigurationRequestAdapter =
        moshi.adapter<BlockConfigurationRequest?>(
        BlockConfigurationRequest::class.java, types, "request")
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("BlockConfigurationJson").append(')')
  }

  override fun fromJson(reader: JsonReader): BlockConfigurationJson {
    var request: BlockConfigurationRequest? = null
    var dataId: String? = null
    var slice: String? = null
    var adSlot: String? = null
    var custom: String? = null
  
    // All bits start set, which means every parameter uses its default. Each recognised name
    // clears its own bit, so JSON holding only adSlot ends with mask0 equal to 0xfffffff7 and only
    // adSlot is taken from the input. An explicit JSON null still clears the bit, so null is
    // passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          request = nullableBlockConfigurationRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dataId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          slice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          adSlot = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          custom = nullableStringAdapter.fromJson(reader)

          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor is looked up once and cached
    val localConstructor: Constructor<BlockConfigurationJson> = this.constructorRef
        ?: BlockConfigurationJson::class.java.getDeclaredConstructor(BlockConfigurationRequest::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter, and the constructor ignores any value whose
    // mask bit is still set.
    return localConstructor.newInstance(request, dataId, slice, adSlot,
      custom, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: BlockConfigurationJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes all five names in the same order as options, null fields included, so the output
    // shape does not depend on which configuration subtype produced the value.
    writer.beginObject()
    writer.name("request")
    nullableBlockConfigurationRequestAdapter.toJson(writer, value.request)
    writer.name("dataId")
    nullableStringAdapter.toJson(writer, value.dataId)
    writer.name("slice")
    nullableStringAdapter.toJson(writer, value.slice)
    writer.name("adSlot")
    nullableStringAdapter.toJson(writer, value.adSlot)
    writer.name("custom")
    nullableStringAdapter.toJson(writer, value.custom)
    writer.endObject()
  }
}

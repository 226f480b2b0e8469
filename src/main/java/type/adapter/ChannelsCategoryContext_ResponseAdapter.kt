/*
 * A single shared adapter converts between ChannelsCategoryContext values and JSON strings.
 * Decoding delegates to ChannelsCategoryContext.safeValueOf, and encoding writes rawValue
 * unchanged.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.ChannelsCategoryContext

public object ChannelsCategoryContext_ResponseAdapter : Adapter<ChannelsCategoryContext> {
  /**
   * The reader must be positioned on a string token, and the customScalarAdapters argument is
   * unused in both directions.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelsCategoryContext {
    val rawValue = reader.nextString()!!
    return ChannelsCategoryContext.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChannelsCategoryContext,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Round-trips PanelSource through one JSON string token, using safeValueOf when reading and
 * rawValue when writing; no state is kept between calls.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.PanelSource
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object PanelSource_ResponseAdapter : Adapter<PanelSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PanelSource {
    // Nothing is read past this one token; the !! throws on null.
    val s = reader.nextString()!!
    return PanelSource.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PanelSource
  ) {
    writer.value(value.rawValue)
  }
}

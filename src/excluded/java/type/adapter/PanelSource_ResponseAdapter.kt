package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.PanelSource
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object PanelSource_ResponseAdapter : JsonAdapter2<PanelSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PanelSource {
    // A null token throws at !!; a nullable field needs a nullable wrapper around this adapter.
    val s = reader.nextString()!!
    return PanelSource.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PanelSource
  ) {
    writer.value(value.rawValue)
  }
}

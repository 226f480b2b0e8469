package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.ComponentViewLifecycle
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object ComponentViewLifecycle_ResponseAdapter : JsonAdapter2<ComponentViewLifecycle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComponentViewLifecycle {
    // Reads one string token; a JSON null throws at !! rather than producing a value.
    val s = reader.nextString()!!
    return ComponentViewLifecycle.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComponentViewLifecycle
  ) {
    // Writes the raw string form, matching the token fromJson expects to read.
    writer.value(value.rawValue)
  }
}

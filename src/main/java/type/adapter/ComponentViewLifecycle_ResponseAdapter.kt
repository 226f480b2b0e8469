/*
 * Stateless adapter that turns a JSON string into a ComponentViewLifecycle with safeValueOf and
 * writes the value out as its rawValue string.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.ComponentViewLifecycle
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object ComponentViewLifecycle_ResponseAdapter : Adapter<ComponentViewLifecycle> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComponentViewLifecycle {
    // The !! makes a null token fail here instead of passing null to safeValueOf.
    val s = reader.nextString()!!
    return ComponentViewLifecycle.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ComponentViewLifecycle
  ) {
    writer.value(value.rawValue)
  }
}

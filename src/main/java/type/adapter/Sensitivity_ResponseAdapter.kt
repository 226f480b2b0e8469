/*
 * Turns a JSON string into a Sensitivity with safeValueOf, and a Sensitivity back into its
 * rawValue string.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.Sensitivity

public object Sensitivity_ResponseAdapter : Adapter<Sensitivity> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sensitivity {
    // The !! makes a null from nextString throw a NullPointerException.
    val rawValue = reader.nextString()!!
    return Sensitivity.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sensitivity,
  ) {
    writer.value(value.rawValue)
  }
}

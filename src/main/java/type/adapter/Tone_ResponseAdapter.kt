/*
 * Reads Tone from a JSON string via safeValueOf and writes it as the value's rawValue string.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.Tone

public object Tone_ResponseAdapter : Adapter<Tone> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tone {
    // The !! throws a NullPointerException if nextString returns null.
    val rawValue = reader.nextString()!!
    return Tone.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tone,
  ) {
    writer.value(value.rawValue)
  }
}

/*
 * Reads and writes the Tone enum as a single JSON string: out through rawValue, in through
 * safeValueOf on the next string.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.Tone
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object Tone_ResponseAdapter : Adapter<Tone> {
  /**
   * A null from nextString fails at the !! instead of reaching safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Tone = Tone.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tone,
  ) {
    writer.value(value.rawValue)
  }
}

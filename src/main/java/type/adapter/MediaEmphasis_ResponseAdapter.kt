/*
 * Handles MediaEmphasis in JSON: it reads one string and resolves it with
 * MediaEmphasis.safeValueOf, and it writes rawValue.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.MediaEmphasis

public object MediaEmphasis_ResponseAdapter : Adapter<MediaEmphasis> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaEmphasis {
    val rawValue = reader.nextString()!!
    return MediaEmphasis.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaEmphasis,
  ) {
    // Only the value is emitted, so any surrounding name or array is the caller's to write.
    writer.value(value.rawValue)
  }
}

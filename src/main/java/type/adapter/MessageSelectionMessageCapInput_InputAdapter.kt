/*
 * Writes a MessageSelectionMessageCapInput as JSON name/value pairs in a fixed order: audience,
 * campaign, dismissed, lastSeenOn, unit, viewCount. Plain fields go through Apollo's nullable
 * built-in adapters, while lastSeenOn goes through the adapter that the CustomScalarAdapters
 * registry holds for DateTime, typed as Instant. Reading is refused.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import java.time.Instant
import type.DateTime
import type.MessageSelectionMessageCapInput

/**
 * Serialises one message cap of the user state; only Present fields are written.
 */
internal object MessageSelectionMessageCapInput_InputAdapter : Adapter<MessageSelectionMessageCapInput> {
  /**
   * Only names and values are written, with no beginObject or endObject, so the caller must open
   * the enclosing object before this call and close it afterwards.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageSelectionMessageCapInput
  ) {
    // Present(null) still writes the name followed by a JSON null, while Absent writes nothing.
    if (value.audience is Optional.Present) {
      writer.name("audience")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.audience)
    }
    if (value.campaign is Optional.Present) {
      writer.name("campaign")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.campaign)
    }
    if (value.dismissed is Optional.Present) {
      writer.name("dismissed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.dismissed)
    }
    if (value.lastSeenOn is Optional.Present) {
      writer.name("lastSeenOn")
      // The Instant adapter is looked up in the registry at call time, and nullable().present()
      // then unwraps the Optional and allows a null Instant.
      customScalarAdapters.responseAdapterFor<Instant>(DateTime.type).nullable().present()
          .toJson(writer, customScalarAdapters, value.lastSeenOn)
    }
    if (value.unit is Optional.Present) {
      writer.name("unit")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.unit)
    }
    if (value.viewCount is Optional.Present) {
      writer.name("viewCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.viewCount)
    }
  }

  /**
   * Always throws, because this adapter only serialises input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessageSelectionMessageCapInput = throw
      IllegalStateException("Input type used in output position")
}

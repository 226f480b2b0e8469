/*
 * Converts SetUserSettingOmaMutation's Dismissed object between JSON and its model: fromJson reads
 * the single value field and toJson writes it back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Reads and writes SetUserSettingOmaMutation's Dismissed wrapper, whose only field, value, may be null. */
object NullableBooleanJsonAdapter : Adapter<SetUserSettingOmaMutation.Dismissed> {
  val RESPONSE_NAMES: List<String> = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetUserSettingOmaMutation.Dismissed {
    var value: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Nothing here calls missingField, so an absent value key and a JSON null both give
    // Dismissed(null).
    return SetUserSettingOmaMutation.Dismissed(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetUserSettingOmaMutation.Dismissed,
  ) {
    writer.name("value")
    // The name is written even for a null value, so the output always has a value key, holding
    // JSON null when empty.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

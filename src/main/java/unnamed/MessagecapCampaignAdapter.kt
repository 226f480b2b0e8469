/*
 * fromJson scans the wrapper object for its "value" field and wraps what it finds, and toJson
 * emits that single field again, writing null as null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Reads and writes SetUserSettingOmaMutation's Campaign wrapper, whose only field, value, may be null. */
object MessagecapCampaignAdapter : Adapter<SetUserSettingOmaMutation.Campaign> {
  val RESPONSE_NAMES: List<String> = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetUserSettingOmaMutation.Campaign {
    var value: String? = null
    // Index 0 is "value"; other names are skipped, and -1 at the end of the object ends the loop.
    // A repeated "value" overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No "value" in the JSON gives a Campaign holding null, not an error.
    return SetUserSettingOmaMutation.Campaign(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetUserSettingOmaMutation.Campaign,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

/*
 * Converts SetUserSettingOmaMutation's Viewcount object between JSON and its model, reading and
 * writing its single nullable Int field, value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Reads and writes SetUserSettingOmaMutation's Viewcount wrapper, whose only field, value, may be null. */
object NullableIntJsonAdapter : Adapter<SetUserSettingOmaMutation.Viewcount> {
  val RESPONSE_NAMES: List<String> = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetUserSettingOmaMutation.Viewcount {
    var value: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent value key and a JSON null both produce Viewcount(null); no missingField call makes
    // the key required.
    return SetUserSettingOmaMutation.Viewcount(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetUserSettingOmaMutation.Viewcount,
  ) {
    writer.name("value")
    // Writes value under its key every time, as JSON null when the count is null.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

/*
 * fromJson keeps only the object's "value" field and builds the wrapper from it, and toJson writes
 * that one field back, a null included.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Reads and writes SetUserSettingOmaMutation's Audience wrapper, whose only field, value, may be null. */
object MessagecapAudienceAdapter : Adapter<SetUserSettingOmaMutation.Audience> {
  val RESPONSE_NAMES: List<String> = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetUserSettingOmaMutation.Audience {
    var value: String? = null
    // selectName gives 0 for "value", skips any other name, and gives -1 at the object's end,
    // which breaks the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent "value" leaves null here rather than failing the read.
    return SetUserSettingOmaMutation.Audience(value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetUserSettingOmaMutation.Audience,
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}

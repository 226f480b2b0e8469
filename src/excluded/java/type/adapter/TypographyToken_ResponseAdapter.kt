package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.TypographyToken
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object TypographyToken_ResponseAdapter : JsonAdapter2<TypographyToken> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TypographyToken {
    // The !! turns a JSON null into a NullPointerException instead of a constant.
    val s = reader.nextString()!!
    return TypographyToken.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TypographyToken
  ) {
    // Writes rawValue, the string form fromJson reads back.
    writer.value(value.rawValue)
  }
}

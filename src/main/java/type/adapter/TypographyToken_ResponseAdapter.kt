/*
 * Converts TypographyToken between Kotlin and a JSON string token, using safeValueOf on input and
 * rawValue on output.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.TypographyToken
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object TypographyToken_ResponseAdapter : Adapter<TypographyToken> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TypographyToken {
    // Exactly one token is read; a null result fails at the !! with a NullPointerException.
    val s = reader.nextString()!!
    return TypographyToken.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TypographyToken
  ) {
    writer.value(value.rawValue)
  }
}

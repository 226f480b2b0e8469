/*
 * Maps CarouselSize to a bare JSON string and back, reading through safeValueOf and writing
 * rawValue, so both directions depend on the same raw string.
 */
package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.CarouselSize
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object CarouselSize_ResponseAdapter : Adapter<CarouselSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarouselSize {
    // A null string fails here at the !! rather than reaching safeValueOf.
    val s = reader.nextString()!!
    return CarouselSize.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarouselSize
  ) {
    writer.value(value.rawValue)
  }
}

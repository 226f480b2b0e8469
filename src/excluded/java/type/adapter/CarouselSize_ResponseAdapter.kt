package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.CarouselSize
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object CarouselSize_ResponseAdapter : JsonAdapter2<CarouselSize> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CarouselSize {
    // A null token fails at !!; any non-null string goes straight to safeValueOf.
    val s = reader.nextString()!!
    return CarouselSize.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CarouselSize
  ) {
    writer.value(value.rawValue)
  }
}

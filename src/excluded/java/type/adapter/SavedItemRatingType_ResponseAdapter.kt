package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.SavedItemRatingType
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonWriter3

object SavedItemRatingType_ResponseAdapter : JsonAdapter2<SavedItemRatingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SavedItemRatingType {
    // The !! makes a JSON null throw here instead of producing a constant.
    val s = reader.nextString()!!
    return SavedItemRatingType.safeValueOf(s)
  }

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavedItemRatingType
  ) {
    // Writes rawValue, the same string form that fromJson hands to safeValueOf.
    writer.value(value.rawValue)
  }
}

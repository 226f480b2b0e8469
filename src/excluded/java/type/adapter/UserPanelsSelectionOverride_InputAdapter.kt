package type.adapter

import com.apollographql.apollo.api.json.JsonReader
import type.UserPanelsSelectionOverride
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

object UserPanelsSelectionOverride_InputAdapter : JsonAdapter2<UserPanelsSelectionOverride> {
  /**
   * Any call throws IllegalStateException: this type is only ever written, never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPanelsSelectionOverride = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserPanelsSelectionOverride,
  ) {
    // An absent field emits no key at all. Only names and values are written here, so the caller
    // must already have opened the enclosing object.
    if (value.regiid is Optional3.Present) {
      writer.name("regiid")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_STRING_ADAPTER).toJson(writer,
          customScalarAdapters, value.regiid)
    }
    if (value.updated is Optional3.Present) {
      writer.name("updated")
      JsonAdapters2.toBufferedAdapter(JsonAdapters2.NULLABLE_STRING_ADAPTER).toJson(writer,
          customScalarAdapters, value.updated)
    }
  }
}

package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityThreadInput
import unnamed.CustomScalarAdapters
import unnamed.JsonAdapter2
import unnamed.JsonAdapters2
import unnamed.JsonWriter3
import unnamed.Optional3

/**
 * Input type adapter for input type [CommunityThreadInput]
 */
public object CommunityThreadInput_InputAdapter : JsonAdapter2<CommunityThreadInput> {
  /**
   * Decoding is unsupported and throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityThreadInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter3,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityThreadInput,
  ) {
    // id is required and always written first. collapseDepth is sent only when Present, and
    // Present(null) still writes the key.
    writer.name("id")
    JsonAdapters2.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    if (value.collapseDepth is Optional3.Present) {
      writer.name("collapseDepth")
      JsonAdapters2.OptionalAdapter(JsonAdapters2.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.collapseDepth)
    }
  }
}

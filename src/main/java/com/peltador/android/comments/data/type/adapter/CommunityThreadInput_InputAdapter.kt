/*
 * Writes CommunityThreadInput as request JSON: the required id string is always written, and
 * collapseDepth follows only when it is Present.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommunityThreadInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

/**
 * Input type adapter for input type [CommunityThreadInput]
 */
public object CommunityThreadInput_InputAdapter : Adapter<CommunityThreadInput> {
  /**
   * There is no read path for this input type; any call throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommunityThreadInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommunityThreadInput,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // collapseDepth = Present(3) adds "collapseDepth":3, Present(null) adds "collapseDepth":null,
    // and Absent adds nothing, which leaves only the id pair.
    if (value.collapseDepth is Optional.Present) {
      writer.name("collapseDepth")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.collapseDepth)
    }
  }
}

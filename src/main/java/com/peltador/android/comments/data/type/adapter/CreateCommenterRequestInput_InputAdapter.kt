/*
 * Writes a CreateCommenterRequestInput into request JSON as its single uri string field, and
 * refuses to read one back.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.type.CreateCommenterRequestInput

public object CreateCommenterRequestInput_InputAdapter : Adapter<CreateCommenterRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCommenterRequestInput {
    // Input objects go only into requests, so reaching this from response parsing throws instead
    // of building a value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCommenterRequestInput,
  ) {
    // There is no beginObject or endObject call here, so the surrounding object must already be
    // open when this runs.
    writer.name("uri")
    StringAdapter.toJson(writer, customScalarAdapters, value.uri)
  }
}

/*
 * Writes a CommenterInput as JSON fields for a request; all three fields are required and always
 * written, name and location as strings and notifyOnApproval as a boolean.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.CommenterInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Input type adapter for input type [CommenterInput]
 */
public object CommenterInput_InputAdapter : Adapter<CommenterInput> {
  /**
   * This adapter cannot read the type from a response, so any call throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommenterInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommenterInput,
  ) {
    // Only name/value pairs are written here, so the enclosing JSON object must already be open,
    // as obj() does in CreateCommentInput_InputAdapter.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("location")
    StringAdapter.toJson(writer, customScalarAdapters, value.location)
    writer.name("notifyOnApproval")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyOnApproval)
  }
}

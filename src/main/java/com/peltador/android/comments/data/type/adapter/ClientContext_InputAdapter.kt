/*
 * Serializes a ClientContext input value into JSON fields for a GraphQL request. It only writes:
 * reading one back always throws. toJson emits the name/value pairs of an object the caller has
 * already opened, for example through obj(). It checks name, version and capabilities in that
 * order, and passes each through a present() adapter that unwraps the Optional.
 */
package com.peltador.android.comments.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.peltador.android.comments.data.type.ClientContext
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

public object ClientContext_InputAdapter : Adapter<ClientContext> {
  /**
   * Always throws IllegalStateException, so this adapter must never be used to parse a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClientContext = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ClientContext,
  ) {
    // A field that is not Optional.Present is skipped, so its key is left out rather than written
    // as null.
    if (value.name is Optional.Present) {
      writer.name("name")
      // A Present value that holds null still writes the key with a JSON null, unlike an Absent
      // one, which writes nothing.
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.version)
    }
    if (value.capabilities is Optional.Present) {
      writer.name("capabilities")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.capabilities)
    }
  }
}

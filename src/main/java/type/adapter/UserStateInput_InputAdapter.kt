/*
 * Writes UserStateInput's fields as name/value pairs for an enclosing object. fromJson always
 * throws, so the adapter serves input only.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import type.UserStateInput

/**
 * Serialises the user state input: the message history, when Present.
 */
internal object UserStateInput_InputAdapter : Adapter<UserStateInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserStateInput
  ) {
    if (value.messageHistory is Optional.Present) {
      writer.name("messageHistory")
      // obj() wraps each MessageSelectionMessageCapInput element in braces, list() collects the
      // elements into an array, and nullable() lets Present(null) write "messageHistory": null.
      // The elements have no nullable() wrapper, and an empty list writes [].
      MessageSelectionMessageCapInput_InputAdapter.obj().list().nullable().present()
          .toJson(writer, customScalarAdapters, value.messageHistory)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserStateInput = throw IllegalStateException("Input type used in output position")
}

/*
 * Converts OnsiteMessagingContentType to and from its JSON string form for Apollo: reading hands
 * the string to safeValueOf, and writing emits the value's rawValue.
 */
package com.peltador.android.onsitemessaging.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.onsitemessaging.type.OnsiteMessagingContentType

object OnsiteMessagingContentType_ResponseAdapter : Adapter<OnsiteMessagingContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnsiteMessagingContentType {
    // The !! makes a null string from the reader fail here with a NullPointerException, so
    // safeValueOf only ever sees a non-null value.
    val rawValue = reader.nextString()!!
    return OnsiteMessagingContentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnsiteMessagingContentType,
  ) {
    writer.value(value.rawValue)
  }
}

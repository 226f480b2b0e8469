/*
 * Converts the UserSubscriptionStatus enum to and from its JSON string for Apollo: reading maps
 * the string through safeValueOf, and writing emits rawValue; the custom scalar adapters go
 * unused.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import type.UserSubscriptionStatus

public object UserSubscriptionStatus_ResponseAdapter : Adapter<UserSubscriptionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserSubscriptionStatus {
    // The !! makes a null read throw instead of yielding a null status.
    val rawValue = reader.nextString()!!
    return UserSubscriptionStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserSubscriptionStatus,
  ) {
    writer.value(value.rawValue)
  }
}

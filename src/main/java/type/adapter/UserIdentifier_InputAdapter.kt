/*
 * Writes a UserIdentifier's fields as name/value pairs for an object the caller opens. fromJson
 * always throws, so the adapter works only for input.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import type.UserIdentifier

/**
 * Serialises a user identifier: the token always, the other tokens when Present.
 */
internal object UserIdentifier_InputAdapter : Adapter<UserIdentifier> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserIdentifier
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    if (value.demographicsToken is Optional.Present) {
      writer.name("demographicsToken")
      // demographicsToken uses the nullable adapter, so Present(null) writes "demographicsToken":
      // null, while Absent leaves the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.demographicsToken as Optional.Present<String?>)
    }
    if (value.profileToken is Optional.Present) {
      writer.name("profileToken")
      // profileToken goes through the non-nullable StringAdapter, so unlike demographicsToken it
      // is cast to Present<String> and written as a plain string.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.profileToken as Optional.Present<String>)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserIdentifier = throw IllegalStateException("Input type used in output position")
}

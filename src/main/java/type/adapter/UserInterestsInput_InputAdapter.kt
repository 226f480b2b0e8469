/*
 * Writes a UserInterestsInput as the single pair "interestIds": [...] for an enclosing object;
 * reading always throws.
 */
package type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import type.UserInterestsInput

/**
 * Input type adapter for input type [UserInterestsInput]
 */
public object UserInterestsInput_InputAdapter : Adapter<UserInterestsInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserInterestsInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserInterestsInput,
  ) {
    writer.name("interestIds")
    // IntAdapter.list() writes a JSON array of non-null ints with no Optional check, so the key is
    // always present. An empty list gives "interestIds": [].
    IntAdapter.list().toJson(writer, customScalarAdapters, value.interestIds)
  }
}

/*
 * Serializes ShareCodeOptions as the fields of a GraphQL input object; the caller supplies the
 * braces, for example through obj(). Reading is refused, because input objects are only sent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object ShareCodeOptions_InputAdapter : Adapter<ShareCodeOptions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShareCodeOptions {
        // Any attempt to read this type from a response throws before the reader is touched.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShareCodeOptions) {
        // An Absent list leaves the key out.
        if (value.entitlementIds is Optional.Present) {
            writer.name("entitlementIds")
            // For Present(listOf("a", "b")) this writes entitlementIds: ["a", "b"]; for
            // Present(null), nullable() writes null instead of a list.
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.entitlementIds)
        }
    }
}

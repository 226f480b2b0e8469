package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import type.UserInterestsInput

/** Writes the input object UserInterestsInput: its required list of interest ids. */
object UserInterestsInput_InputAdapter : Adapter<UserInterestsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserInterestsInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserInterestsInput) {
        writer.name("interestIds")
        IntAdapter.list().toJson(writer, customScalarAdapters, value.interestIds)
    }
}

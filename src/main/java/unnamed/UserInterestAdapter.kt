/*
 * Converts the addUserInterests result of AddUserInterestsMutation between JSON and
 * AddUserInterests. fromJson collects success and message in any order, and toJson writes both
 * back as success then message, with message written as JSON null when it is absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/** Reads and writes AddUserInterestsMutation.AddUserInterests: a required success and an optional message. */
object UserInterestAdapter : Adapter<AddUserInterestsMutation.AddUserInterests> {
    val RESPONSE_NAMES: List<String> = listOf("success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddUserInterestsMutation.AddUserInterests {
        var _success: Boolean? = null
        var _message: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // success must arrive: {"success": true} gives success = true and message = null, while
        // {"message": "x"} on its own throws from missingField.
        return AddUserInterestsMutation.AddUserInterests(
            success = _success ?: missingField(reader, "success"),
            message = _message,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddUserInterestsMutation.AddUserInterests) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}

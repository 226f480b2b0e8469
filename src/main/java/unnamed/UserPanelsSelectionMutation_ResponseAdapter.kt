/*
 * Reads and writes the mutation's answer with one adapter per level: Data reads the optional
 * submitUserPanelsSelection object through SubmitUserPanelsSelection, which reads its required
 * success flag. Each fromJson loops over selectName, fills the field at the index returned in
 * RESPONSE_NAMES, and stops once no listed index comes back. Each toJson writes the same names in
 * the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object UserPanelsSelectionMutation_ResponseAdapter {
    object Data : Adapter<UserPanelsSelectionMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("submitUserPanelsSelection")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UserPanelsSelectionMutation.Data {
            var _submitUserPanelsSelection: UserPanelsSelectionMutation.SubmitUserPanelsSelection? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() reads the nested JSON object with the SubmitUserPanelsSelection
                    // adapter, and nullable() turns a JSON null into a null payload.
                    0 -> _submitUserPanelsSelection =
                        SubmitUserPanelsSelection.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UserPanelsSelectionMutation.Data(
                submitUserPanelsSelection = _submitUserPanelsSelection,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserPanelsSelectionMutation.Data,
        ) {
            writer.name("submitUserPanelsSelection")
            // A null payload is still written, as the key with a JSON null value.
            SubmitUserPanelsSelection.obj().nullable().toJson(writer, customScalarAdapters, value.submitUserPanelsSelection)
        }
    }

    object SubmitUserPanelsSelection : Adapter<UserPanelsSelectionMutation.SubmitUserPanelsSelection> {
        val RESPONSE_NAMES: List<String> = listOf("success")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UserPanelsSelectionMutation.SubmitUserPanelsSelection {
            // Starts null so that an answer lacking success is caught when the object is built
            // below.
            var _success: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws with the name success when it was absent, so a payload of {}
            // fails instead of reading as false.
            return UserPanelsSelectionMutation.SubmitUserPanelsSelection(
                success = _success ?: missingField(reader, "success"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: UserPanelsSelectionMutation.SubmitUserPanelsSelection,
        ) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        }
    }
}

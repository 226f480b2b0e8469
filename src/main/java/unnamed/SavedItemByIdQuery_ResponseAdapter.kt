/*
 * Reads and writes SavedItemByIdQuery's data object. Data passes unsaveItem to the UnsaveItem
 * adapter through obj() and nullable(), and UnsaveItem reads success and message. Neither adapter
 * opens its own object; the query's adapter() wraps Data in obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapter of SavedItemByIdQuery: unsaveItem (nullable) with success (required) and
 * message.
 */
object SavedItemByIdQuery_ResponseAdapter {
    object Data : Adapter<SavedItemByIdQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("unsaveItem")

        /**
         * If unsaveItem is absent or null, Data is still built with unsaveItem null, so callers
         * cannot tell those two cases apart.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedItemByIdQuery.Data {
            var _unsaveItem: SavedItemByIdQuery.UnsaveItem? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _unsaveItem = UnsaveItem.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SavedItemByIdQuery.Data(unsaveItem = _unsaveItem)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedItemByIdQuery.Data) {
            writer.name("unsaveItem")
            UnsaveItem.obj().nullable().toJson(writer, customScalarAdapters, value.unsaveItem)
        }
    }

    object UnsaveItem : Adapter<SavedItemByIdQuery.UnsaveItem> {
        val RESPONSE_NAMES: List<String> = listOf("success", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedItemByIdQuery.UnsaveItem {
            var _success: Boolean? = null
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // success has no nullable() wrapper, unlike message, so a JSON null there is
                    // not read as a missing value.
                    0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing success raises through missingField; a missing or null message gives null.
            // Example: {"success":false} yields UnsaveItem(success = false, message = null).
            return SavedItemByIdQuery.UnsaveItem(
                success = _success ?: missingField(reader, "success"),
                message = _message,
            )
        }

        /**
         * Writes message even when it is null, so the output always carries both names.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedItemByIdQuery.UnsaveItem) {
            writer.name("success")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}

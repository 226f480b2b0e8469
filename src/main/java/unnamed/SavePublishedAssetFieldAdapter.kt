/*
 * Reads and writes the savePublishedAsset object of SavedItemQuery's response. fromJson matches
 * each field name against RESPONSE_NAMES and reads the value at that index, stopping once
 * selectName gives an index outside the list. toJson writes both fields back in the same order.
 * success must be present, while message may be absent or null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Response adapter of SavedItemQuery's savePublishedAsset payload: success (required) and message.
 */
object SavePublishedAssetFieldAdapter : Adapter<SavedItemQuery.SavePublishedAsset> {
    /**
     * The order of this list fixes the indexes fromJson switches on: 0 is success and 1 is
     * message.
     */
    val RESPONSE_NAMES: List<String> = listOf("success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavedItemQuery.SavePublishedAsset {
        var _success: Boolean? = null
        var _message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without success fails through missingField, and an absent message stays null.
        return SavedItemQuery.SavePublishedAsset(
            success = _success ?: missingField(reader, "success"),
            message = _message,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavedItemQuery.SavePublishedAsset) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}

/*
 * Converts GetUserPanelsQuery.Data, whose only field is the required userPanels list, between JSON
 * and objects. Each list element is a JSON object handed to PanelResponseAdapter, and one composed
 * adapter serves both reading and writing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** Reads and writes GetUserPanelsQuery.Data: the list of userPanels, each read by PanelResponseAdapter. */
object UserPanelsAdapter : Adapter<GetUserPanelsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("userPanels")

    /**
     * Built once, when the object initializes. The unchecked cast takes
     * PanelResponseAdapter.INSTANCE as an adapter of UserPanel2, obj() opens and closes each
     * element's object, and list() handles the array. With no nullable(), neither the list nor any
     * element may be null.
     */
    @Suppress("UNCHECKED_CAST")
    private val userPanelsAdapter =
        (PanelResponseAdapter.INSTANCE as Adapter<GetUserPanelsQuery.UserPanel2>).obj().list()

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserPanelsQuery.Data {
        var _userPanels: List<GetUserPanelsQuery.UserPanel2>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _userPanels = userPanelsAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent userPanels throws, while an empty array gives an empty list.
        return GetUserPanelsQuery.Data(
            userPanels = _userPanels ?: missingField(reader, "userPanels"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserPanelsQuery.Data) {
        writer.name("userPanels")
        userPanelsAdapter.toJson(writer, customScalarAdapters, value.userPanels)
    }
}

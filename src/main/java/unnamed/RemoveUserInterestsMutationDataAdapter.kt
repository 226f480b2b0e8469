package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes RemoveUserInterestsMutation.Data: the nullable removeUserInterests result, each
 * read by SuccessMessageAdapter.
 */
object RemoveUserInterestsMutationDataAdapter : Adapter<RemoveUserInterestsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("removeUserInterests")

    @Suppress("UNCHECKED_CAST")
    private val removeUserInterestsAdapter = NullableAdapter(
        ObjectAdapter(SuccessMessageAdapter.INSTANCE as Adapter<RemoveUserInterestsMutation.RemoveUserInterests>, false)
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserInterestsMutation.Data {
        var _removeUserInterests: RemoveUserInterestsMutation.RemoveUserInterests? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _removeUserInterests = removeUserInterestsAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RemoveUserInterestsMutation.Data(
            removeUserInterests = _removeUserInterests,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserInterestsMutation.Data) {
        writer.name("removeUserInterests")
        removeUserInterestsAdapter.toJson(writer, customScalarAdapters, value.removeUserInterests)
    }
}

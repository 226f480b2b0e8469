/*
 * Reads and writes the Data of GetSingleEpisodeQuery, whose only key is anyWork. The anyWork
 * object is handed to TypedItemJsonAdapter.INSTANCE through a buffered obj wrapper.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapter of GetSingleEpisodeQuery: anyWork, read buffered through TypedItemJsonAdapter
 * (its Article and OnListenCreativeWork parts are read after its __typename).
 */
object GetSingleEpisodeQueryAdapter : Adapter<GetSingleEpisodeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("anyWork")

    /**
     * Because of erasure, only the Adapter part of this cast is checked at run time. The type
     * argument relies on TypedItemJsonAdapter producing GetSingleEpisodeQuery.AnyWork values.
     */
    @Suppress("UNCHECKED_CAST")
    private val anyWorkAdapter = TypedItemJsonAdapter.INSTANCE as Adapter<GetSingleEpisodeQuery.AnyWork>

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSingleEpisodeQuery.Data {
        var _anyWork: GetSingleEpisodeQuery.AnyWork? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null and a missing anyWork both leave _anyWork null.
                0 -> _anyWork = anyWorkAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetSingleEpisodeQuery.Data(anyWork = _anyWork)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSingleEpisodeQuery.Data) {
        // anyWork is always written, as a JSON null when it is absent.
        writer.name("anyWork")
        anyWorkAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.anyWork)
    }
}

/*
 * Turns the JSON response of CrossPlatformHistoryQuery into its data classes and back, with one
 * adapter object per level: Data holds userHistory, which holds crossPlatformHistory, which holds
 * the edge list and pageInfo. Reading goes top-down. Each fromJson loops over the object's keys
 * with selectName and hands each known key to a child adapter wrapped in obj(), adding nullable()
 * or list() as the field's shape needs. It builds the data class once the object ends. Writing
 * mirrors reading and emits every key in a fixed order. The adapters hold no state, so one
 * instance serves every call.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapter of CrossPlatformHistoryQuery: userHistory { crossPlatformHistory { edges
 * pageInfo } }. Each edge goes through AssetJsonAdapter.
 */
object CrossPlatformHistoryAdapter : Adapter<CrossPlatformHistoryQuery.Data> {
    /**
     * A name's position in this list is the value selectName returns, and the when below maps 0 to
     * userHistory. Reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("userHistory")

    /**
     * userHistory is optional. If the key is missing or JSON null, _userHistory stays null and
     * Data is built with null, because no missingField check guards it. The loop ends on any
     * result other than 0, which is what selectName gives once the object has no further name from
     * this list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CrossPlatformHistoryQuery.Data {
        var _userHistory: CrossPlatformHistoryQuery.UserHistory? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() opens and closes the nested JSON object around UserHistory.fromJson.
                // nullable() turns a JSON null into null without entering the object.
                0 -> _userHistory = UserHistory.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CrossPlatformHistoryQuery.Data(userHistory = _userHistory)
    }

    /**
     * Writes only the key and value inside an object the caller has already opened. A null
     * userHistory is written as JSON null through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CrossPlatformHistoryQuery.Data) {
        writer.name("userHistory")
        UserHistory.obj().nullable().toJson(writer, customScalarAdapters, value.userHistory)
    }

    /**
     * Follows the same pattern one level down. crossPlatformHistory is optional in the same way,
     * and a missing key yields null rather than an exception.
     */
    object UserHistory : Adapter<CrossPlatformHistoryQuery.UserHistory> {
        val RESPONSE_NAMES: List<String> = listOf("crossPlatformHistory")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CrossPlatformHistoryQuery.UserHistory {
            var _crossPlatformHistory: CrossPlatformHistoryQuery.CrossPlatformHistory? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _crossPlatformHistory = CrossPlatformHistory.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CrossPlatformHistoryQuery.UserHistory(crossPlatformHistory = _crossPlatformHistory)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CrossPlatformHistoryQuery.UserHistory) {
            writer.name("crossPlatformHistory")
            CrossPlatformHistory.obj().nullable().toJson(writer, customScalarAdapters, value.crossPlatformHistory)
        }
    }

    object CrossPlatformHistory : Adapter<CrossPlatformHistoryQuery.CrossPlatformHistory> {
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        /**
         * The cast is not checked at run time because of generic erasure. The element type of
         * edges therefore rests on what AssetJsonAdapter.INSTANCE actually reads and writes. The
         * value is looked up once, when this object is first used.
         */
        @Suppress("UNCHECKED_CAST")
        private val edgeAdapter = AssetJsonAdapter.INSTANCE as Adapter<CrossPlatformHistoryQuery.Edge>

        /**
         * Both keys are required. If either has not appeared when the object ends, missingField
         * throws and names it. For example, {"edges": []} without pageInfo fails for "pageInfo",
         * while an empty edges array is accepted as an empty list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CrossPlatformHistoryQuery.CrossPlatformHistory {
            var _edges: List<CrossPlatformHistoryQuery.Edge>? = null
            var _pageInfo: CrossPlatformHistoryQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and passes each element through obj() and the edge
                    // adapter. There is no nullable() here, so a JSON null for edges fails in the
                    // reader instead of reaching missingField.
                    0 -> _edges = edgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CrossPlatformHistoryQuery.CrossPlatformHistory(
                edges = _edges ?: missingField(reader, "edges"),
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
            )
        }

        /**
         * Keys are always written as edges then pageInfo, whatever order they were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CrossPlatformHistoryQuery.CrossPlatformHistory) {
            writer.name("edges")
            edgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object PageInfo : Adapter<CrossPlatformHistoryQuery.PageInfo> {
        /**
         * The branch indices 0 to 3 below follow this order: two cursors, then the two page flags.
         */
        val RESPONSE_NAMES: List<String> = listOf("endCursor", "startCursor", "hasPreviousPage", "hasNextPage")

        /**
         * Cursors are optional, so a missing or null cursor stays null. Both flags are required:
         * {"hasNextPage": true} alone throws missingField for hasPreviousPage.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CrossPlatformHistoryQuery.PageInfo {
            var _endCursor: String? = null
            var _startCursor: String? = null
            var _hasPreviousPage: Boolean? = null
            var _hasNextPage: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // BooleanAdapter expects a non-null boolean, so a JSON null here fails in the
                    // reader instead of reaching missingField.
                    2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CrossPlatformHistoryQuery.PageInfo(
                endCursor = _endCursor,
                startCursor = _startCursor,
                hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
                hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
            )
        }

        /**
         * Null cursors are written as explicit JSON nulls. A round trip therefore turns a missing
         * cursor key into a key whose value is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CrossPlatformHistoryQuery.PageInfo) {
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            writer.name("startCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
            writer.name("hasPreviousPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        }
    }
}

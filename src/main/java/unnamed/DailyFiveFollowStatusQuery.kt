/*
 * Apollo query with no variables that asks the server for followStatus and, for each element, its
 * uri and following flag. The Apollo client takes the operation's id, text and name from the
 * companion constants and parses the response with DataAdapter, which hands each list element to
 * FollowStatusAdapter. The toJson methods write the same shape back. The query holds no state, so
 * any two instances are equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/** The reader's follow status of each channel: its uri and whether the reader follows it. */
class DailyFiveFollowStatusQuery : Query<DailyFiveFollowStatusQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * The root field is the Query type's data field, built with no compiled selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", type.Query.type)
        .selections(emptyList())
        .build()

    /**
     * The operation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * Equality is by class alone, since instances carry no fields; hashCode follows it so that
     * equal queries hash alike.
     */
    override fun equals(other: Any?): Boolean = other?.javaClass == javaClass

    override fun hashCode(): Int = javaClass.hashCode()

    /**
     * followStatus is null when the response's value for it is null or the field is absent.
     */
    data class Data(val followStatus: List<FollowStatus>?) : Query.Data

    data class FollowStatus(val uri: String, val following: Boolean)

    object DataAdapter : Adapter<Data> {
        val RESPONSE_NAMES: List<String> = listOf("followStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var followStatus: List<FollowStatus>? = null
            while (true) {
                // selectName gives the index of the next field in RESPONSE_NAMES; any other result
                // ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapter chain reads either null or a JSON array whose elements each go
                    // through FollowStatusAdapter.
                    0 -> followStatus = FollowStatusAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(followStatus)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("followStatus")
            FollowStatusAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.followStatus)
        }
    }

    object FollowStatusAdapter : Adapter<FollowStatus> {
        val RESPONSE_NAMES: List<String> = listOf("uri", "following")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowStatus {
            var uri: String? = null
            var following: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> following = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required: for {"uri":"a"} following stays null, so missingField
            // raises an error naming following.
            return FollowStatus(uri ?: missingField(reader, "uri"), following ?: missingField(reader, "following"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowStatus) {
            // Writes uri and then following, the two fields fromJson reads.
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("following")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.following)
        }
    }

    companion object {
        /** The SHA-256 of [OPERATION_DOCUMENT]. */
        const val OPERATION_ID: String = "0f7ce4cff12d86a016c444a50c411ebf24ec30ab1721ffa514fac4dbd0766b5d"

        val OPERATION_DOCUMENT: String
            get() = "query DailyFiveFollowStatus { followStatus { uri following } }"

        const val OPERATION_NAME: String = "DailyFiveFollowStatus"
    }
}

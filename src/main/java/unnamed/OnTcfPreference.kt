/*
 * Models the onTcfPreference fragment and converts it to and from JSON. OnTcfPreferenceAdapter
 * reads the single userTcfData field, which may be null. It hands a non-null object to
 * UserTcfDataAdapter through obj().nullable(). Writing follows the same path and always emits
 * userTcfData, as null when unset.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The fragment onTcfPreference on TcfPreferenceData: the user's stored TCF data, when there is
 * some: the TC string, the notice version it answers and the decoded consent (a JSON value).
 */
data class OnTcfPreference(
    val userTcfData: UserTcfData?,
) : Fragment.Data {
    data class UserTcfData(
        val tcString: String,
        val noticeVersion: String,
        val tcDecodedData: Any?,
    )
}

/** Reads the fragment's fields from the TcfPreferenceData object. */
object OnTcfPreferenceAdapter : Adapter<OnTcfPreference> {
    /**
     * Index 0 is the only branch in fromJson. If userTcfData never appears, the result holds null
     * instead of failing, since the field is nullable.
     */
    private val RESPONSE_NAMES: List<String> = listOf("userTcfData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTcfPreference {
        var _userTcfData: OnTcfPreference.UserTcfData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a null field, and obj() handles the object
                // braces so UserTcfDataAdapter reads only the fields.
                0 -> _userTcfData = UserTcfDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnTcfPreference(userTcfData = _userTcfData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTcfPreference) {
        writer.name("userTcfData")
        // The field is always written, as JSON null when the model has no TCF data.
        UserTcfDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userTcfData)
    }

    /**
     * Private, so the nested object is read and written only through OnTcfPreferenceAdapter.
     */
    private object UserTcfDataAdapter : Adapter<OnTcfPreference.UserTcfData> {
        private val RESPONSE_NAMES: List<String> = listOf("tcString", "noticeVersion", "tcDecodedData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTcfPreference.UserTcfData {
            var _tcString: String? = null
            var _noticeVersion: String? = null
            var _tcDecodedData: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _tcString = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _noticeVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The decoded data may be any JSON value, taken as-is by AnyAdapter; a JSON
                    // null stays null.
                    2 -> _tcDecodedData = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // tcString and noticeVersion are required and fail the read when absent. tcDecodedData
            // may be missing, in which case it stays null.
            return OnTcfPreference.UserTcfData(
                tcString = _tcString ?: missingField(reader, "tcString"),
                noticeVersion = _noticeVersion ?: missingField(reader, "noticeVersion"),
                tcDecodedData = _tcDecodedData,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTcfPreference.UserTcfData) {
            writer.name("tcString")
            StringAdapter.toJson(writer, customScalarAdapters, value.tcString)
            writer.name("noticeVersion")
            StringAdapter.toJson(writer, customScalarAdapters, value.noticeVersion)
            writer.name("tcDecodedData")
            // Written even when null, so the output always carries all three fields.
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.tcDecodedData)
        }
    }
}

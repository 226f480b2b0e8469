/*
 * Reads and writes the privacy directives query: the response data from the user down, the TCF
 * notice and GPP fields, and the variables sent with the query. The field adapters work like the
 * directive object adapters. A selectName loop fills nullable locals, any index outside the list
 * ends it, required locals pass through missingField, and toJson writes each name and then its
 * value inside an object the caller has opened. The user is delegated to PrivacyConfigJsonAdapter
 * and the TCF preference fragment to OnTcfPreferenceAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/** Reads and writes PrivacyDirectivesQuery.Data: the user, which may be null. */
object PrivacyDirectivesAdapter : Adapter<PrivacyDirectivesQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("user")

    /**
     * PrivacyConfigJsonAdapter.INSTANCE is cast unchecked to the User adapter. obj() then wraps it
     * so that it opens and closes the user's own JSON object, and nullable() lets the user be
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    private val userAdapter: Adapter<PrivacyDirectivesQuery.User> =
        PrivacyConfigJsonAdapter.INSTANCE as Adapter<PrivacyDirectivesQuery.User>

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyDirectivesQuery.Data {
        var _user: PrivacyDirectivesQuery.User? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _user = userAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent "user" gives Data(user = null) rather than an error.
        return PrivacyDirectivesQuery.Data(user = _user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivacyDirectivesQuery.Data) {
        writer.name("user")
        // A null user is written as JSON null, so "user" always appears in the output.
        userAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getUser())
    }
}

/** __typename, then the TCF preference fragment read from the same object (hence the rewind). */
object TcfPrefFieldAdapter : Adapter<PrivacyDirectivesQuery.TcfPref> {
    /**
     * Only __typename is read in the loop; the fragment's own field names are left to
     * OnTcfPreferenceAdapter.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyDirectivesQuery.TcfPref {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The typename loop has consumed the object's fields, so rewind returns to the start of
        // the current object and lets the fragment adapter read those same fields again.
        reader.rewind()
        val _onTcfPreference = OnTcfPreferenceAdapter.fromJson(reader, customScalarAdapters)
        // The fragment is read before the typename check, so a missing __typename fails only after
        // OnTcfPreferenceAdapter has run.
        return PrivacyDirectivesQuery.TcfPref(__typename ?: missingField(reader, "__typename"), _onTcfPreference)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivacyDirectivesQuery.TcfPref) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.getTypename())
        // The fragment's fields are written into the same object right after __typename, with no
        // nested object of their own.
        OnTcfPreferenceAdapter.toJson(writer, customScalarAdapters, value.getTcfPreference())
    }
}

/** The current TCF notice: its accept-all and reject-all strings, version and vendor count. */
object CurrentTcfNoticeAdapter : Adapter<PrivacyDirectivesQuery.CurrentTcfNotice> {
    private val RESPONSE_NAMES: List<String> =
        listOf("acceptAllTcString", "rejectAllTcString", "currentNoticeVersion", "vendorCount")

    /**
     * Every field is required. With all four missing, the first check, acceptAllTcString, is the
     * one reported.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyDirectivesQuery.CurrentTcfNotice {
        var _acceptAllTcString: String? = null
        var _rejectAllTcString: String? = null
        var _currentNoticeVersion: String? = null
        var _vendorCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _acceptAllTcString = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _rejectAllTcString = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _currentNoticeVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                // vendorCount is read as an Int; the other three fields are strings.
                3 -> _vendorCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PrivacyDirectivesQuery.CurrentTcfNotice(
            _acceptAllTcString ?: missingField(reader, "acceptAllTcString"),
            _rejectAllTcString ?: missingField(reader, "rejectAllTcString"),
            _currentNoticeVersion ?: missingField(reader, "currentNoticeVersion"),
            _vendorCount ?: missingField(reader, "vendorCount"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivacyDirectivesQuery.CurrentTcfNotice) {
        writer.name("acceptAllTcString")
        StringAdapter.toJson(writer, customScalarAdapters, value.getAcceptAllTcString())
        writer.name("rejectAllTcString")
        StringAdapter.toJson(writer, customScalarAdapters, value.getRejectAllTcString())
        writer.name("currentNoticeVersion")
        StringAdapter.toJson(writer, customScalarAdapters, value.getCurrentNoticeVersion())
        writer.name("vendorCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.getVendorCount())
    }
}

/** The GPP strings of the user's preferences. */
object GppDataAdapter : Adapter<PrivacyDirectivesQuery.GppData> {
    private val RESPONSE_NAMES: List<String> = listOf("encodedString", "mobileData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyDirectivesQuery.GppData {
        var _encodedString: String? = null
        var _mobileData: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _encodedString = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _mobileData = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both strings are required, and encodedString is checked first.
        return PrivacyDirectivesQuery.GppData(
            _encodedString ?: missingField(reader, "encodedString"),
            _mobileData ?: missingField(reader, "mobileData"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivacyDirectivesQuery.GppData) {
        writer.name("encodedString")
        StringAdapter.toJson(writer, customScalarAdapters, value.getEncodedString())
        writer.name("mobileData")
        StringAdapter.toJson(writer, customScalarAdapters, value.getMobileData())
    }
}

/**
 * Writes the query's variables: the known preferences ($params), the platform's do-not-track
 * flag ($dntOn) and, when present, the agent's TCF data ($agentTcfData) as the JSON it holds.
 */
object QuerySerializer2 {
    @Suppress("UNCHECKED_CAST")
    fun serialize(
        writer: JsonWriter,
        value: PrivacyDirectivesQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // params always goes out as a list of objects, with each element written through the input
        // adapter wrapped in obj().
        writer.name("params")
        UserPrivacyPreferenceInputV2_InputAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.params as List<UserPrivacyPreferenceInputV2>)
        // dntOn is sent on every call as a plain boolean.
        writer.name("dntOn")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dntOn)
        // agentTcfData is optional. When it is Absent, the name is left out entirely, which
        // differs from sending null. When it is Present, its content is written even if that
        // content is null.
        if (value.agentTcfData is Optional.Present<*>) {
            writer.name("agentTcfData")
            // present() unwraps the Optional.Present, and nullable() lets a present null be
            // written as JSON null. AnyAdapter writes maps, lists and scalars as they stand.
            AnyAdapter.nullable().present().toJson(writer, customScalarAdapters, value.agentTcfData as Optional.Present<Any?>)
        }
    }
}

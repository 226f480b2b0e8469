/*
 * Serialises the privacy-preference mutation input and its nested inputs to JSON for Apollo. The
 * top adapter writes each field in a fixed order and delegates the identifier and the preference
 * list to the two adapters below it. Optional fields are written only when present, so an absent
 * value drops its key instead of sending null. None of the adapters can read: each fromJson
 * throws, since these types only travel to the server.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import type.UserIdentifier

/** Writes UpdateUserPrivacyPrefsInputV2; enums go out as their raw values. */
object UpdateUserPrivacyPrefsInputV2_InputAdapter : Adapter<UpdateUserPrivacyPrefsInputV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserPrivacyPrefsInputV2 {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserPrivacyPrefsInputV2) {
        // A Present holding null still writes the key with a null value through nullable(). Only
        // Absent leaves the key out.
        if (value.userIdentifier is Optional.Present) {
            writer.name("userIdentifier")
            // present() unwraps the Optional, nullable() allows a null identifier, and obj()
            // writes a non-null one as a JSON object.
            UserIdentifier_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.userIdentifier)
        }
        writer.name("settingName")
        writer.value(value.settingName.rawValue)
        writer.name("newValue")
        writer.value(value.newValue.rawValue)
        writer.name("sourceName")
        StringAdapter.toJson(writer, customScalarAdapters, value.sourceName)
        writer.name("agentPrefs")
        // Each held preference is written as an object inside a JSON array, in list order; an
        // empty list gives an empty array.
        UserPrivacyPreferenceInputV2_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.agentPrefs)
        writer.name("platformDoNotTrackIsOn")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.platformDoNotTrackIsOn)
    }
}

/** Writes one privacy preference the app holds: its name, value, kind and, when given, version. */
object UserPrivacyPreferenceInputV2_InputAdapter : Adapter<UserPrivacyPreferenceInputV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPrivacyPreferenceInputV2 {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPrivacyPreferenceInputV2) {
        writer.name("name")
        writer.value(value.name.rawValue)
        writer.name("value")
        writer.value(value.value.rawValue)
        writer.name("kind")
        writer.value(value.kind.rawValue)
        // Same rule as the identifier: the key appears only for Present, and a present null is
        // written as null.
        if (value.version is Optional.Present) {
            writer.name("version")
            StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.version as Optional.Present<String?>)
        }
    }
}

/** Writes the user's identity tokens; absent tokens are left out. */
object UserIdentifier_InputAdapter : Adapter<UserIdentifier> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserIdentifier {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserIdentifier) {
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        if (value.demographicsToken is Optional.Present) {
            writer.name("demographicsToken")
            StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.demographicsToken as Optional.Present<String?>)
        }
        if (value.profileToken is Optional.Present) {
            writer.name("profileToken")
            // Unlike demographicsToken, profileToken has no nullable() wrapper, so a present value
            // must be a non-null string.
            StringAdapter.present().toJson(writer, customScalarAdapters, value.profileToken as Optional.Present<String>)
        }
    }
}

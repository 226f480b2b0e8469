/*
 * Holds one user privacy preference taken from a GraphQL response and converts it in both
 * directions. fromResponse reads four string fields through the shared responseFields array and
 * maps three of them to enums with safeValueOf. marshaller writes the same four fields back as raw
 * strings. Both directions use the same index order in responseFields, so the array order is the
 * contract between them.
 */
package com.peltador.android.compliance.purr.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsKind
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsName
import com.peltador.android.compliance.purr.type.UserPrivacyPrefsValue

data class UserPrivacyPreferenceV2Fragment(
    val __typename: String,
    val name: UserPrivacyPrefsName,
    val kind: UserPrivacyPrefsKind,
    val value: UserPrivacyPrefsValue
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Indexes 0 to 3 must follow the order in responseFields and in fromResponse, and
                // each enum goes out as its rawValue string.
                writer.writeString(responseFields[0], this@UserPrivacyPreferenceV2Fragment.__typename)
                writer.writeString(responseFields[1], this@UserPrivacyPreferenceV2Fragment.name.rawValue)
                writer.writeString(responseFields[2], this@UserPrivacyPreferenceV2Fragment.kind.rawValue)
                writer.writeString(responseFields[3], this@UserPrivacyPreferenceV2Fragment.value.rawValue)
            }
        }
    }

    override fun toString(): String =
        "OnUserPrivacyPreferenceV2(__typename=$__typename, name=$name, kind=$kind, value=$value)"

    companion object {
        /**
         * All four fields are declared non-null and take no arguments, and the three enum fields
         * are carried as strings on the wire.
         */
        val responseFields = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forEnum("name", "name", null, false, null), ResponseField.forEnum("kind", "kind", null, false, null), ResponseField.forEnum("value", "value", null, false, null))
        val fragmentDefinition = "fragment onUserPrivacyPreferenceV2 on UserPrivacyPreferenceV2 {\n" +
            "  __typename\n" +
            "  name\n" +
            "  kind\n" +
            "  value\n" +
            "}"

        fun fromResponse(reader: ResponseReader): UserPrivacyPreferenceV2Fragment {
            // The !! throws a NullPointerException when the reader yields null for this field,
            // which matches the non-null declaration in responseFields.
            val __typename = reader.readString(responseFields[0])!!
            val name = UserPrivacyPrefsName.safeValueOf(reader.readString(responseFields[1])!!)
            val kind = UserPrivacyPrefsKind.safeValueOf(reader.readString(responseFields[2])!!)
            val value = UserPrivacyPrefsValue.safeValueOf(reader.readString(responseFields[3])!!)
            return UserPrivacyPreferenceV2Fragment(__typename, name, kind, value)
        }
    }
}

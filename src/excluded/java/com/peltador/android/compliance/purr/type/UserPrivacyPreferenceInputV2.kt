/*
 * Represents one privacy preference (name, value, kind) as a GraphQL input object, written as
 * three strings taken from each enum's rawValue; UpdateUserPrivacyPrefsInputV2 embeds a list of
 * these.
 */
package com.peltador.android.compliance.purr.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * A user privacy preference
 */
class UserPrivacyPreferenceInputV2(
    val name: UserPrivacyPrefsName,
    val value: UserPrivacyPrefsValue,
    val kind: UserPrivacyPrefsKind
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer ->
            writer.writeString("name", name.rawValue)
            writer.writeString("value", value.rawValue)
            writer.writeString("kind", kind.rawValue)
    }

    override fun toString(): String = "UserPrivacyPreferenceInputV2(name=$name, value=$value, kind=$kind)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserPrivacyPreferenceInputV2) {
            return false
        }
        return name == other.name && value == other.value && kind == other.kind
    }

    override fun hashCode(): Int {
        var result = 0
        // Unrolled, the result is 961*h(name) + 31*h(value) + h(kind), wrapping on Int overflow;
        // for hashes 1, 2 and 3 that gives 961 + 62 + 3 = 1026.
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + kind.hashCode()
        return result
    }
}

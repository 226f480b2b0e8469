/*
 * Carries the token values that identify a user and writes them as a GraphQL input object. The
 * plain token is written every time, even when null. The demographics and profile tokens are
 * written only when their Input reference is non-null and defined. Because the setters are
 * private, only this class can assign the values.
 */
package com.peltador.android.compliance.purr.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Contains the user identity values that will be required to update user privacy settings.
 */
class UserIdentifier : InputType {
    /**
     * The input token
     */
    var demographicsToken: Input<String>? = null
        private set

    /**
     * The input token
     */
    var profileToken: Input<String>? = null
        private set

    /**
     * The input token
     */
    var token: String? = null
        private set

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        writer ->
            writer.writeString("token", token)
            // A null Input and an absent Input both leave the key out. The !! below is needed
            // because Kotlin cannot smart-cast a mutable property.
            if (demographicsToken?.defined == true) {
                writer.writeString("demographicsToken", demographicsToken!!.value)
            }
            if (profileToken?.defined == true) {
                writer.writeString("profileToken", profileToken!!.value)
            }
    }

    override fun toString(): String = "UserIdentifier(token=$token, demographicsToken=$demographicsToken, profileToken=$profileToken)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UserIdentifier) {
            return false
        }
        return token == other.token && demographicsToken == other.demographicsToken && profileToken == other.profileToken
    }

    override fun hashCode(): Int {
        var result = 0
        // A null token hashes to 0 through Kotlin's nullable hashCode, and so do the null Input
        // fields.
        result = 31 * result + token.hashCode()
        result = 31 * result + demographicsToken.hashCode()
        result = 31 * result + profileToken.hashCode()
        return result
    }
}

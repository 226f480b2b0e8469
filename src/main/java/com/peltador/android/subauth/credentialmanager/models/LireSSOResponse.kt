package com.peltador.android.subauth.credentialmanager.models

import com.squareup.moshi.JsonClass

/**
 * The sign-in service's answer for one SSO provider: the provider's client configuration, of which
 * the client id (the server client id that Google sign-in is asked for) is what the app reads.
 */
@JsonClass(generateAdapter = true)
data class LireSSOResponse(val data: Data) {
    @JsonClass(generateAdapter = true)
    data class Data(val config: Config)

    @JsonClass(generateAdapter = true)
    data class Config(val clientId: String)
}

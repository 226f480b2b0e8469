// Stand-in for the sign-in SDK's environment, which names the servers the SDK talks to (the SDK is
// not served by any registry). Only the member the app calls: the sign-in service's base URL, here
// the local sign-in stand-in, set by the "subauth.baseUrl" system property.
package com.peltador.android.subauth.core.network.config

class SubauthEnvironment(
    private val baseUrl: String = System.getProperty("subauth.baseUrl") ?: "http://localhost:8089/",
) {
    /** The base URL of the sign-in (Lire) service. */
    fun lireBaseUrl(): String = baseUrl
}

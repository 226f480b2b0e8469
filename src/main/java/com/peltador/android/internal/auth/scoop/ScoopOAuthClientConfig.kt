/*
 * Serializable OAuth client settings; the network client sends clientID and clientSecret when
 * refreshing tokens.
 */
package com.peltador.android.internal.auth.scoop

import kotlinx.serialization.Serializable

@Serializable
public data class ScoopOAuthClientConfig(
    public val clientID: String,
    public val issuer: String,
    public val clientSecret: String,
    public val url: String,
)

/*
 * Pairs an optional OAuth token with its client configuration for serialization.
 */
package com.peltador.android.internal.auth.scoop

import kotlinx.serialization.Serializable

@Serializable
data class ScoopModel(
    val token: ScoopOauthToken?,
    val client: ScoopOAuthClientConfig,
)

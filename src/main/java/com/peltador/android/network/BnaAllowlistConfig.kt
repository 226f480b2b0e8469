/*
 * Serializable allowlist of REST endpoints and GraphQL operations, where a missing list decodes as
 * empty.
 */
package com.peltador.android.network

import kotlinx.serialization.Serializable

@Serializable
data class BnaAllowlistConfig(
    val restEndpointAllowlist: List<RestEndpointConfig> = emptyList(),
    val graphQLOperationAllowlist: List<GraphQLOperationConfig> = emptyList()
)

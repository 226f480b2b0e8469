/*
 * Serializable allowlist entry for a GraphQL operation, and decoding requires both fields.
 */
package com.peltador.android.network

import kotlinx.serialization.Serializable

@Serializable
data class GraphQLOperationConfig(
    val operationName: String,
    val description: String
)

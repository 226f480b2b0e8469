package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to phf.a, so callers may omit any.
 */
data class ClientContext(
    // The client's app name.
    val name: Optional<String?> = Optional.Absent,
    // The client's app version.
    val version: Optional<String?> = Optional.Absent,
    // Capabilities of the client.
    val capabilities: Optional<List<String>?> = Optional.Absent,
)

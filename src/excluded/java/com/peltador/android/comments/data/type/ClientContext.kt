package com.peltador.android.comments.data.type

import unnamed.phf

/**
 * Every field defaults to phf.a, so callers may omit any.
 */
data class ClientContext(
    // The client's app name.
    val name: phf<String?> = phf.a,
    // The client's app version.
    val version: phf<String?> = phf.a,
    // Capabilities of the client.
    val capabilities: phf<List<Feature>?> = phf.a,
)

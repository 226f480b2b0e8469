/*
 * Holds a link's target address and is serializable with kotlinx.serialization.
 */
package com.peltador.android.apolloschema.util

import kotlinx.serialization.Serializable

@Serializable
data class LinkAttributes(
    val href: String
)

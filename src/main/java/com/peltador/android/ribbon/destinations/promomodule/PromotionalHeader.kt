/*
 * Serializable title and long description used as a PromotionalCollection's header.
 */
package com.peltador.android.ribbon.destinations.promomodule

import kotlinx.serialization.Serializable

@Serializable
data class PromotionalHeader(
    val headerTitle: String,
    val longDescription: String
)

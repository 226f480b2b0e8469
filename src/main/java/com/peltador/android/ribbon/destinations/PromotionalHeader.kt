/*
 * Serializable title and long description pair heading an NFL draft collection.
 */
package com.peltador.android.ribbon.destinations

import kotlinx.serialization.Serializable

@Serializable
data class PromotionalHeader(
    val headerTitle: String,
    val longDescription: String
)

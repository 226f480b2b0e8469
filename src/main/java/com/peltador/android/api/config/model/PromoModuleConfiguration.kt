/*
 * Serializable promo module settings: an identifier plus hero and list block labels.
 */
package com.peltador.android.api.config.model

import kotlinx.serialization.Serializable

@Serializable
data class PromoModuleConfiguration(
    val identifier: String,
    val heroBlockLabel: String,
    val listBlockLabel: String,
)

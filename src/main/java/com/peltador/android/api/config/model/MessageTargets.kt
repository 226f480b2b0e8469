/*
 * Pairs a relationship string with a list of entitlements; neither field is nullable.
 */
package com.peltador.android.api.config.model

data class MessageTargets(
    val relationship: String,
    val entitlements: List<Entitlement>
)

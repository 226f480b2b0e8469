/*
 * Shared Json decoder that tolerates payload fields these models don't declare.
 */
package com.peltador.android.network

import kotlinx.serialization.json.Json

val json = Json {
    ignoreUnknownKeys = true
    // Nulls or unknown enum values fall back to property defaults.
    coerceInputValues = true
}

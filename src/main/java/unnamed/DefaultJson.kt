package unnamed

import kotlinx.serialization.json.Json

private val DefaultJson = Json {
    // Extra payload keys are skipped rather than failing decoding.
    ignoreUnknownKeys = true
    // Nulls or unknown enum values fall back to property defaults.
    coerceInputValues = true
}

/** The Json configuration used to decode remote configuration values. */
fun defaultJson(): Json = DefaultJson

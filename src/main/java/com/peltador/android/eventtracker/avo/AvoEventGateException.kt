package com.peltador.android.eventtracker.avo

/**
 * Routing configuration problems detected for an Avo event's `et2sdkEventgate` destination.
 * Every failure names the offending Avo event.
 */
sealed class AvoEventGateException(message: String) : IllegalStateException(message) {
    /** The Avo event has no `et2sdkEventgate` destination at all. */
    class MissingDestination(
        eventName: String,
    ) : AvoEventGateException(
            "Avo event '$eventName' has no 'et2sdkEventgate' destination",
        )

    /** The `et2sdkEventgate` destination does not carry an `ingest_options` object. */
    class MissingIngestOptions(
        eventName: String,
    ) : AvoEventGateException(
            "Avo event '$eventName' has no 'ingest_options' object in its 'et2sdkEventgate' destination",
        )

    /** `ingest_options` has no usable integer `tid` (team id). */
    class MissingTeamId(
        eventName: String,
        val rawValue: Any?,
    ) : AvoEventGateException(
            "Avo event '$eventName' has no usable integer 'tid' in 'ingest_options' " +
                "(found: ${rawValue ?: "nothing"})",
        )

    /** Avo verification rejected the event. */
    class VerificationFailed(
        eventName: String,
        val messages: List<String>,
    ) : AvoEventGateException(
            "Avo event '$eventName' failed verification: ${messages.joinToString("; ")}",
        )
}

package com.peltador.onsitemessaging.core

/**
 * Origin of a meter state; only OFFLINE is set without a request.
 */
enum class MeterSource {
    OMA,

    /** Device offline; nothing was fetched. */
    OFFLINE,

    UNAVAILABLE,

    LEGACY,
}

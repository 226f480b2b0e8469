package com.peltador.android.onsitemessaging.api

/**
 * Defines the frequency capping level for a message.
 */
enum class MessageCapLevel {
    /**
     * Apply the cap limit to the specific unit.
     */
    UNIT,

    /**
     * Apply the cap limit to the specific message.
     */
    MESSAGE,

    /**
     * Apply the cap limit based on audience level metrics.
     */
    AUDIENCE,
}

package com.peltador.android.onsitemessaging.api

/**
 * The nature of the on-site friction message.
 */
enum class FrictionKind {
    /**
     * Adding a constant makes every exhaustive when over this enum fail to compile until it is
     * handled.
     */
    PAYWALL,
    GAMES_PAYWALL,
    REGIWALL,
    TRUNCATOR,
}

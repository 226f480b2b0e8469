/*
 * Enumerates four friction kinds as plain constants carrying no data or behavior.
 */
package com.peltador.onsitemessaging.core

enum class FrictionKind {
    PAYWALL,

    GAMES_PAYWALL,

    REGIWALL,

    TRUNCATOR,
}

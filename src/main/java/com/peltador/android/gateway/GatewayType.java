/*
 * Kinds of gateway, from none through meter, blocked, offline and truncator.
 */
package com.peltador.android.gateway;

public enum GatewayType {
    NONE,
    METER,
    BLOCKED,
    OFFLINE,
    DISMISSIBLE_REGIWALL,
    BLOCKED_GAMES,
    TRUNCATOR
}

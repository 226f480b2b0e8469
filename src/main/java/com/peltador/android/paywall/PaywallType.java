/*
 * Kinds of paywall that a paywall can be opened with.
 */
package com.peltador.android.paywall;

public enum PaywallType {
    NONE,
    METER,
    GATEWAY,
    OFFLINE,
    DISMISSIBLE,
    GAMES_PLP
}

/*
 * Enumerates the entitlement override choices, where NO_OVERRIDE applies none.
 */
package com.peltador.android.subauth.core.devsettings.overrides

internal enum class EntitlementOverrideSetting {
    NO_OVERRIDE, ALL_ACCESS, THE_ATHLETIC, NEWS, COOKING, GAMES
}

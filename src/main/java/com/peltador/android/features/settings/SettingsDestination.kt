/*
 * Declares the settings screens as a closed set of singleton destinations.
 */
package com.peltador.android.features.settings

sealed class SettingsDestination {
    object Home : SettingsDestination()
    object Profile : SettingsDestination()
    object Help : SettingsDestination()
}

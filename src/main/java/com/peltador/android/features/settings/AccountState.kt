package com.peltador.android.features.settings

/**
 * The reader's account as the settings screen shows it: signed in, subscribed on this device
 * without signing in, or signed out.
 */
sealed class AccountState : SettingsState() {
    object Active : AccountState()

    object Subscribed : AccountState()

    object LoggedOut : AccountState()
}

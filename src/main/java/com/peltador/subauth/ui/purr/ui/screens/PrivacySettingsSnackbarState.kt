/*
 * Names the snackbar states of the privacy settings screen, which callers compare against.
 */
package com.peltador.subauth.ui.purr.ui.screens

enum class PrivacySettingsSnackbarState {
    NONE,
    CCPA_REGI,
    CCPA_ANON,
    ERROR,
    ERROR_DEVICE_OFFLINE,
}

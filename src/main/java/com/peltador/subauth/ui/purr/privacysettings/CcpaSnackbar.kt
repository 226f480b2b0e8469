package com.peltador.subauth.ui.purr.privacysettings

import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsSnackbarState

/**
 * Sets the snackbar state of [model] after a CCPA opt-out: either
 * [PrivacySettingsSnackbarState.CCPA_REGI] or [PrivacySettingsSnackbarState.CCPA_ANON]
 * depending on whether the logged in status is `true` or `false`, respectively.
 */
internal fun applyCcpaSnackbar(
    loggedIn: Boolean,
    model: PrivacySettingsViewModel,
) {
    // Overwrites any snackbar state already set. The variant depends only on the login status.
    model.snackbarState.value =
        if (loggedIn)
            PrivacySettingsSnackbarState.CCPA_REGI
        else
            PrivacySettingsSnackbarState.CCPA_ANON
}

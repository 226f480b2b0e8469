package com.peltador.subauth.ui.models

import android.content.res.Resources

/**
 * What the sign-in screens are shown with: the app's resources (for their texts and theme), whether the
 * account-linking options are offered, and whether the screens follow the system's dark/light theme.
 */
data class SubauthUiParams(
    val resources: Resources,
    val showLinkingOptions: Boolean = false,
    val useSystemTheme: Boolean = false,
)

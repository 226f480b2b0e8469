package com.peltador.android.subauth.core.purr.directive

import android.content.Context
import android.content.SharedPreferences

/**
 * Overrides of the privacy directives, set from the developer settings and kept in the app's
 * default preferences; the privacy manager takes it beside the directives from the service.
 */
class PurrDirectiveOverrider(
    val context: Context,
    val preferences: SharedPreferences,
)

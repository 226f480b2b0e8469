package com.peltador.android.internal.pushmessaging.model

import android.content.SharedPreferences

/**
 * A binding of the app graph. No code reads a member of it.
 */
class PushSettingsStore(private val sharedPreferences: SharedPreferences)

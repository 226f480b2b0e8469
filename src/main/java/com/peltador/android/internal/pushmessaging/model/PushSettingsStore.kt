package com.peltador.android.internal.pushmessaging.model

import android.content.SharedPreferences

/**
 * A binding of the app graph. No code in the tree reads a member of it, and none shows what more it holds.
 */
class PushSettingsStore(private val sharedPreferences: SharedPreferences)

package com.peltador.android.resourcedownloader.data

import android.content.SharedPreferences
import unnamed.RecordCache

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class LegacyResourceStoreMigration(
    private val sharedPreferences: SharedPreferences,
    private val recordCache: RecordCache,
)

package com.peltador.android.resourcedownloader.data

import android.content.SharedPreferences
import unnamed.RecordCache

/**
 * A binding of the app graph; the tree shows no member of it beyond its constructor.
 */
class LegacyResourceStoreMigration(
    private val sharedPreferences: SharedPreferences,
    private val recordCache: RecordCache,
)

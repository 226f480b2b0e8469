package com.peltador.android.features.games.gameshub

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The Play tab's own preferences file, read and written by [PlayTabPreferencesStore]. */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore("play_tab_preferences")

package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferences that keep the curated shows of the listen tab. The top-level delegate gives one
 * store per process for this file name.
 */
val Context.curatedShowsDataStore: DataStore<Preferences> by preferencesDataStore("curated_shows")

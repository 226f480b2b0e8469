package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The top-level delegate gives one store per process for this file name.
 */
private val Context.youTabPreferencesDataStore: DataStore<Preferences>
        by preferencesDataStore("you_tab_preferences")

/** The You tab's own preferences file, read and written by YouTabPreferencesStore. */
fun Context.youTabDataStore(): DataStore<Preferences> = youTabPreferencesDataStore

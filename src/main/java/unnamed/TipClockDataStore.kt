package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The tip clock's preferences file (one record, written by TipClockStore); the top-level delegate
 * gives one store per process for this file name.
 */
val Context.tipClockDataStore: DataStore<Preferences>
        by preferencesDataStore("tip_clock")

/*
 * Gives each process one Preferences DataStore, stored in the file "messaging_architecture",
 * through a Context extension and a plain function.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

fun messagingDataStoreOf(context: Context): DataStore<Preferences> = context.messagingDataStore

/**
 * The delegate keeps one store per process, so every Context reads the same data.
 */
val Context.messagingDataStore: DataStore<Preferences>
        by preferencesDataStore("messaging_architecture")

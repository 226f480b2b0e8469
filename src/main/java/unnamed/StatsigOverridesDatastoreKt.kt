/*
 * Gives every Context a Preferences DataStore stored in the file "statsigOverrides". The delegate
 * keeps a single instance of it per process.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.statsigOverridesDatastore: DataStore<Preferences> by
    preferencesDataStore("statsigOverrides")

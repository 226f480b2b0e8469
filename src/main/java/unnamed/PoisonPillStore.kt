/*
 * Gives every Context one shared preferences DataStore through an extension property, and
 * dataStoreFor offers the same store as a plain function.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate sits at top level so that all callers share one DataStore instance for this file
 * name.
 */
private val poisonPillPreferences = preferencesDataStore("poison_pill_preferences")

internal val Context.poisonPillDataStore: DataStore<Preferences> by poisonPillPreferences

fun dataStoreFor(context: Context): DataStore<Preferences> {
    return context.poisonPillDataStore
}

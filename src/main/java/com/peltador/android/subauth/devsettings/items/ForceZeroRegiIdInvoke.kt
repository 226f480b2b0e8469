/*
 * Saves the force-zero flag in the preferences datastore, suspending until the edit completes,
 * then returns the same checked value to the caller.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

private suspend fun invokeWithFlag(
        context: Context,
        isChecked: Boolean,
        datastore: DataStore<Preferences>,
        forceZeroRegiIdKey: String
): Boolean {
    datastore.edit { writeForceZeroRegiId(it, forceZeroRegiIdKey, isChecked) }
    return isChecked
}

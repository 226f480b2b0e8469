/*
 * Saves the override-targeting toggle to the preferences datastore and, once the edit has been
 * committed, hands the checked value back unchanged.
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
        overrideTargetingDataKey: String
): Boolean {
    datastore.edit { writeOverrideTargetingData(it, overrideTargetingDataKey, isChecked) }
    return isChecked
}

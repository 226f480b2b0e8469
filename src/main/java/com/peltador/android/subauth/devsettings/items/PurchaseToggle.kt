/*
 * Applies a toggle's new checked state by notifying subauthPurchase, showing the shared progress
 * holder, persisting the state, then returning it unchanged.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.ComposerCallbacks
import unnamed.ProgressStateHolder

suspend fun purchaseToggle(
    subauthPurchase: ComposerCallbacks,
    datastore: DataStore<Preferences>,
    overrideLinkStatusKey: String,
    context: Context,
    isChecked: Boolean
): Boolean {
    subauthPurchase.onVisibilityChange(isChecked)
    ProgressStateHolder.INSTANCE.show()
    // The state is stored as text, so true becomes "true"; this runs after the two calls above and
    // overwrites any value under overrideLinkStatusKey.
    datastore.edit { mutablePreferences: MutablePreferences ->
        mutablePreferences[stringPreferencesKey(overrideLinkStatusKey)] = isChecked.toString()
    }
    return isChecked
}

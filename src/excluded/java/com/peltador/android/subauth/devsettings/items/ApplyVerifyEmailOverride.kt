/*
 * Applies a verify-email developer override by passing mapped overrides to the user through
 * setOverrides, then storing the chosen value.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import unnamed.PreferenceItem
import unnamed.SubauthUser
import unnamed.mapVerifyEmailOverride

suspend fun applyVerifyEmailOverride(
    subauthUser: SubauthUser,
    context: Context,
    item: PreferenceItem,
    datastore: DataStore<Preferences>,
    verifyEmailWithCodeKey: String,
) {
    // This runs before the edit, so the user already has the overrides if the write throws.
    subauthUser.setOverrides(mapVerifyEmailOverride(item.prefValue) { context.getString(it) })
    datastore.edit {
        it.writeVerifyEmailWithCodeKey(
            verifyEmailWithCodeKey,
            item,
        )
    }
}

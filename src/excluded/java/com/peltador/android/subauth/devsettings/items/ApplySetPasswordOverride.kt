/*
 * Applies a set-password developer override: the chosen value is mapped to overrides on the user,
 * then stored in preferences.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import unnamed.PreferenceItem
import unnamed.SubauthUser
import unnamed.mapSetPasswordOverride

suspend fun applySetPasswordOverride(
    subauthUser: SubauthUser,
    context: Context,
    item: PreferenceItem,
    datastore: DataStore<Preferences>,
    setPasswordWithTokenKey: String,
) {
    // The mapper gets a lambda so it can resolve string resource ids through the context.
    subauthUser.applyOverrides(mapSetPasswordOverride(item.prefValue) { context.getString(it) })
    datastore.edit {
        it.writeSetPasswordWithTokenKey(
            setPasswordWithTokenKey,
            item,
        )
    }
}

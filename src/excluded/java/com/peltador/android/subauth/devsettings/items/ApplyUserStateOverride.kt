/*
 * Persists a user-state developer override in a single datastore edit, handing all the work to
 * writeUserState.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.peltador.android.subauth.core.api.client.NYTUser
import unnamed.PreferenceItem
import unnamed.SubauthUser

suspend fun applyUserStateOverride(
    datastore: DataStore<Preferences>,
    context: Context,
    item: PreferenceItem,
    user: NYTUser,
    subauthUser: SubauthUser,
    userStateKey: String,
) {
    // The user's auth state is changed inside the edit block, before the value is written under
    // userStateKey.
    datastore.edit {
        it.writeUserState(
            context,
            item,
            user,
            subauthUser,
            userStateKey,
        )
    }
}

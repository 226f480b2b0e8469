/*
 * Updates the user's auth state from a chosen setting, then records that setting in the
 * preferences being edited.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.subauth.core.api.client.NYTUser
import unnamed.PreferenceItem
import unnamed.SubauthUser

suspend fun MutablePreferences.writeUserState(
    context: Context,
    item: PreferenceItem,
    user: NYTUser,
    subauthUser: SubauthUser,
    userStateKey: String,
) {
    SubauthUserDevSettingFactory.userAuthState(context, item.prefValue, user, subauthUser)
    // The value is stored only after userAuthState returns, so if that call throws, the key stays
    // unchanged.
    this[stringPreferencesKey(userStateKey)] = item.prefValue
}

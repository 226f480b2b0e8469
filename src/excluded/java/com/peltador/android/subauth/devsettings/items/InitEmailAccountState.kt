/*
 * Maps a preference item's value to an auth state through the override mapper and applies it to
 * the debug user. It then stores the same value under the given key in the preferences datastore.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import unnamed.PreferenceItem
import unnamed.SubauthStateMapper
import unnamed.SubauthUserDebugAPI

internal suspend fun initEmailAccountState(
    subauthUser: SubauthUserDebugAPI,
    item: PreferenceItem,
    datastore: DataStore<Preferences>,
    context: Context,
    emailAccountStateKey: String,
) {
    val state = SubauthStateMapper.stateFromOverride(item.prefValue) { context.getString(it) }
    subauthUser.applyState(state)
    datastore.edit { writeEmailAccountState(it, emailAccountStateKey, item) }
}

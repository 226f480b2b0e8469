/*
 * Installs an override resolver on the user, built from the item's stored value, then saves that
 * same value under the given key.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import unnamed.PreferenceItem
import unnamed.SubAuthOverrideResolver
import unnamed.SubauthUser as SubAuthUser

internal suspend fun applyResolverAndStore(
    subauthUser: SubAuthUser,
    item: PreferenceItem,
    datastore: DataStore<Preferences>,
    context: Context,
    requestVerificationCodeKey: String
) {
    // The lambda passed to the resolver turns a string resource id into its text through the
    // context.
    subauthUser.setOverrideResolver(
        SubAuthOverrideResolver.resolveOverride(item.prefValue) { id -> context.getString(id) }
    )

    // The resolver is set before anything is written, so if building it throws, nothing is stored.
    storePrefValue(
        datastore = datastore,
        key = requestVerificationCodeKey,
        item = item
    )
}

/*
 * Removes the entry under SessionRefreshV2Manager.key(), the key that handleClaimsHash writes.
 */
package com.peltador.android.subauth.core.auth.sessionRefresh

import unnamed.PreferencesEditor

suspend fun PreferencesEditor.onLogout() {
    remove(SessionRefreshV2Manager.key())
}

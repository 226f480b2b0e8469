/*
 * Writes newClaimsHash to the editor under SessionRefreshV2Manager.key().
 */
package com.peltador.android.subauth.core.auth.sessionRefresh

import unnamed.PreferencesEditor

suspend fun PreferencesEditor.handleClaimsHash(newClaimsHash: Long) {
    set(SessionRefreshV2Manager.key(), newClaimsHash)
}

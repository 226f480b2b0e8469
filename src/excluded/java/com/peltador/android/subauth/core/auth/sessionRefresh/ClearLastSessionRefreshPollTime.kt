/*
 * Suspending PreferencesEditor extension that removes the entry stored under
 * CookieMonster.lastSessionRefreshPollTimeKey().
 */
package com.peltador.android.subauth.core.auth.sessionRefresh

import com.peltador.android.subauth.core.auth.cookies.CookieMonster
import unnamed.PreferencesEditor

suspend fun PreferencesEditor.clearLastSessionRefreshPollTime() {
    remove(CookieMonster.lastSessionRefreshPollTimeKey())
}

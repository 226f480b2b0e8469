/*
 * Suspending helper that asks the debug API to clear the current user.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import unnamed.SubauthUserDebugAPI

private suspend fun clearSubauthUser(
    subauthUser: SubauthUserDebugAPI,
    context: Context,
) {
    subauthUser.clearUser()
}

/*
 * Turns a dev-setting label into a user auth state by comparing it with localized strings. It then
 * applies that state through the factory helpers and reports the outcome on the main thread.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import com.peltador.android.subauth.core.api.client.NYTUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.StringResourceIds
import unnamed.SubauthUserDebugAPI
import unnamed.UserAuthState

private suspend fun handleUserStateChange(
    value: String,
    context: Context,
    user: NYTUser,
    subauthUserDebugAPI: SubauthUserDebugAPI,
) {
    // Matching uses resolved resource strings, so value must equal the localized label exactly;
    // any unmatched label yields null.
    val state: UserAuthState? = when (value) {
        context.getString(StringResourceIds.subauth_user_state_newly_registered_user) -> SubauthUserDevSettingFactory.handleNewlyRegisteredUser(
            user,
            subauthUserDebugAPI,
        )

        context.getString(StringResourceIds.subauth_user_state_logged_in_subscriber) -> SubauthUserDevSettingFactory.handleLoggedInUser(
            true,
            user,
            subauthUserDebugAPI,
        )

        context.getString(StringResourceIds.subauth_user_state_logged_in_unsubscribed) -> SubauthUserDevSettingFactory.handleLoggedInUser(
            false,
            user,
            subauthUserDebugAPI,
        )

        context.getString(StringResourceIds.subauth_user_state_anonymous_user) -> {
            SubauthUserDevSettingFactory.handleAnonymousUser(
                user,
                subauthUserDebugAPI,
            )
            // The anonymous branch runs resultBlock on the main thread itself and yields null as
            // its state.
            withContext(Dispatchers.Main) { resultBlock(context) }
            null
        }

        else -> null
    }
    // Runs for every value, including the null states from the anonymous and unmatched cases.
    withContext(Dispatchers.Main) { showUserAuthState(state, context, value) }
}

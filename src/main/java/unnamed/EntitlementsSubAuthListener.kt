package unnamed

import android.app.Application
import com.peltador.android.entitlements.EntitlementsUser
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.listeners.LogoutSource
import com.peltador.android.subauth.core.api.listeners.NYTUserUpdateSource
import javax.inject.Inject

/**
 * Passes the sign-in SDK's login and entitlement events on to the app's stored entitlement state
 * ([EntitlementsUser], which reports and requests read): a change of the SDK's user stores that
 * user's id, subscriber standing and entitlements as the SDK gives them; a user who is not signed in,
 * or a logout, forgets the stored user.
 */
class EntitlementsSubAuthListener @Inject constructor(app: Application) : SubAuthListenerAdapter() {

    private val entitlementsUser: EntitlementsUser = EntitlementsUser.getInstance(app)

    override fun onStateChange(stateChangeType: NYTUser.StateChangeType, user: NYTUser) {
        store(user)
    }

    override fun onUserUpdate(user: NYTUser, source: NYTUserUpdateSource) {
        store(user)
    }

    override fun onLogout(source: LogoutSource) {
        entitlementsUser.reset()
    }

    private fun store(user: NYTUser) {
        if (!user.isLoggedIn()) {
            entitlementsUser.reset()
            return
        }
        // The SDK's user has no user type: none is stored.
        val subscriber = user.isSubscriber()
        entitlementsUser.update(user.userId, null, subscriber, subscriber, user.entitlements)
    }
}

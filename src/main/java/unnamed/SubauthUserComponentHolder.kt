package unnamed

import com.peltador.android.subauth.user.SubauthUserManager
import com.peltador.android.subauth.user.debugging.SubauthUserStatesPreference

/**
 * The sign-in SDK's user component as the user dev-settings preferences reach it: it hands them the
 * SDK's user manager.
 */
class SubauthUserComponentHolder(private val userManager: SubauthUserManager) {

    fun inject(preference: SubauthUserStatesPreference) {
        preference.subauthUser = userManager
    }

    companion object {
        private val holder by lazy { SubauthUserComponentHolder(SubauthUserManager()) }

        /** The SDK's user component, over its user manager. */
        fun component(): SubauthUserComponentHolder? = holder
    }
}

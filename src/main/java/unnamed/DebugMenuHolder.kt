package unnamed

import com.peltador.android.subauth.user.SubauthUserManager
import com.peltador.android.subauth.user.debugging.SubauthForceZeroRegiIdPreference
import com.peltador.android.subauth.user.debugging.SubauthNYTSCopyPreference
import com.peltador.android.subauth.user.debugging.SubauthRegiIdCopyPreference

/**
 * The sign-in SDK's debug menu: hands the dev-settings preferences that read or change the
 * signed-in user the SDK's user manager.
 */
class DebugMenuHolder(private val userManager: SubauthUserManager) {

    fun addRegiIdCopy(preference: SubauthRegiIdCopyPreference) {
        preference.subauthUser = userManager
    }

    fun addNytsCopy(preference: SubauthNYTSCopyPreference) {
        preference.subauthUser = userManager
    }

    fun addForceZeroRegiId(preference: SubauthForceZeroRegiIdPreference) {
        preference.subauthUser = userManager
    }

    companion object {
        private val menu by lazy { DebugMenuHolder(SubauthUserManager()) }

        /** The SDK's debug menu, over its user manager. */
        fun instance(): DebugMenuHolder? = menu
    }
}

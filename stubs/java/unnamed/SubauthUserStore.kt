// Stand-in for the sign-in SDK's user store (the SDK is not served by any registry, and its service
// can't be reached here). The reader signed in on the SDK's login screen (its stand-in,
// SubauthLoginActivity) is reported, registered and signed in, until the app's logout
// (SubauthAccount); nobody is ever subscribed: no entitlements, no subscription status.
package unnamed

import android.content.Context
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.subauth.ui.models.SubauthUiParams
import com.peltador.subauth.ui.login.SubauthAccount
import com.peltador.subauth.ui.login.SubauthLoginActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SubauthUserStore : SubauthUiSource {

    override fun entitlementFlow(): Flow<Set<String>> = flowOf(emptySet())

    override fun registrationFlow(): Flow<Boolean> = SubauthAccount.signedInFlow()

    override fun signInFlow(): Flow<Boolean> = SubauthAccount.signedInFlow()

    override fun statusFlow(): Flow<Boolean> = flowOf(false)

    override fun userFlow(): Flow<NYTUser?> = SubauthAccount.userFlow()

    /** Shows the SDK's login screen and answers, once the reader leaves it, whether they came back signed in. */
    override suspend fun showUi(context: Context, params: SubauthUiParams): Boolean =
        SubauthLoginActivity.awaitLogin(context, null) != null
}

package unnamed

import android.content.Context
import com.peltador.subauth.ui.models.SubauthUiParams

/**
 * The entitlements client's view of the signed-in reader ([PageInfo2]) over the sign-in SDK: the
 * login state, user id and credentials are the SDK client's; signing in shows the SDK's sign-in
 * screens through its user store and succeeds only when the reader comes back signed in. It is also
 * the listen use cases' [SyntheticNarrationPreferences]: a
 * reader entitled to the content gets each show's episodes as published.
 */
class EntitlementsPageInfoClient(
    private val subauthClient: SubauthClient,
    private val userStore: SubauthUserStore,
) : PageInfo2, SyntheticNarrationPreferences {

    override fun isLoggedIn(): Boolean = subauthClient.isLoggedIn()

    override fun isSyntheticNarrationEnabled(): Boolean = subauthClient.isEntitled()

    override fun loadUserData(): String? = subauthClient.userId()

    override suspend fun clearCredentials(): String? = subauthClient.clearCredentials()

    /** [signInId] names where the sign-in was asked from; the SDK's screens are the same from everywhere. */
    override suspend fun signIn(context: Context, signInId: String): SignInOutcome {
        val signedIn = userStore.showUi(context, SubauthUiParams(context.resources))
        return if (signedIn && subauthClient.isLoggedIn()) SignInOutcome.LoginSuccess else SignInOutcome.Cancelled
    }
}

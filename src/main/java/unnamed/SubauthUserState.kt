package unnamed

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.subauth.util.RegiInterface
import kotlinx.coroutines.runBlocking

/**
 * The [UserState] the save flow reads, answered by the sign-in client: the user's standing, and
 * the login prompt the client presents ([SubauthClient.requestLogin]), whose result the client
 * itself judges ([SubauthClient.canHandle]).
 */
class SubauthUserState(private val subauthClient: SubauthClient) : UserState {

    override fun isSubscribed(): Boolean = subauthClient.isSubscribed()

    /** Signed in with an NYT-S session: the save needs no login prompt. */
    override fun isLegacyS(): Boolean = subauthClient.getNytS() != null

    /** Called off the main thread (the save flow's IO dispatcher): waits for the prompt to close. */
    override fun promptLogin(host: AppCompatActivity, regiInterface: RegiInterface, campaignCode: String): Intent? =
        runBlocking { subauthClient.requestLogin(host, regiInterface, campaignCode) }

    override fun isLoginSuccessful(result: Intent?): Boolean = subauthClient.canHandle(result)
}

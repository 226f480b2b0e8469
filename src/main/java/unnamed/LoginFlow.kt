package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.android.subauth.util.RegiInterface
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs an action that needs a logged-in user, asking the user to log in first when nobody is. */
class LoginFlow(
    private val subauthClient: SubauthClient,
    private val userState: UserState,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Runs [onLoggedIn] at once for a logged-in user; otherwise shows the save login prompt and
     * runs it only when the login succeeds.
     */
    fun requireLogin(activity: AppCompatActivity, onLoggedIn: () -> Unit) {
        if (subauthClient.isLoggedIn()) {
            onLoggedIn()
            return
        }
        activity.lifecycleScope.launch {
            val result = withContext(ioDispatcher) {
                userState.promptLogin(activity, RegiInterface.REGI_SAVE_PROMPT, "Save Log In Prompt")
            }
            if (userState.isLoginSuccessful(result)) onLoggedIn()
        }
    }
}

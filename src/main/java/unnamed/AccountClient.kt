package unnamed

import android.app.Activity

/**
 * The reader's account actions that a screen can start: signing in through the account screens.
 */
interface AccountClient {

    /** Opens the sign-in flow over [activity]; true once the reader has signed in. */
    suspend fun login(activity: Activity): Boolean
}

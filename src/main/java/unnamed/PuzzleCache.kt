package unnamed

import android.content.Context
import android.content.Intent

/**
 * The games generation's router that its deep-link handlers open the sign-in screens through
 * (ApplicationModule binds it to PuzzleCacheImpl): each builds the intent of its screen for the
 * link's referrer.
 */
interface PuzzleCache {
    suspend fun openLogin(context: Context, referrer: String): Intent?

    suspend fun openCreateAccount(context: Context, referrer: String): Intent?
}

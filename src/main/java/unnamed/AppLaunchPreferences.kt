package unnamed

import android.content.Context
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus

/**
 * A binding the app graph builds over AppPreferences, Context, NetworkStatus. No code in the tree
 * reads a member of it, and none shows what more it holds.
 */
class AppLaunchPreferences(
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val appPreferences: AppPreferences,
    @Suppress("unused") private val networkStatus: NetworkStatus,
)

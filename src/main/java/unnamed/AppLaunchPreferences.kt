package unnamed

import android.content.Context
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.NetworkStatus

/**
 * A binding the app graph builds over AppPreferences, Context, NetworkStatus. No code
 * reads a member of it.
 */
class AppLaunchPreferences(
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val appPreferences: AppPreferences,
    @Suppress("unused") private val networkStatus: NetworkStatus,
)

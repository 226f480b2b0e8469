package unnamed

import android.app.Application
import com.peltador.android.utils.NetworkStatus

/**
 * A binding the app graph builds over Application, NetworkStatus. No code reads a
 * member of it.
 */
class NavigationConnectivityChecker(
    @Suppress("unused") private val networkStatus: NetworkStatus,
    @Suppress("unused") private val application: Application,
)

package unnamed

import com.peltador.android.analytics.appsflyer.AppsFlyerClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class AppsFlyerChannelHandler(
    private val appsFlyerClient: AppsFlyerClient,
    private val ioDispatcher: CoroutineDispatcher,
)

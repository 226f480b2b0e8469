package unnamed

import com.peltador.android.analytics.appsflyer.AppsFlyerClient

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class AppsFlyerIdentity(
    private val appsFlyerKey: String,
    private val appsFlyerId: String,
    private val appsFlyerClient: AppsFlyerClient,
)

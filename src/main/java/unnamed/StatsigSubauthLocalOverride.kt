package unnamed

/**
 * A binding of the app graph (case 57's, the Statsig local override that follows the sign-in client's user); no code uses a member of it beyond its constructor.
 */
class StatsigSubauthLocalOverride(
    @Suppress("unused") private val application: android.app.Application,
    @Suppress("unused") private val scope: kotlinx.coroutines.CoroutineScope,
    @Suppress("unused") private val subauthClient: SubauthClient,
)

package unnamed

import com.peltador.android.api.config.model.AppConfig
import com.peltador.android.entitlements.ECommClient
import kotlinx.coroutines.CoroutineScope

/**
 * A binding of the app graph. No code in the tree reads a member of it, and none shows what more it holds.
 */
class AdEventReporter(
    private val adEventStore: AdEventStore,
    private val appConfig: AppConfig,
    private val scope: CoroutineScope,
    private val eCommClient: ECommClient,
)

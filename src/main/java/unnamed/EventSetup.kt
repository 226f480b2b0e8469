package unnamed

import android.app.Application
import dagger.Lazy
import okhttp3.OkHttpClient

/**
 * A binding of the app graph (EventSetupModule, case 9); no code uses a member of it beyond what
 * its factory is given.
 */
class EventSetup(
    private val application: Application,
    private val httpClient: Lazy<OkHttpClient>,
    private val eventBus: AppEventBus,
    private val eventRegistry: EventRegistry,
    private val userStatus: SubauthClient,
)

package unnamed

import android.content.Context
import java.time.Clock

/**
 * A binding of the app graph; no code uses a member of it beyond the arguments its factory
 * (com.peltador.android.dimodules.AppDataStoreFactory) is given.
 */
class AppDataStore(
    private val context: Context,
    private val subauthClient: SubauthClient,
    private val clock: Clock,
)

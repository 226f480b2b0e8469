package unnamed

import com.peltador.android.utils.NetworkStatus
import kotlinx.coroutines.CoroutineScope

/**
 * The article state of an activity, over the network status, the app environment and the app's coroutine scope (case 9); no caller reads a member of it.
 */
class ArticleStateRepository(
    private val networkStatus: NetworkStatus,
    private val appEnvironment: AppEnvironment,
    private val scope: CoroutineScope,
)

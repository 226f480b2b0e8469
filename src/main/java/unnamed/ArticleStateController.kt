package unnamed

import com.peltador.android.utils.NetworkStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Controls the article state of an activity over its repository (case 8); no caller reads a member of it.
 */
class ArticleStateController(
    private val repository: ArticleStateRepository,
    private val networkStatus: NetworkStatus,
    private val appEnvironment: AppEnvironment,
    private val scope: CoroutineScope,
)

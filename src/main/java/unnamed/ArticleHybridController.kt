package unnamed

import com.peltador.android.comments.data.store.CommentsStore
import com.peltador.android.utils.NetworkStatus
import dagger.Lazy

/**
 * A binding of the app's graph, built for each article fragment from the lazy hybrid content loader, the comments
 * bindings, the network status, the dispatchers and the event reporter; no code uses any of its members.
 */
class ArticleHybridController(
    private val hybridContentLoader: Lazy<*>,
    private val commentsSettings: CommentsSettings,
    private val commentsStore: CommentsStore,
    private val networkStatus: NetworkStatus,
    private val commentsDefaults: CommentsDefaults,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val eventReporter: EventReporter,
)

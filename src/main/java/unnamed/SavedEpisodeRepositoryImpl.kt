package unnamed

import com.peltador.android.listen.data.local.db.dao.EpisodeDao
import com.peltador.android.saved.SavedManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A binding the app graph builds over CoroutineDispatcher, EpisodeDao, SavedManager,
 * SubauthClient. No code in the tree reads a member of it, and none shows what more it holds.
 */
class SavedEpisodeRepositoryImpl(
    @Suppress("unused") private val coroutineDispatcher: CoroutineDispatcher,
    @Suppress("unused") private val savedManager: SavedManager,
    @Suppress("unused") private val subauthClient: SubauthClient,
    @Suppress("unused") private val episodeDao: EpisodeDao,
)

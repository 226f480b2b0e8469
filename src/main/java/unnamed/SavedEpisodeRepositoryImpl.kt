package unnamed

import com.peltador.android.listen.data.local.db.dao.EpisodeDao
import com.peltador.android.saved.SavedManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The reader's saved episodes, as the listen screens read them (ObserveSavedEpisodeUriUseCase takes
 * it as its [DataSource2]): the URIs of the signed-in reader's saved audio, each time they change.
 */
class SavedEpisodeRepositoryImpl(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val savedManager: SavedManager,
    private val subauthClient: SubauthClient,
    @Suppress("unused") private val episodeDao: EpisodeDao,
) : DataSource2 {

    override suspend fun loadData(): Any =
        savedManager.getSavedAudioUris(subauthClient.userId() ?: "")
            .map { it.toSet() }
            .flowOn(coroutineDispatcher)
}

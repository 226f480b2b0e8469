package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Where the Play tab's (and the games destination's) game cards come from: the games
 * configuration with the reader's progress, and a reload of both.
 */
interface PlayTabUseCase {
    suspend fun getGameCardDetails(scope: CoroutineScope): StateFlow<GamesProgressConfiguration>

    suspend fun reloadData()

    /** The games destination's name of [getGameCardDetails]. */
    suspend fun gameDetailsFlow(scope: CoroutineScope): StateFlow<GamesProgressConfiguration> =
        getGameCardDetails(scope)

    /** The games destination's name of [reloadData]. */
    suspend fun refresh() = reloadData()
}

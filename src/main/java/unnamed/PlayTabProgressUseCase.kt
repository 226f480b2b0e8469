package unnamed

import android.content.Context
import com.peltador.android.features.games.gameshub.configuration.models.NytGamesConfiguration
import com.peltador.android.features.games.gameshub.configuration.models.PlayTabContentDetails
import com.peltador.android.features.games.gameshub.playtab.CrosswordPuzzleState
import com.peltador.android.features.games.gameshub.playtab.NytGamesProgressState
import com.peltador.android.features.games.gameshub.playtab.SpellingBeePuzzleState
import com.peltador.android.features.games.gameshub.playtab.WordlePuzzleState
import com.peltador.android.features.games.gameshub.progress.GamesProgressProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * The Play tab's cards: the games configuration for the user's entitlement, each game with the
 * progress the progress provider last loaded. The graph's games repository binding, so it also
 * gives them to the games destination and the daily games as a [GamesRepository].
 */
class PlayTabProgressUseCase(
    private val context: Context,
    private val configurationRepository: ConfigurationRepository,
    private val progressProvider: GamesProgressProvider,
    private val subauthClient: SubauthClient,
) : GamesRepository {
    /** The state of the tab as the user reads it. */
    data class GameProgress(
        val isSubscribed: Boolean,
        val userEntitlementDescription: String,
        val gameConfiguration: NytGamesConfiguration?,
        val details: List<GameDetail>,
    )

    /**
     * Emits again on each progress load. Without a configuration there are no cards; while
     * progress is loading there are none either, and after a failed load the cards show without
     * progress. The flow is shared in [scope], replaying the last state to a new collector.
     */
    fun observeGameProgress(scope: CoroutineScope): Flow<GameProgress> =
        progressProvider.state.map { status ->
            val isSubscribed = subauthClient.isEntitled()
            val config = configurationRepository.loadConfiguration(isSubscribed)
            val progress = when (status) {
                is LoadStatus.Success -> status.value ?: EMPTY_PROGRESS
                is LoadStatus.Error -> EMPTY_PROGRESS
                else -> null
            }
            GameProgress(
                isSubscribed = isSubscribed,
                userEntitlementDescription = subauthClient.subProduct().orEmpty(),
                gameConfiguration = config,
                details = if (config == null || progress == null) emptyList() else config.games.map { card ->
                    GameDetail(card, PlayTabContentDetails.create(context, isSubscribed, card, progress))
                },
            )
        }.shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)

    /** The cards of [observeGameProgress] as the games destination reads them; suspends until the first. */
    override suspend fun getGameCardDetails(scope: CoroutineScope): StateFlow<GamesProgressConfiguration> =
        observeGameProgress(scope).map {
            GamesProgressConfiguration(it.isSubscribed, it.userEntitlementDescription, it.gameConfiguration, it.details)
        }.stateIn(scope)

    override suspend fun reloadData() = reloadGames()

    /** Loads the games' progress again; [observeGameProgress] emits the cards that follow. */
    suspend fun reloadGames() {
        progressProvider.queryGamesProgress()
    }

    private companion object {
        val EMPTY_PROGRESS = NytGamesProgressState(
            spellingBeeTodayState = SpellingBeePuzzleState.empty(),
            spellingBeeYesterdayState = SpellingBeePuzzleState.empty(),
            crosswordDailyState = CrosswordPuzzleState.empty(),
            crosswordMiniState = CrosswordPuzzleState.empty(),
            wordleState = WordlePuzzleState.empty(),
        )
    }
}
